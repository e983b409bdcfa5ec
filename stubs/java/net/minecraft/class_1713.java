// Stand-in for Minecraft's ClickType: the kinds of click the mod uses.
package net.minecraft;

public enum class_1713 { field_7790, field_7794 }
