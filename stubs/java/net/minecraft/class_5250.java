// Stand-in for Minecraft's MutableComponent.
package net.minecraft;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class class_5250 implements class_2561 {
  private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
  private final String key;
  private final Object[] args;

  class_5250(String key, Object[] args) {
    this.key = key;
    this.args = args;
  }

  // Styles change how text looks, not what it reads
  public class_5250 method_27692(class_124 style) { return this; }

  public String getString() {
    if (key == null) { return (String) args[0]; }
    // Reads English only, from the lang file named by the key's second segment; Minecraft uses the
    // chosen language.
    Map<String, String> language = LANGUAGES.computeIfAbsent(key.split("\\.")[1], namespace -> new Gson().fromJson(
      new InputStreamReader(class_5250.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")), Map.class));
    Object[] shown = Arrays.stream(args).map(a -> a instanceof class_2561 c ? c.getString() : a).toArray();
    return String.format(String.valueOf(language.getOrDefault(key, key)), shown);
  }
}
