// Stand-in for Minecraft's Player.
package net.minecraft;

public class class_1657 extends class_1309 {
  private final class_1661 field_7514 = new class_1661(this);
  /**
   * Always active here; Minecraft passes whether the level is server-side.
   */
  public final class_1723 field_7498 = new class_1723(field_7514, true, this);
  public class_1657(class_1937 level) { super(class_1299.field_6097, level); }
  public class_1661 method_31548() { return field_7514; }
}
