// Stand-in for Minecraft's Component.
package net.minecraft;

public interface class_2561 {
  String getString();
  static class_5250 method_43471(String key) { return new class_5250(key, new Object[0]); }
  static class_5250 method_43469(String key, Object... args) { return new class_5250(key, args); }
  static class_5250 method_43470(String text) { return new class_5250(null, new Object[] {text}); }
}
