/*
 * Applies the bag-area click check to class_490, class_479 and class_489 through their
 * hasClickedOutside, so clicks on bag slots there are not treated as outside the screen.
 */
package pm.c7.scout.mixin.client;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2561;
import net.minecraft.class_465;
import net.minecraft.class_479;
import net.minecraft.class_489;
import net.minecraft.class_490;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import pm.c7.scout.client.BagScreens;

@Mixin(value = { class_490.class, class_479.class, class_489.class })
public abstract class RecipeBookScreenMixin extends class_465<class_1703> {
  // Present only so the class compiles against its superclass; it is never called.
  private RecipeBookScreenMixin(class_1703 menu, class_1661 inventory, class_2561 title) {
    super(menu, inventory, title);
  }

  @Inject(method = "hasClickedOutside",
          at = @At("TAIL"),
          cancellable = true)
  private void scout$keepBagAreaInside(double mouseX, double mouseY, int left, int top, int button,
                                       CallbackInfoReturnable<Boolean> cir) {
    if (this.field_22787 == null || this.field_22787.field_1724 == null) {
      return;
    }
    // Unlike the base screen hook, this one does not check the bag slot list, so only a present
    // player and isOverBagArea decide whether the click counts as inside.
    if (BagScreens.isOverBagArea(this.field_22787.field_1724, mouseX, mouseY,
        left, top, this.field_2792, this.field_2779)) {
      cir.setReturnValue(false);
    }
  }
}
