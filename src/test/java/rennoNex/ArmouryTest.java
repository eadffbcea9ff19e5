/*
 * Tests the Armoury block and the equipment pack items in a small world. Before each test a player
 * is spawned, the armoury block is set at (0,64,0), and a chest block holding the packs inventory
 * is set directly above it at (0,65,0). Maids made with maid() are kept in spawn order.
 * clickAndReadModes clicks the armoury once and returns every maid's mode in that same order.
 * GEAR, gear() and equip() list the expected items as weapon, boots, leggings and chestplate, and
 * WeaponmodTest reuses them.
 */
package rennoNex;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import littleMaidMobX.LMM_EntityLittleMaid;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ArmouryTest {

	/**
	 * These are instance fields, so JUnit builds a new world, chest and maid list for every test,
	 * while the mod loaded in load() stays for the whole class.
	 */
	World world = new World(new WorldProvider(0, "Overworld"), false);
	EntityPlayer player = new EntityPlayer();
	TileEntityChest packs = new TileEntityChest();
	List<LMM_EntityLittleMaid> maids = new ArrayList<LMM_EntityLittleMaid>();

	@BeforeClass
	public static void load() throws Exception {
		// Only RennoNex is loaded, so there is no weaponmod link, as the last test expects.
		Loader.loadMods(Files.createTempDirectory("config").toFile(), RennoNex.class);
	}

	@Before
	public void armouryWithPacksAbove() {
		world.spawnEntity(player);
		world.setBlock(0, 64, 0, RennoNex.armouryblk, null);
		world.setBlock(0, 65, 0, BankbookTest.CHEST, packs);
	}

	/**
	 * x and z are absolute: plus or minus 1.5 puts a maid right beside the block at (0,64,0).
	 */
	LMM_EntityLittleMaid maid(String mode, double x, double z) {
		LMM_EntityLittleMaid maid = new LMM_EntityLittleMaid();
		maid.setMaidMode(mode);
		maid.setPosition(x, 64, z);
		world.spawnEntity(maid);
		maids.add(maid);
		return maid;
	}

	List<String> clickAndReadModes() {
		// The click, on side 1 with the hit point centred on the face, has to report true even
		// when no maid is equipped.
		assertTrue(RennoNex.armouryblk.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 1.0F, 0.5F));
		List<String> modes = new ArrayList<String>();
		for (LMM_EntityLittleMaid m : maids) modes.add(m.getMaidModeString());
		return modes;
	}

	/**
	 * Gives [weapon, slot 1, slot 2, slot 3], with null for each empty place, which is the column
	 * order of GEAR and the slots equip() fills.
	 */
	static List<Item> gear(ItemStack weapon, EntityPlayer avatar) {
		List<Item> items = new ArrayList<Item>();
		items.add(weapon == null ? null : weapon.func_77973_b());
		for (int i = 1; i <= 3; i++) items.add(avatar.func_71124_b(i) == null ? null : avatar.func_71124_b(i).func_77973_b());
		return items;
	}

	/**
	 * The row is the material digit minus 3: row 0 for 3 (iron in the names test), row 1 for 4
	 * (gold) and row 2 for 5 (diamond).
	 */
	static final List<List<Item>> GEAR = Arrays.asList(
			Arrays.asList(Items.field_151040_l, Items.field_151167_ab, Items.field_151165_aa, Items.field_151030_Z),
			Arrays.asList(Items.field_151010_B, Items.field_151151_aj, Items.field_151149_ai, Items.field_151171_ah),
			Arrays.asList(Items.field_151048_u, Items.field_151175_af, Items.field_151173_ae, Items.field_151163_ad));

	@Test
	public void packsGiveGearByMaterialWithEnchantmentsFromEachPartsPool() {
		// The pools follow GEAR's columns (weapon, boots, leggings, chestplate); boots and
		// chestplate each get the leggings list plus one extra enchantment.
		List<Enchantment> leggings = Arrays.asList(Enchantment.field_77347_r, Enchantment.field_77332_c, Enchantment.field_77329_d,
				Enchantment.field_77328_g, Enchantment.field_77327_f);
		List<List<Enchantment>> pools = new ArrayList<List<Enchantment>>();
		pools.add(Arrays.asList(Enchantment.field_77338_j, Enchantment.field_77339_k, Enchantment.field_77337_m, Enchantment.field_77334_n,
				Enchantment.field_77335_o, Enchantment.field_77336_l, Enchantment.field_77347_r));
		// The list is copied because Arrays.asList is fixed-size, so add would throw, and because
		// the shared leggings pool must not gain the extra entry.
		pools.add(new ArrayList<Enchantment>(leggings));
		pools.get(1).add(Enchantment.field_77330_e);
		pools.add(leggings);
		pools.add(new ArrayList<Enchantment>(leggings));
		pools.get(3).add(Enchantment.field_92091_k);
		Set<Enchantment> chestplateSeen = new HashSet<Enchantment>();
		// 400 rounds give the chestplate's extra enchantment a chance to turn up, which the check
		// after the loop requires.
		for (int n = 0; n < 400; n++) {
			for (int m = 3; m <= 5; m++) {
				ItemStack pack = new ItemStack(RennoNex.equipmentP, 1, 10 + m);
				ItemStack[] parts = { RennoNex.equipmentP.getWeapon(pack), RennoNex.equipmentP.getBoots(pack),
						RennoNex.equipmentP.getLeggings(pack), RennoNex.equipmentP.getChestplate(pack) };
				for (int p = 0; p < 4; p++) {
					assertSame(GEAR.get(m - 3).get(p), parts[p].func_77973_b());
					assertTrue(parts[p].enchantments.size() <= 1);
					assertTrue(pools.get(p).containsAll(parts[p].enchantments.keySet()));
					assertFalse(parts[p].enchantments.containsValue(2));
				}
				chestplateSeen.addAll(parts[3].enchantments.keySet());
			}
		}
		assertTrue(chestplateSeen.contains(Enchantment.field_92091_k));

		// another kind has no vanilla weapon; armour follows the last digit for any kind
		ItemStack spear = new ItemStack(RennoNex.equipmentP, 1, 24);
		assertNull(RennoNex.equipmentP.getWeapon(spear));
		// 1034 ends in 4, so its armour must match GEAR row 1; subList(1, 4) drops the weapon
		// column.
		assertEquals(GEAR.get(1).subList(1, 4), gear(null, equip(new EntityPlayer(), new ItemStack(RennoNex.equipmentP, 1, 1034))).subList(1, 4));
	}

	static EntityPlayer equip(EntityPlayer avatar, ItemStack pack) {
		avatar.func_70062_b(1, RennoNex.equipmentP.getBoots(pack));
		avatar.func_70062_b(2, RennoNex.equipmentP.getLeggings(pack));
		avatar.func_70062_b(3, RennoNex.equipmentP.getChestplate(pack));
		return avatar;
	}

	@Test
	public void packNamesComeFromTheLangFileAndIconsFromTheMaterial() {
		assertEquals("Equipment Pack(Iron Sword)", RennoNex.equipmentP.func_77653_i(new ItemStack(RennoNex.equipmentP, 1, 13)));
		assertEquals("Equipment Pack(Diamond Sword)", RennoNex.equipmentP.func_77653_i(new ItemStack(RennoNex.equipmentP, 1, 15)));
		assertEquals("Equipment Pack(Gold Weapon Parts)", RennoNex.equipmentPOM.func_77653_i(new ItemStack(RennoNex.equipmentPOM, 1, 4)));

		TextureMap items = new TextureMap("textures/items");
		RennoNex.equipmentP.func_94581_a(items);
		RennoNex.equipmentPOM.func_94581_a(items);
		for (int m = 3; m <= 5; m++) {
			// Metas 1023 to 1025 share the icons of 3 to 5, so the icon follows the last digit.
			assertEquals("rennonex:equipmentpack_" + m, RennoNex.equipmentP.func_77617_a(1020 + m).getIconName());
			assertEquals("rennonex:equipmentpack_" + m, RennoNex.equipmentPOM.func_77617_a(m).getIconName());
		}
		// a material below 3 falls back to the first icon
		assertEquals("rennonex:equipmentpack_3", RennoNex.equipmentP.func_77617_a(11).getIconName());
		assertEquals("rennonex:equipmentpack_3", RennoNex.equipmentPOM.func_77617_a(0).getIconName());

		RennoNex.armouryblk.func_149651_a(new TextureMap("textures/blocks"));
		for (int side = 0; side < 6; side++) {
			// Sides 0 and 1 take the plain texture and sides 2 to 5 the _s one.
			assertEquals(side < 2 ? "rennonex:armoury" : "rennonex:armoury_s", RennoNex.armouryblk.func_149691_a(side, 0).getIconName());
		}
	}

	@Test
	public void oneClickEquipsEscortingMaidsWhilePacksLast() {
		// The sugar between the packs must be passed over; its count of 5 is checked at the end.
		packs.func_70299_a(0, new ItemStack(RennoNex.equipmentP, 1, 13));
		packs.func_70299_a(1, new ItemStack(Items.field_151102_aT, 5));
		packs.func_70299_a(4, new ItemStack(RennoNex.equipmentP, 1, 15));
		maid("Escorter", 1.5, 1.5);
		maid("Escorter", -1.5, 1.5);
		maid("Escorter", 1.5, -1.5);

		// Packs go out in slot order to maids in spawn order: iron to the first, diamond to the
		// second; the third finds none and stays an Escorter.
		assertEquals(Arrays.asList("Fencer", "Fencer", "Escorter"), clickAndReadModes());
		assertEquals(GEAR.get(0), gear(maids.get(0).maidInventory.func_70301_a(0), maids.get(0).maidAvatar));
		assertEquals(GEAR.get(2), gear(maids.get(1).maidInventory.func_70301_a(0), maids.get(1).maidAvatar));
		assertEquals(Arrays.asList(null, null, null, null), gear(maids.get(2).maidInventory.func_70301_a(0), maids.get(2).maidAvatar));
		assertFalse(RennoNex.ExistItem(packs, RennoNex.equipmentP, 0, 26));
		assertEquals(5, packs.func_70301_a(1).field_77994_a);
	}

	@Test
	public void onlyUnarmedUnarmouredEscortersInsideTheBoxAreEquipped() {
		// Of five gold packs only one is taken. Maid 0 waits, maid 1 wears leggings, maid 2 holds
		// something in weapon slot 0 and maid 3 has no avatar. x 4.35 is out of reach, while x
		// -3.25 is in.
		packs.func_70299_a(0, new ItemStack(RennoNex.equipmentP, 5, 14));
		maid("Wait", 1.5, 1.5);
		maid("Escorter", 1.5, -1.5).maidAvatar.func_70062_b(2, new ItemStack(Items.field_151149_ai));
		maid("Escorter", -1.5, 1.5).maidInventory.func_70299_a(0, new ItemStack(Items.field_151055_y));
		maid("Escorter", -1.5, -1.5).maidAvatar = null;
		maid("Escorter", 4.35, 0.5);
		maid("Escorter", -3.25, 0.5);

		assertEquals(Arrays.asList("Wait", "Escorter", "Escorter", "Escorter", "Escorter", "Fencer"), clickAndReadModes());
		assertEquals(GEAR.get(1), gear(maids.get(5).maidInventory.func_70301_a(0), maids.get(5).maidAvatar));
		assertEquals(4, packs.func_70301_a(0).field_77994_a);
	}

	@Test
	public void nothingHappensWithoutAnInventoryOrAPackAbove() {
		// Sugar alone gives nothing. Then the block above loses its inventory, and the pack put
		// into the detached chest object is not seen.
		maid("Escorter", 1.5, 1.5);
		packs.func_70299_a(0, new ItemStack(Items.field_151102_aT, 5));
		assertEquals(Arrays.asList("Escorter"), clickAndReadModes());

		world.setBlock(0, 65, 0, BankbookTest.CHEST, null);
		packs.func_70299_a(1, new ItemStack(RennoNex.equipmentP, 1, 13));
		assertEquals(Arrays.asList("Escorter"), clickAndReadModes());
	}

	@Test
	public void withoutWeaponmodWeaponPacksGiveNoWeaponAndTheirMaidIsSkipped() {
		assertNull(RennoNex.balkons);
		for (IRecipe r : GameRegistry.recipes) {
			assertNotSame(RennoNex.equipmentPOM, r.getRecipeOutput().func_77973_b());
			assertTrue(r.getRecipeOutput().func_77960_j() < 1000);
		}
		// Meta 1024 is the gold halberd pack of WeaponmodTest; with no link it yields no weapon,
		// so the maid is passed over.
		packs.func_70299_a(0, new ItemStack(RennoNex.equipmentP, 1, 1024));
		maid("Escorter", 1.5, 1.5);
		assertEquals(Arrays.asList("Escorter"), clickAndReadModes());
		assertNull(maids.get(0).maidInventory.func_70301_a(0));
	}
}
