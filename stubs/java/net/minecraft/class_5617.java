// Stand-in for Minecraft's EntityRendererProvider and its Context.
package net.minecraft;

public interface class_5617 {
  class class_5618 {
    private final class_759 field_38889;
    public class_5618(class_759 itemInHandRenderer) { field_38889 = itemInHandRenderer; }
    public class_759 method_43338() { return field_38889; }
  }
}
