// Stand-in for Minecraft's Slot.
package net.minecraft;

public class class_1735 {
  public final class_1263 field_7871;
  private final int field_7875;
  public int field_7874;
  public final int field_7873;
  public final int field_7872;

  public class_1735(class_1263 container, int slot, int x, int y) {
    field_7871 = container;
    field_7875 = slot;
    field_7873 = x;
    field_7872 = y;
  }

  public int method_34266() { return field_7875; }
  public class_1799 method_7677() { return field_7871.method_5438(field_7875); }
  /**
   * Unlike Minecraft's Slot, this does not mark the container changed.
   */
  public void method_7673(class_1799 stack) { field_7871.method_5447(field_7875, stack); }
  public boolean method_7681() { return !method_7677().method_7960(); }
  public boolean method_7674(class_1657 player) { return true; }
  public boolean method_7682() { return true; }
}
