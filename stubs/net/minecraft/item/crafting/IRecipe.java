// Stand-in for Minecraft 1.7.10: a crafting recipe as the registry keeps it.
package net.minecraft.item.crafting;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IRecipe {

	ItemStack getRecipeOutput();

	/** The ingredients: in grid order, null for an empty cell, for a shaped recipe. */
	List<Object> getInput();
}
