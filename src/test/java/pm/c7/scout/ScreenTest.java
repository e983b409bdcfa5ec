/*
 * Tests the container screens that carry bag slots, using ScoutTest's helpers: which screens get
 * the slots, what they draw, how clicks on them move stacks, and how the bag areas count as inside
 * the screen. Each test builds new players and screens; the static shift flag is set around the
 * clicks that need it and reset afterwards.
 */
package pm.c7.scout;

import static org.junit.jupiter.api.Assertions.*;
import static pm.c7.scout.ScoutTest.*;

import java.util.List;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

import pm.c7.scout.bag.Bag;

// At 300 by 300 the screens sit at 62,67: the hotbar's first slot at 70,209, the satchel's 27 px below it,
// the left pouch's first slot at 52,187 and the right pouch's at 232,187
class ScreenTest {
    /**
     * Height is fixed at 300 and only the width varies; the screen is centred, so width 400 sets
     * it 50 px right of width 300, moving the hotbar's first slot from 70 to 120.
     */
    static <S extends class_465<?>> S open(S screen, int width) {
        screen.method_25423(class_310.method_1551(), width, 300);
        return screen;
    }

    static List<String> render(class_465<?> screen, int mouseX, int mouseY) {
        class_332 graphics = new class_332();
        screen.method_25394(graphics, mouseX, mouseY, 0);
        return graphics.drawn;
    }

    /**
     * Puts a stone on the cursor and clicks; the cursor ends up empty only when the click counted
     * as outside and dropped the stone.
     */
    static boolean dropsCarried(class_465<?> screen, int mouseX, int mouseY) {
        screen.method_17577().method_34254(new class_1799(STONE, 1));
        screen.method_25402(mouseX, mouseY, 0);
        return screen.method_17577().method_34255().method_7960();
    }

    @Test
    void allowedScreensGetSlotsForCarriedBags() {
        class_746 player = player(item("satchel"), item("pouch"), item("pouch"));
        for (class_465<?> screen : List.of(new class_490(player), new class_476(player.field_7498, null, null))) {
            for (int[] at : new int[][] {{70, 236}, {52, 187}, {232, 187}}) {
                // The hover highlight is a 16 px square at the slot, so finding it proves that a
                // bag slot lies under the mouse.
                assertTrue(render(open(screen, 300), at[0], at[1]).contains("fill " + at[0] + "," + at[1] + " to " + (at[0] + 16) + "," + (at[1] + 16)));
            }
        }
        // A plain container screen subclass gets no bag slots.
        assertFalse(render(open(new class_465<>(player.field_7498, null, null) { }, 300), 70, 236).contains("fill 70,236 to 86,252"));
        // Without a carried satchel there is no slot to highlight.
        assertFalse(render(open(new class_490(player()), 300), 70, 236).contains("fill 70,236 to 86,252"));
    }

    @Test
    void renderDrawsBagFramesAndItems() {
        class_746 player = player(item("satchel"), item("pouch"), item("pouch"));
        contents(Bag.SATCHEL.find(player)).method_5447(0, new class_1799(STONE, 2));
        List<String> drawn = render(open(new class_490(player), 300), 0, 0);
        // Counts every blit of the slot texture, frames and tiles together, so any change to the
        // bag layout changes it.
        assertEquals(76, drawn.stream().filter(line -> line.startsWith("blit scout:textures/gui/slots.png")).count());
        assertTrue(drawn.containsAll(List.of("blit scout:textures/gui/slots.png 62,231 uv 0,32 176x4", "item minecraft:stone 70,236", "count 2 70,236")));
    }

    @Test
    void clicksFindTheBagSlotAndSwapOrQuickMoveItsStack() {
        class_746 player = player(STONE, item("satchel"));
        class_490 screen = open(new class_490(player), 300);
        // The first click picks up the hotbar stone; the second, 27 px lower, puts it into the
        // satchel's first slot.
        screen.method_25402(71, 210, 0);
        screen.method_25402(71, 237, 0);
        assertSame(STONE, contents(Bag.SATCHEL.find(player)).method_5438(0).method_7909());
        assertTrue(render(screen, 0, 0).contains("item minecraft:stone 70,236"));
        // The shift flag is static, so it is reset straight after the click to keep it out of
        // other tests.
        class_437.shiftDown = true;
        screen.method_25402(71, 237, 0);
        class_437.shiftDown = false;
        assertTrue(contents(Bag.SATCHEL.find(player)).method_5438(0).method_7960());
        // Quick move sends the stone back to the first free inventory slot, the one it came from.
        assertSame(STONE, player.method_31548().method_5438(0).method_7909());
    }

    @Test
    void shiftDoubleClickMovesEveryStackOfThatItemOut() {
        class_746 player = player(item("satchel"));
        class_1263 satchel = contents(Bag.SATCHEL.find(player));
        satchel.method_5447(0, new class_1799(STONE, 1));
        satchel.method_5447(3, new class_1799(item("pouch"), 1));
        // Slot 3 holds a pouch between the two stones, to show that only stacks of the clicked
        // item move.
        satchel.method_5447(5, new class_1799(STONE, 1));
        class_490 screen = open(new class_490(player), 300);
        class_437.shiftDown = true;
        // Two press and release pairs on the same slot make the double click.
        for (int i = 0; i < 2; i++) {
            screen.method_25402(71, 237, 0);
            screen.method_25406(71, 237, 0);
        }
        class_437.shiftDown = false;
        assertTrue(contents(Bag.SATCHEL.find(player)).method_5438(5).method_7960());
        assertFalse(contents(Bag.SATCHEL.find(player)).method_5438(3).method_7960());
    }

    @Test
    void clickOnTheBagAreaIsNotOutside() {
        class_476 chest = open(new class_476(player(item("satchel")).field_7498, null, null), 300);
        // 65,234 lies in the bag area beneath the hotbar and keeps the stone; 65,290 is below it
        // and drops it.
        assertFalse(dropsCarried(chest, 65, 234));
        assertTrue(dropsCarried(chest, 65, 290));
    }

    @Test
    void recipeBookScreensKeepClicksOnTheLeftPouchInside() {
        class_746 player = player(item("pouch"));
        for (class_465<?> screen : List.of(new class_490(player), new class_479(player.field_7498, null, null), new class_489(player.field_7498, null, null))) {
            // At 10,150 the left pouch's area keeps the click inside, while 5,150 is outside; the
            // second check reuses the screen already opened.
            assertFalse(dropsCarried(open(screen, 300), 10, 150));
            assertTrue(dropsCarried(screen, 5, 150));
        }
    }

    @Test
    void openRecipeBookMovesTheScreenClearOfTheLeftPouch() {
        assertTrue(render(open(new class_490(player(item("pouch"))), 400), 0, 0).contains("item scout:pouch 120,209"));
        class_490 pouch = new class_490(player(item("pouch")));
        pouch.method_2659().method_2591();
        // With a pouch the book pushes the screen to 251, 54 px further than the 197 it reaches
        // with only a satchel.
        assertTrue(render(open(pouch, 400), 0, 0).contains("item scout:pouch 251,209"));
        class_490 satchel = new class_490(player(item("satchel")));
        satchel.method_2659().method_2591();
        assertTrue(render(open(satchel, 400), 0, 0).contains("item scout:satchel 197,209"));
    }
}
