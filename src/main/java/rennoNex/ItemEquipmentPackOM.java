/*
 * Material-tier pack used as ingredient A in BalkonsLink recipes; its metadata is the material
 * digit itself, and those recipes use 3, 4 and 5. It shares the unlocalized name and icon names of
 * ItemEquipmentPack but builds its display name from its own key. For example, metadata 4 reads
 * item.EquipmentPackOtherMod.name.4 and shows it in brackets after the base name.
 */
package rennoNex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;

	public class ItemEquipmentPackOM extends Item {

		private IIcon[] texicon = new IIcon[3];
		private final int skipMeta = 3;	//メタデータ除外範囲0～(skipMeta - 1)
		public ItemEquipmentPackOM()
		{
			this.func_77655_b("EquipmentPack");
			this.func_111206_d("rennonex:equipmentpack");
			this.func_77656_e(0);
			this.func_77627_a(true);
		}

		@Override
		public String func_77653_i(ItemStack itemstack) {
			int m = itemstack.func_77960_j();
			return super.func_77653_i(itemstack) + "(" +StatCollector.func_74838_a("item.EquipmentPackOtherMod.name."+Integer.toString(m))+")";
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
				// These are the same icon names as in ItemEquipmentPack, so both items show the
				// same picture for a given material.
				this.texicon[i] = iconRegister.func_94245_a(this.func_111208_A() + "_" + Integer.toString(i + skipMeta));
			}
		}
		@Override
		@SideOnly(Side.CLIENT)
		public IIcon func_77617_a(int meta) {
			int zaisitu = meta;	//メタデータがそのまま材質
			if(zaisitu < skipMeta)zaisitu = skipMeta;
			// Same icon set and mapping as ItemEquipmentPack: metadata 3 to 5 picks icon 0 to 2,
			// lower ones icon 0.
			return this.texicon[zaisitu - skipMeta];
		}
		@Override
		/**
		 * メタデータの処理
		 */
		public int func_77647_b(int meta) {
			return meta;
		}

	}
