/*
 * A bag's stacks and how many slots the tooltip grid shows.
 */
package pm.c7.scout.item;

import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_5632;

public record BagTooltipData(class_2371<class_1799> stacks, int slots) implements class_5632 {
}
