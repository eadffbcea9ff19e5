// Stand-in for Minecraft 1.7.10: the block base class, with the members the mod calls or overrides.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/** Hardness, sound, light and tab only matter to the game's own mining and rendering: not kept. */
public class Block {

	public static final Block.SoundType field_149769_e = new Block.SoundType();

	protected IIcon field_149761_L;
	private String unlocalizedName;
	private String textureName;

	public Block(Material material) {}

	public Block func_149647_a(CreativeTabs tab) {
		return this;
	}

	public Block func_149663_c(String name) {
		unlocalizedName = "tile." + name;
		return this;
	}

	/** Host side. */
	public String getUnlocalizedName() {
		return unlocalizedName;
	}

	public Block func_149658_d(String name) {
		textureName = name;
		return this;
	}

	protected String func_149641_N() {
		return textureName;
	}

	public Block func_149711_c(float hardness) {
		return this;
	}

	public Block func_149752_b(float resistance) {
		return this;
	}

	public Block func_149672_a(Block.SoundType sound) {
		return this;
	}

	public Block func_149649_H() {
		return this;
	}

	public Block func_149713_g(int opacity) {
		return this;
	}

	public Block func_149715_a(float light) {
		return this;
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	/** Drops the stack as an item in the middle of the block. */
	protected void func_149642_a(World world, int x, int y, int z, ItemStack stack) {
		world.spawnEntity(new EntityItem(world, x + 0.5, y + 0.5, z + 0.5, stack));
	}

	public void func_149651_a(IIconRegister register) {
		field_149761_L = register.func_94245_a(func_149641_N());
	}

	public IIcon func_149691_a(int side, int meta) {
		return field_149761_L;
	}

	public static class SoundType {}
}
