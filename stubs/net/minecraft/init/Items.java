// Stand-in for Minecraft 1.7.10: the vanilla items the mod uses.
package net.minecraft.init;

import net.minecraft.item.Item;

/**
 * Each is a plain Item with a stack limit of 64, unlike the game, where swords and armour stack
 * only to one and wear down.
 */
public class Items {

	public static final Item field_151102_aT = new Item().func_77655_b("sugar");
	public static final Item field_151116_aA = new Item().func_77655_b("leather");
	public static final Item field_151120_aE = new Item().func_77655_b("reeds");
	public static final Item field_151042_j = new Item().func_77655_b("ingotIron");
	public static final Item field_151043_k = new Item().func_77655_b("ingotGold");
	public static final Item field_151045_i = new Item().func_77655_b("diamond");
	public static final Item field_151055_y = new Item().func_77655_b("stick");
	public static final Item field_151040_l = new Item().func_77655_b("swordIron");
	public static final Item field_151010_B = new Item().func_77655_b("swordGold");
	public static final Item field_151048_u = new Item().func_77655_b("swordDiamond");
	public static final Item field_151167_ab = new Item().func_77655_b("bootsIron");
	public static final Item field_151151_aj = new Item().func_77655_b("bootsGold");
	public static final Item field_151175_af = new Item().func_77655_b("bootsDiamond");
	public static final Item field_151165_aa = new Item().func_77655_b("leggingsIron");
	public static final Item field_151149_ai = new Item().func_77655_b("leggingsGold");
	public static final Item field_151173_ae = new Item().func_77655_b("leggingsDiamond");
	public static final Item field_151030_Z = new Item().func_77655_b("chestplateIron");
	public static final Item field_151171_ah = new Item().func_77655_b("chestplateGold");
	public static final Item field_151163_ad = new Item().func_77655_b("chestplateDiamond");
}
