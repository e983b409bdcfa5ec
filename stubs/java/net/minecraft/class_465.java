// Stand-in for Minecraft's AbstractContainerScreen.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public abstract class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
  protected int field_2792 = 176;
  protected int field_2779 = 166;
  protected final T field_2797;
  protected class_1735 field_2787;
  protected int field_2776;
  protected int field_2800;
  private boolean field_2783;
  private class_1799 field_2791 = class_1799.field_8037;
  private class_1735 field_2799;
  private long field_2788;
  private int field_2786;

  public class_465(T menu, class_1661 inventory, class_2561 title) {
    super(title);
    field_2797 = menu;
  }

  public T method_17577() { return field_2797; }

  protected void method_25426() {
    field_2776 = (field_22789 - field_2792) / 2;
    field_2800 = (field_22790 - field_2779) / 2;
  }

  public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
    super.method_25394(graphics, mouseX, mouseY, partialTick);
    RenderSystem.disableDepthTest();
    graphics.method_51448().method_22903();
    graphics.method_51448().method_46416(field_2776, field_2800, 0.0F);
    field_2787 = null;
    for (class_1735 slot : field_2797.field_7761) {
      if (slot.method_7682()) {
        method_2385(graphics, slot);
        if (method_2387(slot, mouseX, mouseY)) {
          field_2787 = slot;
          method_33285(graphics, slot.field_7873, slot.field_7872, 0);
        }
      }
    }
    method_2388(graphics, mouseX, mouseY);
    graphics.method_51448().method_22909();
  }

  public void method_25420(class_332 graphics, int mouseX, int mouseY, float partialTick) {
    super.method_25420(graphics, mouseX, mouseY, partialTick);
    method_2389(graphics, partialTick, mouseX, mouseY);
  }

  // The screens' own background art and labels are not drawn here
  protected void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY) { }
  protected void method_2388(class_332 graphics, int mouseX, int mouseY) { }
  public static void method_33285(class_332 graphics, int x, int y, int z) { graphics.method_25294(x, y, x + 16, y + 16, 0x80FFFFFF); }

  /**
   * Draws only the stack and its count; Minecraft also draws empty-slot icons and drag previews.
   */
  protected void method_2385(class_332 graphics, class_1735 slot) {
    graphics.method_51427(slot.method_7677(), slot.field_7873, slot.field_7872);
    graphics.method_51431(field_22793, slot.method_7677(), slot.field_7873, slot.field_7872);
  }

  private class_1735 method_2386(double mouseX, double mouseY) {
    for (class_1735 slot : field_2797.field_7761) {
      if (slot.method_7682() && method_2387(slot, mouseX, mouseY)) { return slot; }
    }
    return null;
  }

  private boolean method_2387(class_1735 slot, double mouseX, double mouseY) {
    return method_2378(slot.field_7873, slot.field_7872, 16, 16, mouseX, mouseY);
  }

  protected boolean method_2378(int x, int y, int width, int height, double mouseX, double mouseY) {
    mouseX -= field_2776;
    mouseY -= field_2800;
    return mouseX >= x - 1 && mouseX < x + width + 1 && mouseY >= y - 1 && mouseY < y + height + 1;
  }

  protected boolean method_2381(double mouseX, double mouseY, int left, int top, int button) {
    return mouseX < left || mouseY < top || mouseX >= left + field_2792 || mouseY >= top + field_2779;
  }

  /**
   * Every click goes straight through as a pickup or, with shift, as the second click type;
   * Minecraft's middle-click cloning and drag spreading are absent.
   */
  public boolean method_25402(double mouseX, double mouseY, int button) {
    class_1735 slot = method_2386(mouseX, mouseY);
    long now = System.currentTimeMillis();
    field_2783 = field_2799 == slot && now - field_2788 < 250L && field_2786 == button;
    int slotId = method_2381(mouseX, mouseY, field_2776, field_2800, button) ? -999 : slot == null ? -1 : slot.field_7874;
    class_1713 clickType = class_1713.field_7790;
    if (slotId != -999 && method_25442()) {
      if (slot != null && slot.method_7681()) { field_2791 = slot.method_7677().method_7972(); }
      clickType = class_1713.field_7794;
    }
    method_2383(slot, slotId, button, clickType);
    field_2799 = slot;
    field_2788 = now;
    field_2786 = button;
    return true;
  }

  public boolean method_25406(double mouseX, double mouseY, int button) {
    // Minecraft gathers matching stacks here after a double click; this stub only clears the flag.
    field_2783 = false;
    return true;
  }

  /**
   * Calls the menu directly, where Minecraft goes through the game mode, which also tells the
   * server.
   */
  protected void method_2383(class_1735 slot, int slotId, int button, class_1713 clickType) {
    if (slot != null) { slotId = slot.field_7874; }
    field_2797.method_7593(slotId, button, clickType, field_22787.field_1724);
  }
}
