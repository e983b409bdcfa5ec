/*
 * Lays out and draws bag slots around the player inventory in menus on the client. createSlots
 * finds three anchor slots of the player inventory in a menu and builds slots from them. A satchel
 * grid of 9-wide rows goes below the hotbar anchor, and pouch grids of 3-tall columns grow outward
 * to the left and right of the other two anchors. Each grid is backed by a CachedBagContainer.
 * isOverBagArea and the render methods use the same anchors and the slot count of each bag the
 * player holds, so hit testing and backgrounds line up with the slot positions. All drawing reads
 * from ScoutUtil.SLOT_TEXTURE, offset by the screen's leftPos and topPos.
 */
package pm.c7.scout.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_476;
import net.minecraft.class_479;
import net.minecraft.class_489;
import net.minecraft.class_490;

import pm.c7.scout.ScoutUtil;
import pm.c7.scout.bag.Bag;
import pm.c7.scout.bag.BagSlot;
import pm.c7.scout.item.BagItem;

public class BagScreens
{
    /**
     * Yields true only for instances of four screen classes and false for any other screen, so
     * callers can gate bag handling on it.
     */
    public static boolean isAllowed(class_437 screen)
    {
        return screen instanceof class_490 || screen instanceof class_479 || screen instanceof class_489 || screen instanceof class_476;
    }

    /**
     * Player inventory indices used as anchors: 0 for the satchel, 9 for the left pouch and 17 for
     * the right pouch.
     */
    public static final int HOTBAR_START = 0;
    public static final int TOP_LEFT_SLOT = 9;
    public static final int TOP_RIGHT_SLOT = 17;

    // Finds a slot in a menu assigned to a player inventory slot, by slot ID
    public static class_1735 findPlayerSlot(class_1703 menu, class_1661 inventory, int slot)
    {
        // Returns the first menu slot whose container is this exact inventory object and whose
        // method_34266 index equals slot. It returns null when none matches, so every caller
        // checks for null.
        for (class_1735 menuSlot : menu.field_7761)
        {
            if (menuSlot.field_7871 == inventory && menuSlot.method_34266() == slot)
            {
                return menuSlot;
            }
        }

        return null;
    }

    public static int slotCount(class_1799 bag)
    {
        // Zero for any stack whose item is not a BagItem, which callers treat as having no bag.
        return bag.method_7909() instanceof BagItem item ? item.getSlotCount() : 0;
    }

    public static List<BagSlot> createSlots(class_1703 menu, class_1661 inventory)
    {
        final var slots = new ArrayList<BagSlot>();

        // Create satchel slots
        final var hotbar = findPlayerSlot(menu, inventory, HOTBAR_START);
        // Satchel slots are built only when the anchor is found and passes method_7682. There are
        // always Bag.SATCHEL.maxSlots() of them, whatever bag is worn, because the container is
        // resolved later through CachedBagContainer.
        if (hotbar != null && hotbar.method_7682())
        {
            final var satchel = new CachedBagContainer(Bag.SATCHEL);
            for (int i = 0; i < Bag.SATCHEL.maxSlots(); i++)
            {
                // Rows of 9 sit 27 below the anchor: i = 10 is column 1, row 1, at anchor x + 18
                // and anchor y + 45.
                slots.add(new BagSlot(
                    satchel,
                    i,
                    Bag.SATCHEL.slotId(i),
                    hotbar.field_7873 + 18 * (i % 9),
                    hotbar.field_7872 + 27 + 18 * (i / 9)
                ));
            }
        }

        // Create left pouch slots
        final var topLeft = findPlayerSlot(menu, inventory, TOP_LEFT_SLOT);
        // Left pouch columns step leftward from the anchor, and each column fills bottom to top: i
        // = 4 is column 1, so x = anchor x - 36, and row 1, so y = anchor y + 18.
        if (topLeft != null && topLeft.method_7682())
        {
            final var leftPouch = new CachedBagContainer(Bag.LEFT_POUCH);
            for (int i = 0; i < Bag.LEFT_POUCH.maxSlots(); i++)
            {
                slots.add(new BagSlot(
                    leftPouch,
                    i,
                    Bag.LEFT_POUCH.slotId(i),
                    topLeft.field_7873 - 18 * ((i / 3) + 1),
                    topLeft.field_7872 + 36 - 18 * (i % 3)
                ));
            }
        }

        // Create right pouch slots
        final var topRight = findPlayerSlot(menu, inventory, TOP_RIGHT_SLOT);
        if (topRight != null && topRight.method_7682())
        {
            final var rightPouch = new CachedBagContainer(Bag.RIGHT_POUCH);
            for (int i = 0; i < Bag.RIGHT_POUCH.maxSlots(); i++)
            {
                // Mirrors the left pouch: each column sits 18 further right per i / 3 + 1, with
                // the same bottom-to-top order.
                slots.add(new BagSlot(
                    rightPouch,
                    i,
                    Bag.RIGHT_POUCH.slotId(i),
                    topRight.field_7873 + 18 * ((i / 3) + 1),
                    topRight.field_7872 + 36 - 18 * (i % 3)
                ));
            }
        }

        return slots;
    }

    public static boolean isOverBagArea(class_1657 player, double mouseX, double mouseY, int left, int top, int imageWidth, int imageHeight)
    {
        final int bottom = top + imageHeight;

        // Check if mouse hovering over the bottom of the screen (satchel)
        final int satchelRows = slotCount(Bag.SATCHEL.find(player)) / 9;
        // Integer division sets the rows: 18 slots give 2 rows and a band 8 + 36 = 44 pixels tall
        // under the image, while fewer than 9 slots give 0 rows and no band.
        if (satchelRows > 0 &&
            mouseY >= bottom && mouseY < bottom + 8 + 18 * satchelRows &&
            mouseX >= left && mouseX < left + imageWidth)
        {
            return true;
        }

        // Check if mouse hovering over the left of the screen (left pouch)
        final int leftColumns = slotCount(Bag.LEFT_POUCH.find(player)) / 3;
        // The pouch band runs from bottom - 90 to bottom - 22, which is 68 pixels, and 18 pixels
        // per column leftward: 6 slots give 2 columns, covering left - 36 up to left.
        if (leftColumns > 0 &&
            mouseX >= left - 18 * leftColumns && mouseX < left &&
            mouseY >= bottom - 90 && mouseY < bottom - 22)
        {
            return true;
        }

        // Check if mouse hovering over the right of the screen (right pouch)
        final int rightColumns = slotCount(Bag.RIGHT_POUCH.find(player)) / 3;
        // Same vertical band, extending right from left + imageWidth by 18 per column.
        if (rightColumns > 0 &&
            mouseX >= left + imageWidth && mouseX < left + imageWidth + 18 * rightColumns &&
            mouseY >= bottom - 90 && mouseY < bottom - 22)
        {
            return true;
        }

        return false;
    }

    public static void renderSatchelBackground(class_332 graphics, class_1657 player, class_1703 menu, int leftPos, int topPos)
    {
        final int slots = slotCount(Bag.SATCHEL.find(player));
        final var hotbar = findPlayerSlot(menu, player.method_31548(), HOTBAR_START);

        // Nothing is drawn without a satchel or when the hotbar anchor is not in this menu.
        if (slots != 0 && hotbar != null)
        {
            // Starts 8 left of the anchor's x and 22 below its y, where a 4-pixel top edge goes
            // before the rows.
            int x = leftPos + hotbar.field_7873 - 8;
            int y = topPos + hotbar.field_7872 + 22;

            // Top edge (4px, below the hotbar)
            graphics.method_51422(1F, 1F, 1F, 1F);
            graphics.method_25302(ScoutUtil.SLOT_TEXTURE, x, y, 0, 32, 176, 4);
            y += 4;

            // left and top track the source position in the texture, and every row reads from v =
            // 36.
            int left = 0;
            int top = 36;

            // Slot background
            for (int i = 0; i < slots; i++)
            {
                // Left edge (7px wide)
                if (i % 9 == 0)
                {
                    // Each row restarts at u = 0. Then u walks across the texture: edge 0 to 6,
                    // first cell from 7, and each cell adds 18, so the ninth cell reads u = 151
                    // and the right edge u = 169, ending at 176.
                    x = leftPos + hotbar.field_7873 - 8;
                    left = 0;
                    graphics.method_25302(ScoutUtil.SLOT_TEXTURE, x, y, left, top, 7, 18);
                    x += 7;
                    left += 7;
                }


                // Mid fill, regardless of column
                graphics.method_25302(ScoutUtil.SLOT_TEXTURE, x, y, left, top, 18, 18);
                x += 18;
                left += 18;

                // Right edge (7px wide)
                if ((i + 1) % 9 == 0)
                {
                    graphics.method_25302(ScoutUtil.SLOT_TEXTURE, x, y, left, top, 7, 18);
                    // Only a finished ninth cell moves y down, so 18 slots draw rows at y and y +
                    // 18 and leave y 36 past the first row for the bottom strip.
                    y += 18;
                }
            }

            // Bottom slot decoration (7px, under the slot content)
            x = leftPos + hotbar.field_7873 - 8;
            // The bottom strip is 176 wide, the same width as the top edge.
            graphics.method_25302(ScoutUtil.SLOT_TEXTURE, x, y, 0, 54, 176, 7);

            graphics.method_51422(1F, 1F, 1F, 1F);
        }
    }

    public static void renderPouchBackgrounds(class_332 graphics, class_1657 player, class_1703 menu, int leftPos, int topPos)
    {
        renderLeftPouchBackground(graphics, player, menu, leftPos, topPos);
        renderRightPouchBackground(graphics, player, menu, leftPos, topPos);
    }

    private static void renderLeftPouchBackground(class_332 graphics, class_1657 player, class_1703 menu, int leftPos, int topPos)
    {
        final int slots = slotCount(Bag.LEFT_POUCH.find(player));
        final var mainLeft = findPlayerSlot(menu, player.method_31548(), TOP_LEFT_SLOT);
        if (slots != 0 && mainLeft != null)
        {
            // The trim width is 7 + 11 per column + 7 per column after the first + 7. For 2
            // columns that gives 43: 36 pixels of cells plus a 7-pixel outer edge, beyond the
            // corner sitting 8 to 1 left of the anchor.
            final int columns = slots / 3;
            int x = leftPos + mainLeft.field_7873 - 8;
            // 53 below the anchor is the bottom of the lowest pouch row, whose slot sits at anchor
            // y + 36.
            int y = topPos + mainLeft.field_7872 + 53;

            // Slot bottom trim
            graphics.method_51422(1F, 1F, 1F, 1F);
            graphics.method_25302(ScoutUtil.SLOT_TEXTURE, x, y, 18, 25, 7, 7);
            for (int i = 0; i < columns; i++)
            {
                x -= 11;
                graphics.method_25302(ScoutUtil.SLOT_TEXTURE, x, y, 7, 25, 11, 7);
            }
            for (int i = 0; i < columns - 1; i++)
            {
                x -= 7;
                graphics.method_25302(ScoutUtil.SLOT_TEXTURE, x, y, 7, 25, 7, 7);
            }
            x -= 7;
            graphics.method_25302(ScoutUtil.SLOT_TEXTURE, x, y, 0, 25, 7, 7);

            // Slot background
            x = leftPos + mainLeft.field_7873 - 1;
            // Moving up 54 lets the first i % 3 == 0 step land back on the trim line. Each slot
            // then steps up 18, putting a column's cells at trim y - 18, - 36 and - 54, and each
            // column steps 18 left of anchor x - 1.
            y -= 54;
            for (int i = 0; i < slots; i++)
            {
                // Start a new column
                if (i % 3 == 0)
                {
                    x -= 18;
                    y += 54;
                }

                y -= 18;

                graphics.method_25302(ScoutUtil.SLOT_TEXTURE, x, y, 7, 7, 18, 18);
            }
            // A 7-wide outer edge goes left of the outermost column, drawn three cells high from
            // the trim line upward.
            x -= 7;
            y += 54;
            for (int i = 0; i < 3; i++)
            {
                y -= 18;
                graphics.method_25302(ScoutUtil.SLOT_TEXTURE, x, y, 0, 7, 7, 18);
            }

            // Slot top trim
            x = leftPos + mainLeft.field_7873 - 8;
            // y is now the top of the highest cell, so the top trim goes 7 above it, built like
            // the bottom trim but from v = 0.
            y -= 7;
            graphics.method_25302(ScoutUtil.SLOT_TEXTURE, x, y, 18, 0, 7, 7);
            for (int i = 0; i < columns; i++)
            {
                x -= 11;
                graphics.method_25302(ScoutUtil.SLOT_TEXTURE, x, y, 7, 0, 11, 7);
            }
            for (int i = 0; i < columns - 1; i++)
            {
                x -= 7;
                graphics.method_25302(ScoutUtil.SLOT_TEXTURE, x, y, 7, 0, 7, 7);
            }
            x -= 7;
            graphics.method_25302(ScoutUtil.SLOT_TEXTURE, x, y, 0, 0, 7, 7);

            graphics.method_51422(1F, 1F, 1F, 1F);
        }
    }

    private static void renderRightPouchBackground(class_332 graphics, class_1657 player, class_1703 menu, int leftPos, int topPos)
    {
        final int slots = slotCount(Bag.RIGHT_POUCH.find(player));
        final var mainRight = findPlayerSlot(menu, player.method_31548(), TOP_RIGHT_SLOT);
        if (slots != 0 && mainRight != null)
        {
            final int columns = slots / 3;
            // Starts at anchor x + 17, the right edge of the anchor cell, and grows rightward,
            // reading its corner pieces at u = 25 and u = 32.
            int x = leftPos + mainRight.field_7873 + 17;
            int y = topPos + mainRight.field_7872 + 53;

            // Slot bottom trim
            graphics.method_51422(1F, 1F, 1F, 1F);
            graphics.method_25302(ScoutUtil.SLOT_TEXTURE, x, y, 25, 25, 7, 7);
            x += 7;
            for (int i = 0; i < columns; i++)
            {
                graphics.method_25302(ScoutUtil.SLOT_TEXTURE, x, y, 7, 25, 11, 7);
                x += 11;
            }
            for (int i = 0; i < columns - 1; i++)
            {
                graphics.method_25302(ScoutUtil.SLOT_TEXTURE, x, y, 7, 25, 7, 7);
                x += 7;
            }
            graphics.method_25302(ScoutUtil.SLOT_TEXTURE, x, y, 32, 25, 7, 7);

            // Slot background
            x = leftPos + mainRight.field_7873 - 1;
            y -= 54;
            for (int i = 0; i < slots; i++)
            {
                // Start a new column
                if (i % 3 == 0)
                {
                    // Columns step 18 right from anchor x - 1, so the first column starts at
                    // anchor x + 17, one pixel left of the createSlots position anchor x + 18.
                    x += 18;
                    y += 54;
                }

                y -= 18;

                graphics.method_25302(ScoutUtil.SLOT_TEXTURE, x, y, 7, 7, 18, 18);
            }
            // The outer edge goes one column width past the last column's left side.
            x += 18;
            y += 54;
            for (int i = 0; i < 3; i++)
            {
                y -= 18;
                graphics.method_25302(ScoutUtil.SLOT_TEXTURE, x, y, 32, 7, 7, 18);
            }

            // Slot top trim
            x = leftPos + mainRight.field_7873 + 17;
            y -= 7;
            graphics.method_25302(ScoutUtil.SLOT_TEXTURE, x, y, 25, 0, 7, 7);
            x += 7;
            for (int i = 0; i < columns; i++)
            {
                graphics.method_25302(ScoutUtil.SLOT_TEXTURE, x, y, 7, 0, 11, 7);
                x += 11;
            }
            for (int i = 0; i < columns - 1; i++)
            {
                graphics.method_25302(ScoutUtil.SLOT_TEXTURE, x, y, 7, 0, 7, 7);
                x += 7;
            }
            graphics.method_25302(ScoutUtil.SLOT_TEXTURE, x, y, 32, 0, 7, 7);

            graphics.method_51422(1F, 1F, 1F, 1F);
        }
    }
}
