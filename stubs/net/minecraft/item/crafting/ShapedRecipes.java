// Stand-in for Minecraft 1.7.10: a shaped recipe, from rows and then char/ingredient pairs.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class ShapedRecipes implements IRecipe {

	private final ItemStack output;
	private final List<Object> input = new ArrayList<Object>();

	/**
	 * The game's constructor takes width, height, an input array and the output, not pattern rows.
	 */
	public ShapedRecipes(ItemStack output, Object... params) {
		this.output = output;
		int i = 0;
		while (params[i] instanceof String) i++;
		Map<Character, Object> key = new HashMap<Character, Object>();
		for (int k = i; k < params.length; k += 2) key.put((Character) params[k], params[k + 1]);
		for (int row = 0; row < i; row++) {
			for (char c : ((String) params[row]).toCharArray()) input.add(key.get(c));
		}
	}

	public ItemStack getRecipeOutput() {
		return output;
	}

	public List<Object> getInput() {
		return input;
	}
}
