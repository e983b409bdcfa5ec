/*
 * Draws a bag's tooltip as a grid of slot tiles, each holding the stack at that index and its
 * count. Its size comes from the slot count alone.
 */
package pm.c7.scout.client.gui;

import net.minecraft.class_1799;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5684;

import pm.c7.scout.ScoutUtil;
import pm.c7.scout.item.BagTooltipData;

// Shows a bag's contents as a grid of slot tiles, nine to a row
public class BagTooltipComponent implements class_5684 {
    private final BagTooltipData data;

    public BagTooltipComponent(BagTooltipData data) {
        this.data = data;
    }

    @Override
    public int method_32661() {
        // Rows round up: 18 slots give (18 + 8) / 9 = 2 rows, 36 px; zero slots give 0.
        return 18 * ((data.slots() + 8) / 9);
    }

    @Override
    public int method_32664(class_327 font) {
        // Columns are capped at nine, so 18 slots are 162 px wide and 4 slots are 72 px.
        return 18 * Math.min(data.slots(), 9);
    }

    @Override
    public void method_32666(class_327 font, int x, int y, class_332 graphics) {
        for (int i = 0; i < data.slots(); i++) {
            // Slot 10 lands in column 1, row 1, at x + 18, y + 18.
            int slotX = x + 18 * (i % 9);
            int slotY = y + 18 * (i / 9);
            // The stack list must hold at least as many entries as slots.
            class_1799 stack = data.stacks().get(i);
            graphics.method_25302(ScoutUtil.SLOT_TEXTURE, slotX, slotY, 7, 7, 18, 18);
            // Item and count are inset 1 px into the 18 px tile, so slot 4 draws at 73,1.
            graphics.method_51427(stack, slotX + 1, slotY + 1);
            graphics.method_51431(font, stack, slotX + 1, slotY + 1);
        }
    }
}
