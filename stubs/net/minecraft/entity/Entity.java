// Stand-in for Minecraft 1.7.10: an entity with a dimension, a position and a collision box.
package net.minecraft.entity;

import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class Entity {

	public int field_71093_bK;
	/** Host side: the world it was spawned in, its feet's position and its size. */
	public World worldObj;
	public double posX, posY, posZ;
	public float width = 0.6F, height = 1.8F;

	public void setPosition(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public AxisAlignedBB getBoundingBox() {
		return AxisAlignedBB.func_72330_a(posX - width / 2, posY, posZ - width / 2, posX + width / 2, posY + height, posZ + width / 2);
	}

	/** Host side: called by the world once a tick. */
	public void onUpdate() {}
}
