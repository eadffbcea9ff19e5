// Stand-in for Minecraft 1.7.10: the item base class, with the members the mod calls or overrides.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/** Damage, subtypes and tab only matter to the game's own inventory screens: not kept. */
public class Item {

	private static final Map<Block, Item> blockItems = new HashMap<Block, Item>();

	public int field_77777_bU = 64;
	private String unlocalizedName;
	private String iconString;
	private IIcon itemIcon;

	/** Host side: the item that stands for a block in stacks. */
	public static Item getItemFromBlock(Block block) {
		// Any block gets an item here, made on first request and named after the block; the game
		// gives only a registered block item, or null.
		if (!blockItems.containsKey(block)) {
			Item item = new Item();
			item.unlocalizedName = block.getUnlocalizedName();
			blockItems.put(block, item);
		}
		return blockItems.get(block);
	}

	public Item func_77655_b(String name) {
		unlocalizedName = "item." + name;
		return this;
	}

	/** Host side. */
	public String getUnlocalizedName() {
		return unlocalizedName;
	}

	public Item func_111206_d(String name) {
		iconString = name;
		return this;
	}

	protected String func_111208_A() {
		return iconString;
	}

	public Item func_77656_e(int damage) {
		return this;
	}

	public Item func_77627_a(boolean subtypes) {
		return this;
	}

	public Item func_77637_a(CreativeTabs tab) {
		return this;
	}

	public int getDamage(ItemStack stack) {
		return stack.func_77960_j();
	}

	/**
	 * Always null here; Forge returns a stack of the set container item when there is one.
	 */
	public ItemStack getContainerItem(ItemStack stack) {
		return null;
	}

	public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isHeld) {}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {}

	public void func_94581_a(IIconRegister register) {
		itemIcon = register.func_94245_a(func_111208_A());
	}

	public IIcon func_77617_a(int meta) {
		return itemIcon;
	}

	public int func_77647_b(int meta) {
		return 0;
	}

	public boolean func_77630_h(ItemStack stack) {
		return true;
	}

	public boolean func_77634_r() {
		return false;
	}

	public String func_77653_i(ItemStack stack) {
		return StatCollector.func_74838_a(unlocalizedName + ".name");
	}
}
