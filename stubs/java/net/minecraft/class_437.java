// Stand-in for Minecraft's Screen.
package net.minecraft;

public class class_437 {
  // The shift key's state, set by whoever plays the user
  public static boolean shiftDown;
  protected class_310 field_22787;
  protected class_327 field_22793;
  public int field_22789;
  public int field_22790;
  /**
   * The title is dropped, which Minecraft's Screen keeps.
   */
  protected class_437(class_2561 title) { }

  public final void method_25423(class_310 minecraft, int width, int height) {
    field_22787 = minecraft;
    field_22793 = minecraft.field_1772;
    field_22789 = width;
    field_22790 = height;
    method_25426();
  }

  protected void method_25426() { }
  public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) { method_25420(graphics, mouseX, mouseY, partialTick); }
  public void method_25420(class_332 graphics, int mouseX, int mouseY, float partialTick) { }
  public static boolean method_25442() { return shiftDown; }
}
