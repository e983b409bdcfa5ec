// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
  private final class_1937 field_6002;
  /**
   * Ignores the type, which Minecraft's Entity keeps.
   */
  public class_1297(class_1299<?> type, class_1937 level) { field_6002 = level; }
  public class_1937 method_37908() { return field_6002; }
}
