// Stand-in for Minecraft's TooltipComponent, the data of a tooltip image.
package net.minecraft;

public interface class_5632 { }
