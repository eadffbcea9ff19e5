/*
 * Looks up six melee weapons of another mod by registry name and adds crafting recipes that turn a
 * material-tier pack into an equipment pack for each weapon. The constructor fills the lookup
 * table first and then adds the recipes. ItemEquipmentPack later calls getItem to turn pack
 * metadata back into one of these weapons.
 */
package rennoNex;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class BalkonsLink {

	private String modId;
	/**
	 * Indexed as [weapon id 1 to 6][material 3 to 5]. Row 0 and columns 0 to 2 are never filled
	 * and stay null, so getItem returns null for them.
	 */
	private Item[][] melee = new Item[7][6];
	private String[] meleename = new String[7];


	public BalkonsLink(String id)
	{
		modId = id;

		setItemMelee(1, "spear");
		setItemMelee(2, "halberd");
		setItemMelee(3, "battleaxe");
		setItemMelee(4, "knife");
		setItemMelee(5, "warhammer");
		setItemMelee(6, "katana");

		addEquipRecipe(1, new String[]{"  B"," C ","C A"});
		addEquipRecipe(2, new String[]{" BB"," CB","C A"});
		addEquipRecipe(3, new String[]{"BBB","BCB"," CA"});
		addEquipRecipe(4, new String[]{"BC ","   ","  A"});
		addEquipRecipe(5, new String[]{"BCB","BCB"," CA"});
		addEquipRecipe(6, new String[]{"  B"," B ","C A"});
	}

	private void setItemMelee(int meleeId, String name)
	{
		melee[meleeId][3] = GameRegistry.findItem(modId, name + ".iron");
		melee[meleeId][4] = GameRegistry.findItem(modId, name + ".gold");
		melee[meleeId][5] = GameRegistry.findItem(modId, name + ".diamond");
		meleename[meleeId] = name;
	}

	public Item getItem(int meleeId, int zaisitu)
	{
		return melee[meleeId][zaisitu];
	}

	private void addEquipRecipe(int meleeId, String[] rcp)
	{
		// The output metadata is 1000 + id*10 + material, e.g. halberd (2) in gold (4) gives 1024.
		// Ingredient A is the pack with the same material digit.
		int m = 1000 + (meleeId*10);
		GameRegistry.addRecipe(new ItemStack(RennoNex.equipmentP,1,m+3), new Object[]{
				rcp[0], rcp[1], rcp[2], 'A', new ItemStack(RennoNex.equipmentPOM,1,3), 'B', Items.field_151042_j, 'C', Items.field_151055_y
		});
		GameRegistry.addRecipe(new ItemStack(RennoNex.equipmentP,1,m+4), new Object[]{
				rcp[0], rcp[1], rcp[2], 'A', new ItemStack(RennoNex.equipmentPOM,1,4), 'B', Items.field_151043_k, 'C', Items.field_151055_y
		});
		GameRegistry.addRecipe(new ItemStack(RennoNex.equipmentP,1,m+5), new Object[]{
				rcp[0], rcp[1], rcp[2], 'A', new ItemStack(RennoNex.equipmentPOM,1,5), 'B', Items.field_151045_i, 'C', Items.field_151055_y
		});
	}

}
