package pm.c7.scout.mixin;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pm.c7.scout.bag.Bag;
import pm.c7.scout.item.BagItem;

/**
 * Bag slots are never in a menu's slot list, so a click on one arrives with an id that the menu
 * doesn't know. Such clicks act on the bag's own container and go no further.
 */
@Mixin(class_1703.class)
public abstract class AbstractContainerMenuMixin {
  @Shadow
  public abstract class_1799 method_34255();

  @Shadow
  public abstract void method_34254(class_1799 stack);

  @Inject(method = "clicked", at = @At("HEAD"), cancellable = true)
  private void scout$clickBagSlot(int slotId, int button, class_1713 clickType, class_1657 player, CallbackInfo ci) {
    for (Bag bag : Bag.values()) {
      int index = slotId - bag.slotId(0);
      if (index < 0 || index >= bag.maxSlots()) {
        continue;
      }
      ci.cancel();
      class_1799 stack = bag.find(player);
      if (stack.method_7909() instanceof BagItem item && index < item.getSlotCount()) {
        class_1263 container = item.getInventory(stack);
        class_1799 held = container.method_5438(index);
        if (clickType == class_1713.field_7790) {
          // Swap the carried stack with the bag slot's
          container.method_5447(index, method_34255());
          method_34254(held);
        } else if (clickType == class_1713.field_7794) {
          // What the inventory takes leaves the held stack, and the rest stays in the bag
          player.method_31548().method_7394(held);
          container.method_5431();
        }
      }
      return;
    }
  }
}
