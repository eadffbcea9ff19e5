/*
 * Keeps a bankbook linked to one inventory block and uses it to top up sugar in the entity
 * carrying it. Right-clicking an inventory block stores its coordinates, dimension and sugar count
 * in the stack's NBT. The periodic update re-reads that block and caches its sugar total as the
 * balance, and on a slower cycle moves sugar from the block into the holder's reflected inventory
 * up to the configured target. The tooltip only reads the cached NBT values, and crafting events
 * recorded in a shared field decide whether the book is handed back after a recipe.
 */
package rennoNex;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/*
 *  LMM Bankbook item
 */

public class ItemRennoNex_a extends Item {

	private int kankaku = 300;
	private int kosu = 64;

	public ItemRennoNex_a(int updCyc, int qty) {
		this.func_77655_b("Bankbook");
		this.func_111206_d("rennonex:bankbook");
		this.func_77656_e(0);
		this.func_77627_a(true);
		this.func_77637_a(CreativeTabs.field_78026_f);
		this.field_77777_bU = 1;

		// Config seconds are multiplied by 20, so the default 15 gives 300 and the allowed 1 to 60
		// gives 20 to 1200; the field defaults above are always overwritten.
		kankaku = 20 * updCyc; // update cycle
		kosu = qty;	// target qty
	}

	
	/**
	 * One icon per metadata value 0 to 15; the dye recipes produce exactly these sixteen values.
	 */
	private IIcon[] texicon = new IIcon[16];
	
    /**
     * Held on the single registered item, so it reflects the last crafting by any player, not by
     * this stack's holder.
     */
    private Item recipeItem = null;	// crafting check item
                                                                                                           
	// attribute
	private static final String INITBYTE = "initbyte";
	private static final String POSX = "posx";
	private static final String POSY = "posy";
	private static final String POSZ = "posz";
	private static final String BALANCE = "balance";
	private static final String DIMENSION = "dimension";
	private static final String DIMNAME = "dimensionname";
	private static final String MISSING = "missing";

	/**
	 * Used as an inclusive upper index, so holder slots 0 through 17 are searched and filled.
	 */
	private static final int MAIDIVSIZE = 17;

	// onCreated
	@Override
	public void func_77622_d(ItemStack itemStack, World world, EntityPlayer player) {
        
		// Every new stack starts unlinked (initbyte 0), so the update ignores it until an
		// inventory block is right-clicked.
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74774_a(INITBYTE, (byte)0);
		nbt.func_74768_a(POSX, 0);
		nbt.func_74768_a(POSZ, 0);
		nbt.func_74768_a(POSY, 0);
		nbt.func_74768_a(DIMENSION, 0);
		nbt.func_74778_a(DIMNAME,	"");
		nbt.func_74768_a(BALANCE, 0);
		nbt.func_74774_a(MISSING, (byte)0);
		
		itemStack.func_77982_d(nbt);
		super.func_77622_d(itemStack, world, player);
	}

	// onUpdate
	@Override
	public void func_77663_a(ItemStack itemStack, World world, Entity entity,
			int slot, boolean isHeld) {
		// Work is done only when func_82737_E is a multiple of 20 and field_72995_K is clear;
		// every other call just goes to the superclass.
		if (world.field_72995_K || world.func_82737_E() % 20L != 0L) {
			super.func_77663_a(itemStack, world, entity, slot, isHeld);
			return;
		}
		
		NBTTagCompound nbt = itemStack.func_77978_p();
		// A stack without NBT only gets the unlinked defaults this call, and the next qualifying
		// call stops at the initbyte check.
		if (nbt == null) {
			nbt = new NBTTagCompound();
			nbt.func_74774_a(INITBYTE, (byte)0);
			nbt.func_74768_a(POSX, 0);
			nbt.func_74768_a(POSZ, 0);
			nbt.func_74768_a(POSY, 0);
			nbt.func_74768_a(DIMENSION, 0);
			nbt.func_74778_a(DIMNAME, "");
			nbt.func_74768_a(BALANCE, 0);
			nbt.func_74774_a(MISSING, (byte)0);
			itemStack.func_77982_d(nbt);
			return;
		}
		
		// not linked to an inventory yet
		byte initByte = nbt.func_74771_c(INITBYTE);
		if (initByte == 0) return;
		
		// Compared with the dimension the right-click stored, so a book carried elsewhere does
		// nothing and keeps its old balance.
		if (nbt.func_74762_e(DIMENSION) != entity.field_71093_bK) return;
		
		int posx = nbt.func_74762_e(POSX);
		int posz = nbt.func_74762_e(POSZ);
		int posy = nbt.func_74762_e(POSY);
		
		// get postion - block
		Block ivbt = world.func_147439_a(posx, posy, posz);
		if (ivbt == null) {
			nbt.func_74774_a(MISSING, (byte)1);
			return;
		}
		// get postion - tile entity
		TileEntity tile = world.func_147438_o(posx, posy, posz);
		// A missing block or one without an inventory sets the missing flag without unlinking, so
		// the book recovers if an inventory reappears there.
		if ( (tile == null) || !(tile instanceof IInventory) ) {
			nbt.func_74774_a(MISSING, (byte)1);
			return;
		}
		IInventory inv = (IInventory) tile;
		
		// The balance refreshes on every qualifying call, while sugar moves only on the slower
		// kankaku cycle checked next.
		nbt.func_74768_a(BALANCE, 
				RennoNex.getItemQty2(inv, Items.field_151102_aT, 0, inv.func_70302_i_()-1));
		nbt.func_74774_a(MISSING, (byte)0);
		
		// chk cycle
		if ( (world.func_82737_E() % kankaku) != 0L) return;
		
		
		// maid inventry entry
	    try {
            // The holder's inventory is read from a public field by reflection; holders lacking it
            // throw into the empty catch and receive nothing.
            Class c = entity.getClass();
            
            Field f = c.getField(RennoNex.MAIDINVENTORY);
            InventoryPlayer miv = (InventoryPlayer) f.get(entity);
            
            if (miv != null) {

            	// sugar amount < kosu
            	int qty = RennoNex.getItemQty(miv, Items.field_151102_aT, 0, MAIDIVSIZE);
                	
            	// Example: target 64 with 40 held gives distr 24; with 100 in stock 24 are
            	// offered, with 10 in stock all 10.
            	if (qty < kosu) {
            		int distr = kosu - qty;	//  diff
                    	
            		// bankbook rest amount
            		int stock = RennoNex.getItemQty2(inv, Items.field_151102_aT, 0, inv.func_70302_i_()-1);                   	
                    	
            		// transision amount : deduct > maid
            		if (stock > distr) { 
            			// The inner call returns how many actually fit in the holder's slots;
            			// negating it removes exactly that many from the linked inventory, so the
            			// bank never loses more than the holder gained.
            			RennoNex.changeItemStackSize(inv, Items.field_151102_aT, 
            			  RennoNex.changeItemStackSize(miv, Items.field_151102_aT, distr, 0, MAIDIVSIZE) * -1, 
                            0, inv.func_70302_i_()-1 );
            		} else if (stock > 0) { 
            			RennoNex.changeItemStackSize(inv, Items.field_151102_aT, 
            			  RennoNex.changeItemStackSize(miv, Items.field_151102_aT, stock, 0, MAIDIVSIZE) * -1, 
                            0, inv.func_70302_i_()-1 );                        		
            		}
                        
                    // mark both inventories changed
            		inv.func_70296_d();
            		miv.func_70296_d();
            	}                       
            }                
            // after sugar transision, check amount
            nbt.func_74768_a(BALANCE, 
                  RennoNex.getItemQty2(inv, Items.field_151102_aT, 0, inv.func_70302_i_()-1));           
            
	    } catch (Exception ex) {
	    }
	    super.func_77663_a(itemStack, world, entity, slot, isHeld);
	}

    // on right click
	@Override   
    public boolean func_77648_a(ItemStack itemstack, EntityPlayer entityplayer, World world, 
    		int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // True is returned on every path; clicking a block without an inventory leaves the book
        // unchanged.
        if(world.field_72995_K) return(true);
        
		NBTTagCompound nbt = itemstack.func_77978_p();
		if (nbt == null) {
			nbt = new NBTTagCompound();
			nbt.func_74774_a(INITBYTE, (byte)0);
			nbt.func_74768_a(POSX, 0);
			nbt.func_74768_a(POSZ, 0);
			nbt.func_74768_a(POSY, 0);
			nbt.func_74768_a(DIMENSION, 0);
			nbt.func_74778_a(DIMNAME, "");
			nbt.func_74768_a(BALANCE, 0);
			nbt.func_74774_a(MISSING, (byte)0);
			itemstack.func_77982_d(nbt);
		}
		
		
		// get postion - block
		Block ivbt = world.func_147439_a(x,  y,  z);
		if (ivbt == null) {
			return(true);
		}
		// get postion - tile entity
		TileEntity tile = world.func_147438_o(x, y, z);
		if ( (tile == null) || !(tile instanceof IInventory) ) {
			return(true);
		}

		nbt.func_74774_a(INITBYTE, (byte)111);
		nbt.func_74768_a(POSX, x);
		nbt.func_74768_a(POSZ, z);
		nbt.func_74768_a(POSY, y);
		nbt.func_74768_a(DIMENSION, entityplayer.field_71093_bK);
		nbt.func_74778_a(DIMNAME, world.field_73011_w.func_80007_l());
		nbt.func_74774_a(MISSING, (byte)0);
		
		IInventory inv = (IInventory) tile;
		
		nbt.func_74768_a(BALANCE, 
				RennoNex.getItemQty2(inv, Items.field_151102_aT, 0, inv.func_70302_i_()-1));
		
		return(true);
	}

// info
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack itemStack, EntityPlayer player,
							List list, boolean advanced) {
		try {
			NBTTagCompound nbt = itemStack.func_77978_p();
			
			// The dimension check comes first, so a book away from its dimension reads Missing
			// even when the missing flag is clear.
			if ( (nbt != null) && (nbt.func_74771_c(INITBYTE) != 0) ) {
				if ( (player != null) && (nbt.func_74762_e(DIMENSION) != player.field_71093_bK) ) {
					list.add("Missing");
					
					String dimname = nbt.func_74779_i(DIMNAME);
					if ( (dimname != null) && !dimname.trim().isEmpty() ) {
						list.add("(" + dimname.trim() + ")");
					}
					
				} else if (nbt.func_74771_c(MISSING) == 1) {
					list.add("Missing");
					
				} else {
					// Shows the cached NBT value written by the update; nothing is counted here.
					list.add("Balance : " + Integer.toString(nbt.func_74762_e(BALANCE)));
				}
			}
		} catch (Exception ex) {	
		}
		return;
	}
	
	// meta for texture
	@SideOnly(Side.CLIENT)
	@Override
    public void func_94581_a(IIconRegister iicon) {
        for( int i = 0; i < 16; i++ )
        {
        	// Each name is the texture name plus an underscore and the index, for example
        	// rennonex:bankbook_3 for metadata 3.
        	texicon[i] = iicon.func_94245_a(this.func_111208_A() + "_" + i);
        }
    }
	
	// meta for texture
	@Override
	@SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int meta) {
        return texicon[meta];
    }
 
	// meta for texture
    @Override
    public int func_77647_b(int meta) {
        return meta;
    }

    // crafting chk
    @SubscribeEvent
    public void onCrafting(PlayerEvent.ItemCraftedEvent event) {
        recipeItem = event.crafting.func_77973_b();
    }
                                                
    // keep container item in the crafting grid
    @Override
    public boolean func_77630_h(ItemStack par1ItemStack)
    {
              return false;
    }
                                                                      
    // return item
    @Override
    public ItemStack getContainerItem(ItemStack itemStack)
    {
    	// Hands back the same stack, so a book used as an ingredient returns to the player instead
    	// of being consumed.
    	return itemStack;
    }
    
    // return item+
    @Override
    public boolean func_77634_r() {
    	// False only when the most recent crafted result was this bankbook, as with its base and
    	// dye recipes; true after any other crafting or before any.
    	if (recipeItem == this) {
         	return false;
         } else {
         	return true;
         }
    }

 }
