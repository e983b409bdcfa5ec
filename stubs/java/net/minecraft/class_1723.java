// Stand-in for Minecraft's InventoryMenu.
package net.minecraft;

public class class_1723 extends class_1703 {
  public class_1723(class_1661 inventory, boolean active, class_1657 owner) {
    // Lacks Minecraft's crafting, armor and offhand slots.
    for (int i = 9; i < 36; i++) { method_7621(new class_1735(inventory, i, 8 + 18 * (i % 9), 84 + 18 * (i / 9 - 1))); }
    for (int i = 0; i < 9; i++) { method_7621(new class_1735(inventory, i, 8 + 18 * i, 142)); }
  }
}
