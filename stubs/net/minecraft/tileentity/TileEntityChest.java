// Stand-in for Minecraft 1.7.10: a chest's 27 slots.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

/**
 * Only 27 slots here: no custom name, viewer count or lid state.
 */
public class TileEntityChest extends TileEntity implements IInventory {

	private final InventoryBasic contents = new InventoryBasic(27);

	public ItemStack func_70301_a(int slot) {
		return contents.func_70301_a(slot);
	}

	public void func_70299_a(int slot, ItemStack stack) {
		contents.func_70299_a(slot, stack);
	}

	public int func_70302_i_() {
		return contents.func_70302_i_();
	}

	public void func_70296_d() {}
}
