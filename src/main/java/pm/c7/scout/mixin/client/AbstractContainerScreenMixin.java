/*
 * Adds bag slots to container screens and wires them into drawing, slot lookup and clicking. At
 * the end of init, scout$bagSlots is rebuilt from BagScreens when the screen is allowed, and every
 * later hook reads that list. Satchel and pouch backgrounds are drawn at two points in the render
 * pass, and active bag slots are drawn just before the labels. findSlot and hasClickedOutside are
 * patched so the pointer can reach bag slots, and some left-button releases quick-move matching
 * bag stacks.
 */
package pm.c7.scout.mixin.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3936;
import net.minecraft.class_437;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import pm.c7.scout.bag.BagSlot;
import pm.c7.scout.client.BagScreens;

/**
 * Renders the bag slots in menus that allow bag access and handles interaction with the items in
 * them.
 */
@Mixin(class_465.class)
public abstract class AbstractContainerScreenMixin<T extends class_1703> extends class_437
        implements class_3936<T> {
  /**
   * Shadowed members bind to the target screen's own fields and methods, so a write such as the
   * one to field_2787 changes the live screen.
   */
  @Shadow
  protected class_1735 field_2787;
  @Shadow
  protected int field_2776;
  @Shadow
  protected int field_2800;
  @Shadow
  protected int field_2792;
  @Shadow
  protected int field_2779;
  @Shadow
  protected T field_2797;
  @Shadow
  private boolean field_2783;
  @Shadow
  private class_1799 field_2791;

  @Shadow
  protected void method_2385(class_332 guiGraphics, class_1735 slot) { }

  @Shadow
  private boolean method_2387(class_1735 slot, double mouseX, double mouseY) {
    return false;
  }

  @Shadow
  private class_1735 method_2386(double mouseX, double mouseY) {
    return null;
  }

  @Shadow
  protected abstract void method_2383(class_1735 slot, int slotId, int mouseButton,
                                      class_1713 clickType);

  protected AbstractContainerScreenMixin(class_2561 title) {
    super(title);
  }

  /**
   * Owned by this screen instance; it is empty when the screen isn't allowed or there was no
   * player at init, and the hooks below then draw, find or move nothing.
   */
  @Unique
  private final List<BagSlot> scout$bagSlots = new ArrayList<>();

  @Inject(method = "init",
          at = @At("TAIL"))
  private void scout$createBagSlots(CallbackInfo ci) {
    // Cleared first because init can run again on the same screen, which would otherwise add a
    // second set of slots.
    scout$bagSlots.clear();
    if (this.field_22787 == null || this.field_22787.field_1724 == null) {
      return;
    }

    if (BagScreens.isAllowed(this)) {
      scout$bagSlots.addAll(BagScreens.createSlots(this.field_2797, this.field_22787.field_1724.method_31548()));
    }
  }

  @Inject(method = "renderBackground",
          at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/screens/inventory/AbstractContainerScreen;renderBg(Lnet/minecraft/client/gui/GuiGraphics;FII)V"))
  private void scout$drawSatchelRow(class_332 guiGraphics, int mouseX, int mouseY, float deltaTick,
                                    CallbackInfo ci) {
    if (scout$bagSlots.isEmpty() || this.field_22787 == null || this.field_22787.field_1724 == null) {
      return;
    }

    // The injection sits just before the call to renderBg, so the satchel row is drawn before the
    // screen's own background.
    BagScreens.renderSatchelBackground(guiGraphics, this.field_22787.field_1724, this.field_2797, this.field_2776,
         this.field_2800);
  }

  @Inject(method = "render",
          at = @At(value = "INVOKE",
                   target = "Lcom/mojang/blaze3d/systems/RenderSystem;disableDepthTest()V",
                   remap = false))
  private void scout$drawPouchSlots(class_332 guiGraphics, int mouseX, int mouseY, float delta,
                                    CallbackInfo ci) {
    if (scout$bagSlots.isEmpty() || this.field_22787 == null || this.field_22787.field_1724 == null) {
      return;
    }

    // remap is false because RenderSystem is a library class whose name is not remapped.
    BagScreens.renderPouchBackgrounds(guiGraphics, this.field_22787.field_1724, this.field_2797, this.field_2776,
        this.field_2800);
  }

  @Inject(method = "render",
          at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/screens/inventory/AbstractContainerScreen;renderLabels(Lnet/minecraft/client/gui/GuiGraphics;II)V"))
  private void scout$drawBagSlots(class_332 guiGraphics, int mouseX, int mouseY, float delta,
                                  CallbackInfo ci) {
    for (var slot : scout$bagSlots) {
      if (!slot.method_7682()) {
        continue;
      }
      this.method_2385(guiGraphics, slot);
      // A hovered bag slot is stored in field_2787, the same field the screen uses for its own
      // slots.
      if (this.method_2387(slot, mouseX, mouseY)) {
        this.field_2787 = slot;
        class_465.method_33285(guiGraphics, slot.field_7873, slot.field_7872, 0);
      }
    }
  }

  @Inject(method = "findSlot",
          at = @At("RETURN"),
          cancellable = true)
  private void scout$findBagSlot(double mouseX, double mouseY, CallbackInfoReturnable<class_1735> cir) {
    for (var slot : scout$bagSlots) {
      if (!slot.method_7682()) {
        continue;
      }
      if (this.method_2387(slot, mouseX, mouseY)) {
        cir.setReturnValue(slot);
      }
    }
  }

  @Inject(method = "hasClickedOutside",
          at = @At("TAIL"),
          cancellable = true)
  private void scout$keepBagAreaInside(double mouseX, double mouseY, int left, int top, int button,
                                       CallbackInfoReturnable<Boolean> cir) {
    if (scout$bagSlots.isEmpty() || this.field_22787 == null || this.field_22787.field_1724 == null) {
      return;
    }
    // Returning false makes a click on the bag area count as inside, even though that area lies
    // beyond the menu's own rectangle.
    if (BagScreens.isOverBagArea(this.field_22787.field_1724, mouseX, mouseY,
        left, top, this.field_2792, this.field_2779)) {
      cir.setReturnValue(false);
    }
  }

  @Inject(method = "mouseReleased", at = @At("HEAD"))
  private void scout$quickMoveAllFromBag(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
    // Runs at HEAD, before the screen handles the release, and only for button 0 while field_2783
    // is set, method_25442 holds and field_2791 is not empty.
    if (this.field_2783
       && button == 0
       && method_25442()
       && !this.field_2791.method_7960()
       && this.field_22787 != null
       && this.field_22787.field_1724 != null) {
      var targetSlot = this.method_2386(mouseX, mouseY);
      // The release must land on a bag slot that method_7613 accepts together with
      // class_1799.field_8037.
      if (targetSlot instanceof BagSlot
           && this.field_2797.method_7613(class_1799.field_8037, targetSlot)) {
        // Quick-move every active bag slot whose stack can join the dragged stack
        for (var slot : scout$bagSlots) {
          if (slot.method_7682()
             && slot.method_7681()
             && slot.method_7674(this.field_22787.field_1724)
             && class_1703
                 .method_7592(slot, this.field_2791, true)) {
            // Each match is clicked through method_2383 with field_7794, using the slot's own
            // field_7874 as its id.
            this.method_2383(slot, slot.field_7874, button, class_1713.field_7794);
          }
        }
      }
    }
  }
}
