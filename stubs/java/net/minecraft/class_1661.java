// Stand-in for Minecraft's Inventory.
package net.minecraft;

public class class_1661 implements class_1263 {
  /**
   * Only the 36 main slots; Minecraft also keeps armor and offhand lists.
   */
  public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
  public final class_1657 field_7546;
  public int field_7545;
  public class_1661(class_1657 player) { field_7546 = player; }
  public int method_5439() { return field_7547.size(); }
  public class_1799 method_5438(int slot) { return field_7547.get(slot); }
  public void method_5447(int slot, class_1799 stack) { field_7547.set(slot, stack); }
  public void method_5431() { }

  // Puts the stack in the first empty slot; what was added leaves the stack
  public boolean method_7394(class_1799 stack) {
    // Matching stacks are never topped up, unlike Minecraft.
    for (int i = 0; i < field_7547.size(); i++) {
      if (field_7547.get(i).method_7960()) {
        field_7547.set(i, stack.method_7972());
        stack.method_7939(0);
        return true;
      }
    }
    return false;
  }

  public void method_7381() {
    for (int i = 0; i < field_7547.size(); i++) { field_7547.get(i).method_7917(field_7546.method_37908(), field_7546, i, field_7545 == i); }
  }
}
