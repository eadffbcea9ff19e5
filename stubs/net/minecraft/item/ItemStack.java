// Stand-in for Minecraft 1.7.10: a stack of items with damage, tag and enchantments.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {

	public int field_77994_a;
	private final Item item;
	private final int itemDamage;
	private NBTTagCompound stackTagCompound;
	/** Host side: the enchantments added, with their levels. */
	public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int size) {
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage) {
		this.item = item;
		this.field_77994_a = size;
		this.itemDamage = damage;
	}

	public ItemStack(Block block, int size, int damage) {
		this(Item.getItemFromBlock(block), size, damage);
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77960_j() {
		return itemDamage;
	}

	public int func_77976_d() {
		return item.field_77777_bU;
	}

	public NBTTagCompound func_77978_p() {
		return stackTagCompound;
	}

	public void func_77982_d(NBTTagCompound tag) {
		stackTagCompound = tag;
	}

	/**
	 * Kept apart from the tag here; the game writes an ench list into the stack's tag and creates
	 * the tag if it is absent.
	 */
	public void func_77966_a(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	@Override
	public String toString() {
		return field_77994_a + "x" + item.getUnlocalizedName() + "@" + itemDamage + (enchantments.isEmpty() ? "" : enchantments.toString());
	}
}
