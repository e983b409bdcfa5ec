package pm.c7.scout;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

import pm.c7.scout.bag.Bag;
import pm.c7.scout.item.BagItem;

class ScoutTest
{
    static class_1792 item(String name)
    {
        return class_7923.field_41178.method_10223(class_2960.method_60655("scout", name));
    }

    // The client's player, carrying the given items from the first inventory slot on
    static class_746 player(class_1792... items)
    {
        final class_746 player = new class_746(new class_1937());
        class_310.method_1551().field_1724 = player;
        for (int i = 0; i < items.length; i++)
        {
            player.method_31548().method_5447(i, new class_1799(items[i], 1));
        }
        return player;
    }

    @Test
    void modLoadsAsTheLoaderJoinsIt()
    {
        assertEquals(18, ((BagItem) item("satchel")).getSlotCount());
        assertEquals(9, ((BagItem) item("pouch")).getSlotCount());
        assertTrue(Arrays.stream(class_1703.class.getDeclaredMethods()).anyMatch(m -> m.getName().contains("scout$clickBagSlot")));
    }

    @Test
    void findTakesBagsInSlotOrder()
    {
        final class_746 player = player(item("pouch"), item("satchel"), item("satchel"), item("pouch"), item("pouch"));
        assertSame(player.method_31548().method_5438(1), Bag.SATCHEL.find(player));
        assertSame(player.method_31548().method_5438(0), Bag.LEFT_POUCH.find(player));
        assertSame(player.method_31548().method_5438(3), Bag.RIGHT_POUCH.find(player));

        final class_746 satchelOnly = player(item("satchel"));
        assertTrue(Bag.LEFT_POUCH.find(satchelOnly).method_7960());
        assertTrue(Bag.RIGHT_POUCH.find(satchelOnly).method_7960());
    }
}
