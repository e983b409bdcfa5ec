// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft;

public abstract class class_1703 {
  public final class_2371<class_1735> field_7761 = class_2371.method_10211();
  private class_1799 field_29205 = class_1799.field_8037;

  protected class_1735 method_7621(class_1735 slot) {
    slot.field_7874 = field_7761.size();
    field_7761.add(slot);
    return slot;
  }

  public class_1799 method_34255() { return field_29205; }
  public void method_34254(class_1799 stack) { field_29205 = stack; }

  // A click outside the window (-999) throws the carried stack away; other ids below 0 do nothing
  public void method_7593(int slotId, int button, class_1713 clickType, class_1657 player) {
    // This stub clears the carried stack on any click at -999 and only swaps on a pickup, while
    // Minecraft drops it into the world and merges matching stacks.
    if (slotId == -999) {
      field_29205 = class_1799.field_8037;
    } else if (clickType == class_1713.field_7790 && slotId >= 0) {
      class_1735 slot = field_7761.get(slotId);
      class_1799 held = slot.method_7677();
      slot.method_7673(field_29205);
      field_29205 = held;
    }
  }

  public boolean method_7613(class_1799 stack, class_1735 slot) { return true; }

  public static boolean method_7592(class_1735 slot, class_1799 stack, boolean stackSizeMatters) {
    boolean empty = slot == null || !slot.method_7681();
    if (!empty && class_1799.method_31577(stack, slot.method_7677())) {
      return slot.method_7677().method_7947() + (stackSizeMatters ? 0 : stack.method_7947()) <= stack.method_7914();
    }
    return empty;
  }
}
