// Stand-in for Minecraft's ClientTooltipComponent.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;

public interface class_5684 {
  static class_5684 method_32663(class_5632 data) {
    // Minecraft also knows its own bundle tooltip data, which this stub does not.
    class_5684 component = TooltipComponentCallback.EVENT.invoker().getComponent(data);
    if (component == null) { throw new IllegalArgumentException("Unknown TooltipComponent"); }
    return component;
  }

  int method_32661();
  int method_32664(class_327 font);
  default void method_32666(class_327 font, int x, int y, class_332 graphics) { }
}
