// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_1792 {
  final Map<class_9331<?>, Object> components;
  private final int maxStackSize;

  public class_1792(class_1793 properties) {
    components = properties.components;
    maxStackSize = properties.maxStackSize;
  }

  public int method_7882() { return maxStackSize; }

  public String method_7876() {
    class_2960 id = class_7923.field_41178.method_10221(this);
    // Slashes in the path are kept, where Minecraft's item keys turn them into dots, so nested
    // paths give other keys.
    return "item." + id.method_12836() + "." + id.method_12832();
  }

  public class_2561 method_7864(class_1799 stack) { return class_2561.method_43471(method_7876()); }
  public void method_7851(class_1799 stack, class_9635 context, List<class_2561> lines, class_1836 flag) { }
  public Optional<class_5632> method_32346(class_1799 stack) { return Optional.empty(); }
  public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int slot, boolean selected) { }

  public static class class_1793 {
    final Map<class_9331<?>, Object> components = new HashMap<>();
    int maxStackSize = 64;

    public class_1793 method_7889(int maxStackSize) {
      this.maxStackSize = maxStackSize;
      return this;
    }

    public <T> class_1793 method_57349(class_9331<T> type, T value) {
      components.put(type, value);
      return this;
    }
  }

  public interface class_9635 { class_9635 field_51353 = new class_9635() { }; }
}
