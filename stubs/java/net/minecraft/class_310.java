// Stand-in for Minecraft's Minecraft.
package net.minecraft;

public class class_310 {
  private static final class_310 field_1700 = new class_310();
  public class_746 field_1724;
  public final class_327 field_1772 = new class_327();
  private final class_898 field_1731 = new class_898();
  public static class_310 method_1551() { return field_1700; }
  public class_898 method_1561() { return field_1731; }
}
