/*
 * Gives the bag slots a container for one bag kind, looking up the bag from the client player on
 * each call. The container comes from BagItem.getInventory. It is reused until the found stack or
 * its method_57824 component value becomes a different object, compared by reference. Null comes
 * back when there is no client player or the found item is not a BagItem.
 */
package pm.c7.scout.client;

import java.util.function.Supplier;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

import pm.c7.scout.bag.Bag;
import pm.c7.scout.item.BagItem;

// Supplies the container of a bag, rebuilt when the bag stack or its contents change
public class CachedBagContainer implements Supplier<class_1263>
{
    private final Bag bag;
    private class_1799 stack = class_1799.field_8037;
    private class_9288 contents;
    private class_1263 container;

    public CachedBagContainer(Bag bag)
    {
        this.bag = bag;
    }

    @Override
    public class_1263 get()
    {
        final class_1657 player = class_310.method_1551().field_1724;
        if (player == null)
        {
            return null;
        }

        final class_1799 current = bag.find(player);
        if (current.method_7909() instanceof BagItem item)
        {
            final class_9288 currentContents = current.method_57824(class_9334.field_49622);
            // Reference comparison: an equal but distinct stack or component still causes a
            // rebuild.
            if (current != stack || currentContents != contents)
            {
                stack = current;
                contents = currentContents;
                container = item.getInventory(current);
            }

            return container;
        }

        return null;
    }
}
