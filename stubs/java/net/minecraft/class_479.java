// Stand-in for Minecraft's CraftingScreen.
package net.minecraft;

public class class_479 extends class_465<class_1703> {
  public class_479(class_1703 menu, class_1661 inventory, class_2561 title) { super(menu, inventory, title); }

  /**
   * Skips the recipe book check that Minecraft's screen adds.
   */
  protected boolean method_2381(double mouseX, double mouseY, int left, int top, int button) {
    return mouseX < left || mouseY < top || mouseX >= left + field_2792 || mouseY >= top + field_2779;
  }
}
