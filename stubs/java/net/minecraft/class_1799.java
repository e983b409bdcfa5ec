// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class class_1799 {
  public static final class_1799 field_8037 = new class_1799(null, 0);
  private final class_1792 item;
  private int count;
  private final Map<class_9331<?>, Object> components;
  public class_1799(class_1792 item, int count) { this(item, count, item == null ? Map.of() : item.components); }

  private class_1799(class_1792 item, int count, Map<class_9331<?>, Object> components) {
    this.item = item;
    this.count = count;
    this.components = new HashMap<>(components);
  }

  public class_1792 method_7909() { return method_7960() ? null : item; }
  public boolean method_7960() { return item == null || count <= 0; }
  public int method_7947() { return count; }
  public void method_7939(int count) { this.count = count; }
  /**
   * Reads the item's fixed size, where Minecraft reads the stack's own max-stack-size component,
   * so a changed component is ignored here.
   */
  public int method_7914() { return item.method_7882(); }
  public class_1799 method_7972() { return method_7960() ? field_8037 : new class_1799(item, count, components); }
  public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }
  public <T> T method_57825(class_9331<? extends T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
  public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }
  public static boolean method_31577(class_1799 a, class_1799 b) { return a.item == b.item && a.components.equals(b.components); }

  public void method_7917(class_1937 level, class_1297 entity, int slot, boolean selected) {
    if (!method_7960()) { item.method_7888(this, level, entity, slot, selected); }
  }

  /**
   * Ignores any custom name, which Minecraft shows first.
   */
  public class_2561 method_7964() { return item.method_7864(this); }

  // The name, then the item's own lines
  public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 flag) {
    List<class_2561> lines = new ArrayList<>(List.of(method_7964()));
    item.method_7851(this, context, lines, flag);
    return lines;
  }

  public Optional<class_5632> method_32347() { return item.method_32346(this); }
}
