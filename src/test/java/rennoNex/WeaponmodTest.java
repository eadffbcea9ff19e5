/*
 * Loads WeaponMod before RennoNex so that the link is made. It then checks the weapon pack and
 * parts pack recipes this adds, and what a gold halberd pack gives.
 */
package rennoNex;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

import org.junit.Test;

import weaponmod.WeaponMod;

public class WeaponmodTest {

	@Test
	public void linkedLoadAddsWeaponPackRecipesAndPacksGiveItsWeapons() throws Exception {
		Loader.loadMods(Files.createTempDirectory("config").toFile(), WeaponMod.class, RennoNex.class);
		assertNotNull(RennoNex.balkons);

		TreeMap<Integer, List<Object>> weaponPacks = new TreeMap<Integer, List<Object>>();
		int partsPacks = 0;
		for (IRecipe r : GameRegistry.recipes) {
			ItemStack out = r.getRecipeOutput();
			// Recipes are keyed by output meta, so a shared meta counts once; the 18 keys run from
			// 1013 to 1065.
			if (out.func_77960_j() >= 1000) weaponPacks.put(out.func_77960_j(), r.getInput());
			// The metas of the parts pack outputs must add up to 12, as parts for materials 3, 4
			// and 5 do.
			if (out.func_77973_b() == RennoNex.equipmentPOM) partsPacks += out.func_77960_j();
		}
		assertEquals(18, weaponPacks.size());
		assertEquals(1013, (int) weaponPacks.firstKey());
		assertEquals(1065, (int) weaponPacks.lastKey());
		assertEquals(3 + 4 + 5, partsPacks);
		// halberd " BB", " CB", "C A" in gold
		List<Object> halberd = weaponPacks.get(1024);
		// The grid is read row by row: spaces are null, B is the gold item, C is field_151055_y,
		// and the ninth cell, A, is the parts pack checked next.
		assertEquals(Arrays.asList(null, Items.field_151043_k, Items.field_151043_k, null, Items.field_151055_y, Items.field_151043_k,
				Items.field_151055_y, null), halberd.subList(0, 8));
		ItemStack parts = (ItemStack) halberd.get(8);
		assertSame(RennoNex.equipmentPOM, parts.func_77973_b());
		assertEquals(4, parts.func_77960_j());

		ItemStack pack = new ItemStack(RennoNex.equipmentP, 1, 1024);
		assertSame(GameRegistry.findItem("weaponmod", "halberd.gold"), RennoNex.equipmentP.getWeapon(pack).func_77973_b());
		assertEquals(ArmouryTest.GEAR.get(1).subList(1, 4), ArmouryTest.gear(null, ArmouryTest.equip(new EntityPlayer(), pack)).subList(1, 4));
		assertEquals("Equipment Pack(Gold Halberd)", RennoNex.equipmentP.func_77653_i(pack));

		// a weaponmod without one of the weapons: its pack gives no weapon
		GameRegistry.items.remove("weaponmod:katana.diamond");
		// The link is made again after the item is removed, before pack 1065 is asked for its
		// weapon.
		RennoNex.balkons = new BalkonsLink("weaponmod");
		assertNull(RennoNex.equipmentP.getWeapon(new ItemStack(RennoNex.equipmentP, 1, 1065)));
	}
}
