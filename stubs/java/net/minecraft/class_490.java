// Stand-in for Minecraft's InventoryScreen.
package net.minecraft;

public class class_490 extends class_465<class_1723> {
  private final class_507 field_2929 = new class_507();
  public class_490(class_1657 player) { super(player.field_7498, player.method_31548(), null); }
  public class_507 method_2659() { return field_2929; }

  protected void method_25426() {
    super.method_25426();
    field_2929.method_2597(field_22789, field_22790, field_22787, field_22789 < 379);
    field_2776 = field_2929.method_2595(field_22789, field_2792);
  }

  /**
   * Skips the recipe book check that Minecraft's screen adds.
   */
  protected boolean method_2381(double mouseX, double mouseY, int left, int top, int button) {
    return mouseX < left || mouseY < top || mouseX >= left + field_2792 || mouseY >= top + field_2779;
  }
}
