// Stand-in for Minecraft's HumanoidModel.
package net.minecraft;

/**
 * Has no head or arms, unlike Minecraft's model.
 */
public class class_572<T extends class_1309> extends class_583<T> {
  public final class_630 field_3391 = new class_630(0.0F, 0.0F, 0.0F);
  public final class_630 field_3392 = new class_630(-1.9F, 12.0F, 0.0F);
  public final class_630 field_3397 = new class_630(1.9F, 12.0F, 0.0F);
}
