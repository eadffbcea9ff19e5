// Stand-in for FML (Forge Mod Loader): registers items, blocks and recipes.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;

public class GameRegistry {

	/** Host side: what was registered, under "modid:name", and the recipes, in order. */
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	public static final List<IRecipe> recipes = new ArrayList<IRecipe>();

	public static void registerItem(Item item, String name) {
		items.put(Loader.activeModId() + ":" + name, item);
	}

	/**
	 * Unlike FML, which also registers an ItemBlock for the block, this stub only records the
	 * block.
	 */
	public static Block registerBlock(Block block, String name) {
		blocks.put(Loader.activeModId() + ":" + name, block);
		return block;
	}

	public static Item findItem(String modId, String name) {
		return items.get(modId + ":" + name);
	}

	public static void addRecipe(ItemStack output, Object... params) {
		recipes.add(new ShapedRecipes(output, params));
	}

	public static void addRecipe(IRecipe recipe) {
		recipes.add(recipe);
	}
}
