/*
 * Replaces the x position that updateScreenPosition returns so the recipe book moves right by one
 * slot width per left-pouch column. This happens only while method_2605 is true.
 */
package pm.c7.scout.mixin.client;

import net.minecraft.class_310;
import net.minecraft.class_507;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import pm.c7.scout.bag.Bag;
import pm.c7.scout.client.BagScreens;

@Mixin(value = class_507.class, priority = 950)
public abstract class RecipeBookComponentMixin {
  @Shadow
  protected class_310 field_3091;

  @Shadow
  private int field_3102;

  @Shadow
  public abstract boolean method_2605();

  /**
   * CAPTURE_FAILHARD makes loading fail outright if the captured int no longer matches the
   * method's locals.
   */
  @Inject(method = "updateScreenPosition",
          at = @At(value = "RETURN"),
          cancellable = true,
          locals = LocalCapture.CAPTURE_FAILHARD)
  private void scout$makeRoomForLeftPouch(int width, int imageWidth, CallbackInfoReturnable<Integer> cir,
                                          int xPos) {
    if (this.field_3091 != null
       && this.field_3091.field_1724 != null
       && this.method_2605()) {
      var leftPouch = Bag.LEFT_POUCH.find(this.field_3091.field_1724);
      // Three slots per column, using integer division: 6 slots give 2 columns and a 36-pixel
      // shift, while fewer than 3 give 0 and keep the vanilla position.
      int columns = BagScreens.slotCount(leftPouch) / 3;
      if (columns == 0) {
        return;
      }
      // Positioning is relative to 86, the recipe book's default width, so undo any change
      // made to that width.
      int modOffsetModifier = 0;
      if (this.field_3102 != 86) {
        // For example, a field_3102 of 100 gives a modifier of 14, which is taken back off xPos.
        modOffsetModifier = this.field_3102 - 86;
      }
      xPos -= modOffsetModifier;
      // Shift by one slot width per pouch column.
      xPos += 18 * columns;
      cir.setReturnValue(xPos);
    }
  }
}
