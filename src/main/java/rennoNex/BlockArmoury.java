/*
 * Block that, when right-clicked on the server, equips nearby maid entities from equipment packs
 * kept in an inventory placed directly on top of it. It scans a box around the block and reads
 * each maid's inventory, avatar and mode through reflection. For each escort-mode maid with no
 * gear, it takes one pack, builds a weapon and three armor pieces from it via ItemEquipmentPack,
 * and switches the maid to fencer mode. The sides show a different icon from the top and bottom.
 */
package rennoNex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockArmoury  extends Block
{

	public BlockArmoury()
	{
		super(Material.field_151576_e);
		this.func_149647_a(CreativeTabs.field_78030_b);
		this.func_149663_c("Armoury");
		this.func_149658_d("rennonex:armoury");
		this.func_149711_c(1.5F);
		this.func_149752_b(1.0F);
		this.func_149672_a(Block.field_149769_e);
		this.func_149649_H();
		this.func_149713_g(0);
		this.func_149715_a(0.0F);
	}

	@Override
	//右クリックイベント
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float posX, float posY, float posZ) {
		// Only the server side acts; both sides return true, so the click is consumed.
		if (!world.field_72995_K) {
			//範囲用変数
			double dist = 3.0;	//設置点中心からの3方向距離
			// The box spans x-3 to x+4 and z-3 to z+4 (7 blocks each, centred on this block) and
			// y-1 to y+3.
			double x1 = x - dist;
			double x2 = x + dist + 1;	//1は設置点ブロック分
			double y1 = y - 1;
			double y2 = y + 3;
			double z1 = z - dist;
			double z2 = z + dist + 1;	//1は設置点ブロック分

			//設置点ブロック取得
			Block armoury = world.func_147439_a(x, y, z);
			if(armoury == null)return true;

			//上ブロック取得
			Block iremonoBlock = world.func_147439_a(x, y+1, z);
			if(iremonoBlock == null)return true;
			//上ブロック取得
			TileEntity tile = world.func_147438_o(x, y+1, z);
			if(tile == null||!(tile instanceof IInventory))return true;
			IInventory iremono = (IInventory)tile;

			//中身確認して0ならキャンセル（false）なのでtrueで抜ける
			if(RennoNex.ExistItem(iremono , RennoNex.equipmentP , 0,iremono.func_70302_i_() - 1) == false)return true;

			AxisAlignedBB area = AxisAlignedBB.func_72330_a(x1, y1, z1, x2, y2, z2);

			try
			{
				// The clicking player is left out of the list.
				List<Entity> elist = world.func_72839_b(player, area);
				if(elist == null || elist.isEmpty())return true;
				for(Entity e : elist)
				{
					// Any failure in the reflection block below is logged per entity, and the loop
					// goes on with the next one.
					if(e != null && e.getClass().getName()==RennoNex.MAIDENTITYCLASS)
					{
						try
						{
							Class c = e.getClass();

							Field f = c.getField(RennoNex.MAIDINVENTORY);		//リフレクション
							InventoryPlayer miv = (InventoryPlayer)f.get(e);	//インベントリ情報取得

							Field f2 = c.getField(RennoNex.MAIDAVATOR);		//リフレクション
							EntityPlayer mep = (EntityPlayer)f2.get(e);	//アーマー情報取得

							Method m = c.getMethod(RennoNex.MAIDMODE);
							String maidmode = (String)m.invoke(e);		//メイドさんのモード取得

							// The avatar holds the armor slots and slot 0 of the inventory holds
							// the main weapon. Both are checked before a pack is taken, so a maid
							// that already has gear never uses one up.
							if (maidmode != RennoNex.MaidmodeList.ESCORTER.getString() || mep == null) continue;	//護衛以外抜け

							//アーマー確認 どれか付いてたらcontinue
							boolean allready = false;
							ItemStack chks;
							// Any item in equipment slots 0 to 3 of the avatar counts as already
							// equipped.
							for(int i=0;i <= 3 ;i++){
								chks = mep.func_71124_b(i);
								if(chks != null)
								{
									allready = true;
									break;
								}
							}
							if (allready || miv== null) continue;		//既に装備済み、インベントリ情報取得失敗 抜け
							//メイン武装確認
							allready = false;
							chks = miv.func_70301_a(0);
							if(chks != null) allready = true;
							if (allready) continue;						//既に装備済み 抜け

							//武装パックから武装品をeqPcに取得
							ItemStack eqPc = RennoNex.WithdrawItem(iremono , RennoNex.equipmentP , 0,iremono.func_70302_i_() - 1);	//アーマー取得
							if(eqPc == null) continue;
							ItemStack maidWeapon = RennoNex.equipmentP.getWeapon(eqPc);
							ItemStack maidBoots = RennoNex.equipmentP.getBoots(eqPc);
							ItemStack maidLeggings = RennoNex.equipmentP.getLeggings(eqPc);
							ItemStack maidChestplate = RennoNex.equipmentP.getChestplate(eqPc);
							// Gear is set only when all four parts could be built from the pack;
							// otherwise the pack is dropped at the Armoury, so it is not lost.
							if(maidWeapon == null || maidBoots == null || maidLeggings == null || maidChestplate == null)
							{
								this.func_149642_a(world, x, y, z, eqPc);
								continue;
							}

							//各器具を各インベントリにセット
							miv.func_70299_a(0, maidWeapon);
							mep.func_70062_b(1, maidBoots);
							mep.func_70062_b(2, maidLeggings);
							mep.func_70062_b(3, maidChestplate);

							Method m2 = c.getMethod(RennoNex.SETMAIDMODE,String.class);
							if((Boolean)m2.invoke(e,new String(RennoNex.MaidmodeList.FENCER.getString())))
							{
							};
						}catch(Exception ex){
							Logger.error("Armoury error : " + ex.getMessage() + ":" + ex.getStackTrace());
						}
					}
				}
			}catch(Exception ex){
				Logger.error("Armoury list error : " + ex.getMessage() + ":" + ex.getStackTrace());
			}
		}
		return true;
	}
	@SideOnly(Side.CLIENT)
	private IIcon sidedIcon;

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		super.func_149651_a(iconRegister);
		// The side icon is registered under the block's texture name with _s appended, e.g.
		// rennonex:armoury_s, and is loaded only on the client.
		this.sidedIcon = iconRegister.func_94245_a(this.func_149641_N() + "_s");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Up and down faces use the default block icon and the four sides use the _s icon;
		// metadata plays no part.
		if (side != ForgeDirection.UP.ordinal() && side != ForgeDirection.DOWN.ordinal()) {
			return this.sidedIcon;
		} else {
			return this.field_149761_L;
		}
	}


}
