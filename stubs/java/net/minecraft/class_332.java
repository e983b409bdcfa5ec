// Stand-in for Minecraft's GuiGraphics: records what it draws, at screen positions, in drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Vector3f;

public class class_332 {
  public final List<String> drawn = new ArrayList<>();
  private final class_4587 field_44657 = new class_4587();
  public class_4587 method_51448() { return field_44657; }
  /**
   * Ignored here; Minecraft tints what is drawn afterwards.
   */
  public void method_51422(float red, float green, float blue, float alpha) { }

  public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
    drawn.add("blit " + texture + " " + at(x, y) + " uv " + u + "," + v + " " + width + "x" + height);
  }

  public void method_25294(int minX, int minY, int maxX, int maxY, int color) { drawn.add("fill " + at(minX, minY) + " to " + at(maxX, maxY)); }

  public void method_51427(class_1799 stack, int x, int y) {
    if (!stack.method_7960()) { drawn.add("item " + class_7923.field_41178.method_10221(stack.method_7909()) + " " + at(x, y)); }
  }

  public void method_51431(class_327 font, class_1799 stack, int x, int y) {
    // Only the count is recorded; Minecraft also draws durability bars and cooldowns.
    if (stack.method_7947() > 1) { drawn.add("count " + stack.method_7947() + " " + at(x, y)); }
  }

  private String at(int x, int y) {
    Vector3f p = field_44657.method_23760().method_23761().transformPosition(x, y, 0, new Vector3f());
    return Math.round(p.x) + "," + Math.round(p.y);
  }
}
