// Stand-in for Minecraft's DefaultedRegistry.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

public class class_7922<T> implements class_2378<T> {
  final Map<class_2960, T> byId = new LinkedHashMap<>();
  /**
   * Unknown ids give null, not the registry's default value.
   */
  public T method_10223(class_2960 id) { return byId.get(id); }

  public class_2960 method_10221(T value) {
    return byId.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
  }

  public Stream<T> method_10220() { return byId.values().stream(); }
}
