/*
 * Loads RennoNex alone into a fresh config directory. It checks the registry names, every recipe
 * output in registration order, and the defaults written to the config file.
 */
package rennoNex;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

import org.junit.Test;

public class LoadTest {

	@Test
	public void loadingRegistersItemsBlockRecipesAndWritesConfig() throws Exception {
		File configDir = Files.createTempDirectory("config").toFile();
		Loader.loadMods(configDir, RennoNex.class);

		assertSame(RennoNex.bankbook_a, GameRegistry.findItem("RennoNex", "Bankbook"));
		assertSame(RennoNex.equipmentP, GameRegistry.findItem("RennoNex", "EquipmentPack"));
		assertSame(RennoNex.equipmentPOM, GameRegistry.findItem("RennoNex", "EquipmentPackOM"));
		assertSame(RennoNex.armouryblk, GameRegistry.blocks.get("RennoNex:Armoury"));

		// bankbook, 16 colours, 3 packs, armoury; no EquipmentPackOM recipe without weaponmod
		List<String> outputs = new ArrayList<String>();
		for (IRecipe r : GameRegistry.recipes) {
			ItemStack out = r.getRecipeOutput();
			outputs.add(out.func_77973_b().getUnlocalizedName() + "@" + out.func_77960_j());
		}
		List<String> expected = new ArrayList<String>();
		// i = 0 and i = 1 both give meta 0 (the plain book, then the first colour), and i = 16
		// gives 15.
		for (int i = 0; i < 17; i++) expected.add("item.Bankbook@" + Math.max(0, i - 1));
		for (int i = 13; i <= 15; i++) expected.add("item.EquipmentPack@" + i);
		expected.add("tile.Armoury@0");
		assertEquals(expected, outputs);

		Properties cfg = new Properties();
		// The written file has to parse as key=value properties for these reads to find
		// Bankbook.updateCycle and Bankbook.amount.
		cfg.load(new FileReader(new File(configDir, "RennoNex.cfg")));
		assertEquals("15", cfg.getProperty("Bankbook.updateCycle"));
		assertEquals("64", cfg.getProperty("Bankbook.amount"));
		assertNull(RennoNex.balkons);
	}
}
