// Stand-in for Minecraft 1.7.10: the vanilla blocks the mod uses.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {

	/**
	 * These are plain Block instances, so the workbench opens no crafting grid when activated.
	 */
	public static final Block field_150339_S = new Block(Material.field_151576_e).func_149663_c("blockIron");
	public static final Block field_150340_R = new Block(Material.field_151576_e).func_149663_c("blockGold");
	public static final Block field_150484_ah = new Block(Material.field_151576_e).func_149663_c("blockDiamond");
	public static final Block field_150462_ai = new Block(Material.field_151576_e).func_149663_c("workbench");
}
