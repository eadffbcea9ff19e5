// Stand-in for FML (Forge Mod Loader): player events posted on the FML bus.
package cpw.mods.fml.common.gameevent;

import net.minecraft.item.ItemStack;

public class PlayerEvent {

	/** Posted by the host when a player takes an item out of the crafting result slot. */
	public static class ItemCraftedEvent extends PlayerEvent {
		public final ItemStack crafting;

		public ItemCraftedEvent(ItemStack crafting) {
			this.crafting = crafting;
		}
	}
}
