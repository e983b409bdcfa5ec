// Stand-in for Minecraft's ModelPart.
package net.minecraft;

public class class_630 {
  public float field_3657;
  public float field_3656;
  public float field_3655;

  public class_630(float x, float y, float z) {
    field_3657 = x;
    field_3656 = y;
    field_3655 = z;
  }

  /**
   * Only translates; Minecraft also applies the part's rotation.
   */
  public void method_22703(class_4587 pose) { pose.method_46416(field_3657 / 16.0F, field_3656 / 16.0F, field_3655 / 16.0F); }
}
