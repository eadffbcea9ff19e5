// Stand-in for the "weaponmod" mod: registers its melee weapons under their names, nothing more.
package weaponmod;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

@Mod(modid = "weaponmod")
public class WeaponMod {

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		for (String kind : new String[] { "spear", "halberd", "battleaxe", "knife", "warhammer", "katana" }) {
			for (String material : new String[] { "iron", "gold", "diamond" }) {
				GameRegistry.registerItem(new Item().func_77655_b(kind + "." + material), kind + "." + material);
			}
		}
	}
}
