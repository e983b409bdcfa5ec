// Stand-in for Minecraft's LivingEntityRenderer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_922<T extends class_1309, M extends class_583<T>> implements class_3883<T, M> {
  protected M field_4737;
  protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();
  public class_922(class_5617.class_5618 context, M model, float shadowRadius) { field_4737 = model; }
  public M method_4038() { return field_4737; }
  protected final boolean method_4046(class_3887<T, M> layer) { return field_4738.add(layer); }

  public void method_4054(T entity, float yaw, float partialTick, class_4587 pose, class_4597 buffers, int light) {
    // Layers get zeroed angles and age, and the model itself is not drawn, as Minecraft would.
    for (class_3887<T, M> layer : field_4738) { layer.method_4199(pose, buffers, light, entity, 0.0F, 0.0F, partialTick, 0.0F, 0.0F, 0.0F); }
  }
}
