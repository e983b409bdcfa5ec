// Stand-in for Minecraft's DataComponentType.
package net.minecraft;

public final class class_9331<T> { }
