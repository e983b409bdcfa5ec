// Stand-in for Minecraft's ChatFormatting: the two colours the mod uses.
package net.minecraft;

public enum class_124 { field_1078, field_1080 }
