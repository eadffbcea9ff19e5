// Stand-in for Forge: a shapeless recipe whose inputs may be stacks, items or ore names.
package net.minecraftforge.oredict;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class ShapelessOreRecipe implements IRecipe {

	private final ItemStack output;
	private final List<Object> input;

	public ShapelessOreRecipe(ItemStack result, Object... recipe) {
		output = result;
		input = Arrays.asList(recipe);
	}

	public ItemStack getRecipeOutput() {
		return output;
	}

	public List<Object> getInput() {
		return input;
	}
}
