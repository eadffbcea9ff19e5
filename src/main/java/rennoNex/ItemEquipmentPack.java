/*
 * Equipment pack item whose metadata encodes a gear kind and a material, and which turns that
 * metadata into gear stacks for BlockArmoury. The last digit is the material (3, 4 and 5 are
 * handled) and the rest is the kind. Kinds below 100 give vanilla gear, and kinds 101 to 199 look
 * up weapons through BalkonsLink. Each getter builds a new stack and passes it through
 * setEnchantment, which may add one random enchantment. Metadata also picks the display name and
 * icon.
 */
package rennoNex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;

public class ItemEquipmentPack extends Item {

	private IIcon[] texicon = new IIcon[3];
	/**
	 * Material digits below 3 have no icon; the three icons cover materials 3 to 5.
	 */
	private final int skipMeta = 3;	//メタデータ除外範囲0～(skipMeta - 1)
	public ItemEquipmentPack()
	{
		this.func_77655_b("EquipmentPack");
		this.func_111206_d("rennonex:equipmentpack");
		this.func_77656_e(0);
		this.func_77627_a(true);
	}


	public ItemStack getWeapon(ItemStack eqPc)
	{
		ItemStack weapon = null;
		// m = kind*10 + material, e.g. 13 is kind 1, material 3, and gives the iron weapon. Kinds
		// other than 1 and materials other than 3 to 5 give none. So does m = 1000, which falls in
		// neither range.
		int m = getDamage(eqPc);
		if( m > 0 && m < 1000)	//バニラ範囲
		{
			switch((int)Math.floor(m / 10)){
			case 1:
				switch(m % 10){
				case 3:
					weapon = new ItemStack(Items.field_151040_l, 1, 0);
					break;
				case 4:
					weapon = new ItemStack(Items.field_151010_B, 1, 0);
					break;
				case 5:
					weapon = new ItemStack(Items.field_151048_u, 1, 0);
					break;
				}
				break;
			}
		}else if( m > 1000 && m < 2000)	//他MOD範囲
		{
			try{
			// Other-mod metadata is split back into BalkonsLink indices, e.g. 1024 gives melee id
			// 102-100 = 2 and material 4. An unregistered weapon yields none; lookup failures are
			// logged and yield none either.
			Item item = RennoNex.balkons.getItem((int)Math.floor( m / 10)-100,m % 10);
			if(item != null)weapon = new ItemStack(item, 1, 0);
			}catch(Exception ex){Logger.error("balkons error get weapon");}
		}

		if(weapon == null)return null;
		//設置
		return setEnchantment(weapon,0);
	}
	public ItemStack getBoots(ItemStack eqPc)
	{
		ItemStack boots = null;
		int m = getDamage(eqPc);
		// Armor depends only on the material digit, so any pack from 1 to 9999 ending in 3, 4 or 5
		// yields armor, e.g. 1024 gives the same gold boots as 14.
		if( m > 0 && m < 10000)	//バニラ範囲
		{
			switch(m % 10){
			case 3://iron
				boots = new ItemStack(Items.field_151167_ab, 1, 0);
				break;
			case 4://gold
				boots = new ItemStack(Items.field_151151_aj, 1, 0);
				break;
			case 5://dia
				boots = new ItemStack(Items.field_151175_af, 1, 0);
				break;
			}
		}

		if(boots == null)return null;
		//設置
		return setEnchantment(boots,1);
	}
	public ItemStack getLeggings(ItemStack eqPc)
	{
		ItemStack leggings = null;
		int m = getDamage(eqPc);
		if( m > 0 && m < 10000)	//バニラ範囲
		{
			switch(m % 10){
			case 3://iron
				leggings = new ItemStack(Items.field_151165_aa, 1, 0);
				break;
			case 4://gold
				leggings = new ItemStack(Items.field_151149_ai, 1, 0);
				break;
			case 5://dia
				leggings = new ItemStack(Items.field_151173_ae, 1, 0);
				break;
			}
		}
		if(leggings == null)return null;
		//設置
		return setEnchantment(leggings,2);
	}
	public ItemStack getChestplate(ItemStack eqPc)
	{
		ItemStack chestplate = null;
		int m = getDamage(eqPc);
		if( m > 0 && m < 10000)	//バニラ範囲
		{
			switch(m % 10){
			case 3://iron
				chestplate = new ItemStack(Items.field_151030_Z, 1, 0);
				break;
			case 4://gold
				chestplate = new ItemStack(Items.field_151171_ah, 1, 0);
				break;
			case 5://dia
				chestplate = new ItemStack(Items.field_151163_ad, 1, 0);
				break;
			}
		}
		if(chestplate == null)return null;
		//設置
		return setEnchantment(chestplate,3);
	}

	public ItemStack setEnchantment(ItemStack item,int kasyo)
	{
		// nextInt(100) > 15 lets 84 of the 100 values through unchanged, so 16% of calls add one
		// level-1 enchantment.
		int pcnt = (new java.util.Random()).nextInt(100);
		if(pcnt > 15)return item;
		int i = 0;
		// kasyo is the slot: 0 weapon (7 choices), 1 boots (6), 2 leggings (5), 3 chestplate (6),
		// each choice equally likely. The stack passed in is changed and returned, and any other
		// kasyo adds nothing.
		switch(kasyo){
		case 0:
			i = (new java.util.Random()).nextInt(7);
			switch(i){
			case 0:
				item.func_77966_a(Enchantment.field_77338_j, 1);
				break;
			case 1:
				item.func_77966_a(Enchantment.field_77339_k, 1);
				break;
			case 2:
				item.func_77966_a(Enchantment.field_77337_m, 1);
				break;
			case 3:
				item.func_77966_a(Enchantment.field_77334_n, 1);
				break;
			case 4:
				item.func_77966_a(Enchantment.field_77335_o, 1);
				break;
			case 5:
				item.func_77966_a(Enchantment.field_77336_l, 1);
				break;
			case 6:
				item.func_77966_a(Enchantment.field_77347_r, 1);
				break;
			}
			break;
		case 1:
			i = (new java.util.Random()).nextInt(6);
			switch(i){
			case 0:
				item.func_77966_a(Enchantment.field_77347_r, 1);
				break;
			case 1:
				item.func_77966_a(Enchantment.field_77332_c, 1);
				break;
			case 2:
				item.func_77966_a(Enchantment.field_77329_d, 1);
				break;
			case 3:
				item.func_77966_a(Enchantment.field_77328_g, 1);
				break;
			case 4:
				item.func_77966_a(Enchantment.field_77327_f, 1);
				break;
			case 5:
				item.func_77966_a(Enchantment.field_77330_e, 1);
				break;
			}
			break;
		case 2:
			i = (new java.util.Random()).nextInt(5);
			switch(i){
			case 0:
				item.func_77966_a(Enchantment.field_77347_r, 1);
				break;
			case 1:
				item.func_77966_a(Enchantment.field_77332_c, 1);
				break;
			case 2:
				item.func_77966_a(Enchantment.field_77329_d, 1);
				break;
			case 3:
				item.func_77966_a(Enchantment.field_77328_g, 1);
				break;
			case 4:
				item.func_77966_a(Enchantment.field_77327_f, 1);
				break;
				}
			break;
		case 3:
			i = (new java.util.Random()).nextInt(6);
			switch(i){
			case 0:
				item.func_77966_a(Enchantment.field_77347_r, 1);
				break;
			case 1:
				item.func_77966_a(Enchantment.field_77332_c, 1);
				break;
			case 2:
				item.func_77966_a(Enchantment.field_77329_d, 1);
				break;
			case 3:
				item.func_77966_a(Enchantment.field_77328_g, 1);
				break;
			case 4:
				item.func_77966_a(Enchantment.field_77327_f, 1);
				break;
			case 5:
				item.func_77966_a(Enchantment.field_92091_k, 1);
				break;
			}
			break;
		}
		return item;
	}

	@Override
	public String func_77653_i(ItemStack itemstack) {
		int m = itemstack.func_77960_j();
		String zaisitu = Integer.toString(m % 10);
		// m / 10 is integer division, so ceil changes nothing. For example, 1013 reads the keys
		// item.EquipmentPack.name.M.3 and item.EquipmentPack.name.101 and shows them in brackets
		// after the base name, with underscores in the material text turned into spaces.
		String syurui = Integer.toString((int)Math.ceil(m / 10));
		return super.func_77653_i(itemstack) + "(" + StatCollector.func_74838_a("item.EquipmentPack.name.M."+zaisitu).replace("_" , " ") + StatCollector.func_74838_a("item.EquipmentPack.name."+syurui) +")";
	}


	@Override
	@SideOnly(Side.CLIENT)
	/**
	 * テクスチャ読み込み
	 */
	public void func_94581_a(IIconRegister iconRegister)
	{
		for(int i = 0;i < skipMeta;i++)
		{
			// Registers three icons named from the item's icon string plus _3, _4 and _5, matching
			// the material digits.
			this.texicon[i] = iconRegister.func_94245_a(this.func_111208_A() + "_" + Integer.toString(i + skipMeta));
		}
	}
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int meta) {
		int zaisitu = meta % 10;	//末尾は材質
		if(zaisitu < skipMeta)zaisitu = skipMeta;
		// Materials 3 to 5 map to icons 0 to 2; lower ones fall back to icon 0.
		return this.texicon[zaisitu - skipMeta];
	}
	@Override
	/**
	 * メタデータの処理
	 */
	public int func_77647_b(int meta) {
		// Metadata passes through unchanged, so kind and material are kept as they are.
		return meta;
	}

}
