// Stand-in for Minecraft 1.7.10: a player with its equipment slots.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

public class EntityPlayer extends Entity {

	/** 0 held item, 1 boots, 2 leggings, 3 chestplate, 4 helmet. */
	private final ItemStack[] equipment = new ItemStack[5];

	public ItemStack func_71124_b(int slot) {
		return equipment[slot];
	}

	public void func_70062_b(int slot, ItemStack stack) {
		equipment[slot] = stack;
	}
}
