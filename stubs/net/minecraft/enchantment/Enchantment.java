// Stand-in for Minecraft 1.7.10: the enchantments the mod hands out.
package net.minecraft.enchantment;

/**
 * These carry only a name; the game's enchantments also have a numeric id, a weight and a target
 * type.
 */
public class Enchantment {

	public static final Enchantment field_77332_c = new Enchantment("protect.all");
	public static final Enchantment field_77329_d = new Enchantment("protect.fire");
	public static final Enchantment field_77330_e = new Enchantment("protect.fall");
	public static final Enchantment field_77327_f = new Enchantment("protect.explosion");
	public static final Enchantment field_77328_g = new Enchantment("protect.projectile");
	public static final Enchantment field_92091_k = new Enchantment("thorns");
	public static final Enchantment field_77338_j = new Enchantment("damage.all");
	public static final Enchantment field_77339_k = new Enchantment("damage.undead");
	public static final Enchantment field_77336_l = new Enchantment("damage.arthropods");
	public static final Enchantment field_77337_m = new Enchantment("knockback");
	public static final Enchantment field_77334_n = new Enchantment("fire");
	public static final Enchantment field_77335_o = new Enchantment("lootBonus");
	public static final Enchantment field_77347_r = new Enchantment("durability");

	private final String name;

	public Enchantment(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
