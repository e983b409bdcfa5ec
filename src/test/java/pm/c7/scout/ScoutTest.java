/*
 * Tests the mod after the loader has run its entrypoints and applied its mixins: item
 * registration, which stack each Bag finds, the text and grid tooltips, ticking of bag contents,
 * the equip rule and the bag layers on the player model. Its static helpers and STONE are also
 * imported by ScreenTest. Each helper call makes a new player the client's player, so tests don't
 * share inventories.
 */
package pm.c7.scout;

import static org.junit.jupiter.api.Assertions.*;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import net.minecraft.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import pm.c7.scout.bag.Bag;
import pm.c7.scout.item.BagItem;

class ScoutTest {
    /**
     * Registered once when the class initialises, which also happens when ScreenTest first uses
     * it.
     */
    static final class_1792 STONE = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", "stone"), new class_1792(new class_1792.class_1793()));

    static class_1792 item(String name) {
        return class_7923.field_41178.method_10223(class_2960.method_60655("scout", name));
    }

    // The client's player, carrying the given items from the first inventory slot on
    static class_746 player(class_1792... items) {
        class_746 player = new class_746(new class_1937());
        // The newest player replaces the client's player on every call.
        class_310.method_1551().field_1724 = player;
        for (int i = 0; i < items.length; i++) {
            player.method_31548().method_5447(i, new class_1799(items[i], 1));
        }
        return player;
    }

    static class_1263 contents(class_1799 bag) {
        return ((BagItem) bag.method_7909()).getInventory(bag);
    }

    @Test
    void modLoadsAsTheLoaderJoinsIt() {
        assertEquals(18, ((BagItem) item("satchel")).getSlotCount());
        assertEquals(9, ((BagItem) item("pouch")).getSlotCount());
        // Matched with contains, since Mixin may decorate a handler's name when it merges it; the
        // method exists only if the mixin was applied.
        assertTrue(Arrays.stream(class_1703.class.getDeclaredMethods()).anyMatch(m -> m.getName().contains("scout$clickBagSlot")));
    }

    @Test
    void findTakesBagsInSlotOrder() {
        // Slots hold pouch, satchel, satchel, pouch, pouch: SATCHEL takes the first satchel (slot
        // 1), LEFT_POUCH the first pouch (slot 0) and RIGHT_POUCH skips one pouch to reach slot 3.
        class_746 player = player(item("pouch"), item("satchel"), item("satchel"), item("pouch"), item("pouch"));
        // Identity, not equality: find must return the inventory's own stack.
        assertSame(player.method_31548().method_5438(1), Bag.SATCHEL.find(player));
        assertSame(player.method_31548().method_5438(0), Bag.LEFT_POUCH.find(player));
        assertSame(player.method_31548().method_5438(3), Bag.RIGHT_POUCH.find(player));
        class_746 satchelOnly = player(item("satchel"));
        assertTrue(Bag.LEFT_POUCH.find(satchelOnly).method_7960());
        assertTrue(Bag.RIGHT_POUCH.find(satchelOnly).method_7960());
    }

    @Test
    void tooltipNamesTheBagAndItsSlots() {
        List<class_2561> lines = new class_1799(item("satchel"), 1).method_7950(class_1792.class_9635.field_51353, player(), class_1836.field_41070);
        assertEquals(List.of("Satchel", "Slots: 18"), lines.stream().map(class_2561::getString).toList());
    }

    @Test
    void contentsTooltipDrawsEachStackAndAnEmptyBagNone() {
        class_1799 pouch = new class_1799(item("pouch"), 1);
        // A fresh pouch has no tooltip data until it holds something.
        assertTrue(pouch.method_32347().isEmpty());
        contents(pouch).method_5447(4, new class_1799(STONE, 5));
        class_5684 component = class_5684.method_32663(pouch.method_32347().get());
        class_332 graphics = new class_332();
        component.method_32666(null, 0, 0, graphics);
        // Slot 4 lies in column 4, so it is drawn at 18 * 4 + 1 = 73.
        assertTrue(graphics.drawn.containsAll(List.of("item minecraft:stone 73,1", "count 5 73,1")));
        // All nine tiles of the pouch are drawn, empty slots included.
        assertEquals(9, graphics.drawn.stream().filter(line -> line.startsWith("blit scout:textures/gui/slots.png")).count());
    }

    @Test
    void carriedBagTicksItsContents() {
        // An array, so the anonymous item can change the count.
        int[] ticks = {0};
        class_1792 counter = new class_1792(new class_1792.class_1793()) {
            @Override
            public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int slot, boolean selected) {
                ticks[0]++;
            }
        };
        class_746 player = player(item("satchel"));
        contents(Bag.SATCHEL.find(player)).method_5447(3, new class_1799(counter, 1));
        player.method_31548().method_7381();
        // One inventory call must reach the item inside the carried satchel exactly once.
        assertEquals(1, ticks[0]);
    }

    @Test
    void bagsEquipByTheirRule() {
        BagItem satchel = (BagItem) item("satchel");
        BagItem pouch = (BagItem) item("pouch");
        class_746 player = player(satchel, pouch);
        assertTrue(satchel.canBeEquipped(player, Bag.SATCHEL.find(player)));
        // The satchel is refused when given the empty stack.
        assertFalse(satchel.canBeEquipped(player, class_1799.field_8037));
        assertTrue(pouch.canBeEquipped(player, class_1799.field_8037));
        player.method_31548().method_5447(2, new class_1799(pouch, 1));
        // With two pouches already carried, another pouch is refused.
        assertFalse(pouch.canBeEquipped(player, class_1799.field_8037));
    }

    @Test
    void onlyThePlayersRendererGetsBagLayers() {
        class_746 player = player(item("satchel"), item("pouch"), item("pouch"));
        class_898 dispatcher = class_310.method_1551().method_1561();
        List<class_759.Drawn> drawn = dispatcher.method_43336().drawn;
        // The list lives on the dispatcher's item renderer and keeps earlier draws, so it is
        // cleared first.
        drawn.clear();
        dispatcher.createRenderer(new class_1299<class_746>(), new class_591<>()).method_4054(player, 0, 0, new class_4587(), null, 0);
        // A renderer for an entity type other than the player's gets no bag layers.
        assertTrue(drawn.isEmpty());
        class_922<class_1657, class_591<class_1657>> renderer = dispatcher.createRenderer(class_1299.field_6097, new class_591<>());
        renderer.method_4054(player(), 0, 0, new class_4587(), null, 0);
        // The player's renderer draws nothing for a player without bags.
        assertTrue(drawn.isEmpty());

        renderer.method_4054(player, 0, 0, new class_4587(), null, 0);
        // Each pouch beside its own leg (left leg at +x), the satchel at the back of the body
        assertEquals(List.of("(0.273 0.856 0)", "(-0.273 0.856 0)", "(0 0.625 0.175)"),
            drawn.stream().map(d -> d.pose().getTranslation(new Vector3f()).toString(new DecimalFormat("0.###"))).toList());
        // Every bag is drawn in the same display context.
        assertTrue(drawn.stream().allMatch(d -> d.context() == class_811.field_4319));
    }
}
