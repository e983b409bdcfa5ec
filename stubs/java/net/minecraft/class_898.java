// Stand-in for Minecraft's EntityRenderDispatcher; the renderers it makes fire Fabric's layer callback.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;

public class class_898 {
  private final class_759 field_38887 = new class_759();
  private final class_5617.class_5618 context = new class_5617.class_5618(field_38887);
  public class_759 method_43336() { return field_38887; }

  /**
   * Each call builds a new renderer here, while Minecraft builds them on resource reload.
   */
  public <T extends class_1309, M extends class_583<T>> class_922<T, M> createRenderer(class_1299<T> type, M model) {
    class_922<T, M> renderer = new class_922<>(context, model, 0.5F);
    LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers(type, renderer,
      layer -> renderer.method_4046((class_3887<T, M>) layer), context);
    return renderer;
  }
}
