// Stand-in for Minecraft's RecipeBookComponent.
package net.minecraft;

public class class_507 {
  protected class_310 field_3091;
  private int field_3102;
  private boolean field_34001;
  private boolean field_33679;

  public void method_2597(int width, int height, class_310 minecraft, boolean widthTooNarrow) {
    field_3091 = minecraft;
    field_34001 = widthTooNarrow;
    field_3102 = widthTooNarrow ? 0 : 86;
  }

  public int method_2595(int width, int imageWidth) {
    int x;
    if (method_2605() && !field_34001) {
      x = 177 + (width - imageWidth - 200) / 2;
    } else { x = (width - imageWidth) / 2; }
    return x;
  }

  public boolean method_2605() { return field_33679; }
  /**
   * Flips a local flag; Minecraft keeps this state in the player's recipe book settings.
   */
  public void method_2591() { field_33679 = !field_33679; }
}
