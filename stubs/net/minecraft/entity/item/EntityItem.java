// Stand-in for Minecraft 1.7.10: an item stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {

	/** Host side: the stack that lies here. */
	public final ItemStack stack;

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		setPosition(x, y, z);
		this.stack = stack;
	}
}
