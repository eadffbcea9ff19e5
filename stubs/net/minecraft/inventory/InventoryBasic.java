// Stand-in for Minecraft 1.7.10: a plain inventory of a fixed number of slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {

	private final ItemStack[] inventoryContents;

	public InventoryBasic(int size) {
		inventoryContents = new ItemStack[size];
	}

	public ItemStack func_70301_a(int slot) {
		return inventoryContents[slot];
	}

	public void func_70299_a(int slot, ItemStack stack) {
		inventoryContents[slot] = stack;
	}

	public int func_70302_i_() {
		return inventoryContents.length;
	}

	public void func_70296_d() {}
}
