// Stand-in for Minecraft's PoseStack.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
  private final Deque<class_4665> field_20898 = new ArrayDeque<>();
  public class_4587() { field_20898.push(new class_4665(new Matrix4f())); }
  public void method_22903() { field_20898.push(new class_4665(new Matrix4f(method_23760().method_23761()))); }
  public void method_22909() { field_20898.pop(); }
  public void method_22907(Quaternionf rotation) { method_23760().method_23761().rotate(rotation); }
  public void method_22905(float x, float y, float z) { method_23760().method_23761().scale(x, y, z); }
  public void method_46416(float x, float y, float z) { method_23760().method_23761().translate(x, y, z); }
  public class_4665 method_23760() { return field_20898.peek(); }
  /**
   * Only the position matrix; Minecraft's pose also carries a normal matrix.
   */
  public record class_4665(Matrix4f method_23761) { }
}
