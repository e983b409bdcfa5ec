package pm.c7.scout.bag;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;

import pm.c7.scout.item.BagItem;
import pm.c7.scout.item.BagType;

public enum Bag
{
    SATCHEL(BagType.SATCHEL, 0, 18),
    LEFT_POUCH(BagType.POUCH, 0, 9),
    RIGHT_POUCH(BagType.POUCH, 1, 9);

    private final BagType type;
    // How many bags of the same type come before this one in the inventory
    private final int skipped;
    private final int maxSlots;

    Bag(BagType type, int skipped, int maxSlots)
    {
        this.type = type;
        this.skipped = skipped;
        this.maxSlots = maxSlots;
    }

    // Returns the inventory's own stack, so that writes to it land in the inventory
    public class_1799 find(class_1657 player)
    {
        final class_1661 inventory = player.method_31548();
        int seen = 0;
        for (int i = 0; i < inventory.method_5439(); i++)
        {
            final class_1799 stack = inventory.method_5438(i);
            if (stack.method_7909() instanceof BagItem item && item.getType() == type && seen++ == skipped)
            {
                return stack;
            }
        }

        return class_1799.field_8037;
    }

    public int maxSlots()
    {
        return maxSlots;
    }

    // Menu slot ids far above any menu's own slots, a thousand apart per bag
    public int slotId(int i)
    {
        return 10000 + 1000 * ordinal() + i;
    }
}
