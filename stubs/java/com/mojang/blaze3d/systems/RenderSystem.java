// Stand-in for Minecraft's RenderSystem: there is no GPU state to change.
package com.mojang.blaze3d.systems;

public class RenderSystem {
  public static void disableDepthTest() { }
}
