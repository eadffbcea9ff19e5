// Stand-in for Minecraft 1.7.10: a player's (or maid's) main inventory.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class InventoryPlayer extends InventoryBasic {

	public InventoryPlayer() {
		super(36);
	}

	/** Host side, once a tick: each stack's item gets its onUpdate, slot 0 as the held one. */
	public void decrementAnimations(World world, Entity holder) {
		for (int i = 0; i < func_70302_i_(); i++) {
			ItemStack stack = func_70301_a(i);
			if (stack != null) stack.func_77973_b().func_77663_a(stack, world, holder, i, i == 0);
		}
	}
}
