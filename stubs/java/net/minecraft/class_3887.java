// Stand-in for Minecraft's RenderLayer.
package net.minecraft;

public abstract class class_3887<T extends class_1297, M extends class_583<T>> {
  private final class_3883<T, M> field_17155;
  public class_3887(class_3883<T, M> renderer) { field_17155 = renderer; }
  public M method_17165() { return field_17155.method_4038(); }
  public abstract void method_4199(class_4587 pose, class_4597 buffers, int light, T entity, float limbAngle, float limbDistance, float partialTick, float ageInTicks, float headYaw, float headPitch);
}
