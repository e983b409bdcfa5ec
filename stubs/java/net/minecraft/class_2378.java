// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.stream.Stream;

public interface class_2378<T> {
  T method_10223(class_2960 id);
  class_2960 method_10221(T value);
  Stream<T> method_10220();

  /**
   * Registering an id again replaces the value here; Minecraft throws.
   */
  static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
    ((class_7922<V>) registry).byId.put(id, value);
    return value;
  }
}
