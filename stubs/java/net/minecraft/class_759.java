// Stand-in for Minecraft's ItemInHandRenderer: records each item it draws, with the pose.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;

public class class_759 {
  public record Drawn(class_1799 stack, class_811 context, Matrix4f pose) { }
  public final List<Drawn> drawn = new ArrayList<>();

  public void method_3233(class_1309 entity, class_1799 stack, class_811 context, boolean leftHand, class_4587 pose, class_4597 buffers, int light) {
    drawn.add(new Drawn(stack, context, new Matrix4f(pose.method_23760().method_23761())));
  }
}
