/*
 * Registers the mod's items, block and recipes across three startup phases and supplies the
 * inventory helpers the bankbook uses. preInit reads two bankbook settings from the config file,
 * then builds and registers each item and the block. init subscribes the bankbook to crafting
 * events and adds the recipes; postInit tries to build the optional link and adds three more
 * recipes only if that succeeds. The static helpers count, test, withdraw and move one item type
 * over an inclusive slot range fr to t, skipping null slots.
 */
package rennoNex;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.oredict.ShapelessOreRecipe;

@Mod(modid = "RennoNex", name="LMM Bankbook",  version="for 1.7.x", acceptedMinecraftVersions="1.7.10")

public class RennoNex {

	// ITEM - bankbook
	public static ItemRennoNex_a bankbook_a; 
	
	
	// ITEM - EquipementPack
    public static ItemEquipmentPack equipmentP;
	
	
	// ITEM - EquipementPack (optional for moreweapon)
    public static ItemEquipmentPackOM equipmentPOM;
	
	// BLOCK - Armoury
  	public static BlockArmoury armouryblk;

      
    /**
     * Stays null unless postInit builds it; a non-null value is what enables the EquipmentPackOM
     * recipes.
     */
    public static BalkonsLink balkons = null;	// force Balkon's Weapon
    
    
    public static final String MAIDNAME = "LMM_EntityLittleMaidAvatar";
    /**
     * Public field name the bankbook looks up on its holder by reflection; the field must hold an
     * InventoryPlayer, otherwise the update's cast fails inside its catch.
     */
    public static final String MAIDINVENTORY = "maidInventory";
    public static final String MAIDENTITYCLASS = "littleMaidMobX.LMM_EntityLittleMaid";
    public static final String MAIDAVATOR = "maidAvatar";
    public static final String MAIDMODE = "getMaidModeString";
    public static final String SETMAIDMODE = "setMaidMode";

   	/**
   	 * Each constant carries a display text that getString returns.
   	 */
   	public enum MaidmodeList {
   		WAIT("Wait"),
   		FENCER("Fencer"),
   		ESCORTER("Escorter");
   	
   		private final String maidmode;

   	    MaidmodeList(String modeText) {
   	            this.maidmode = modeText;
   	    }

       	public String getString() {
       		return this.maidmode;
   	    }
   	}

  	// pre load
  	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {

		Logger.registry(event);

		// configue		
		int bankbookCycle=15;
		int bankbookQty=64;
	
		// If loading throws, the defaults 15 and 64 remain; save sits in finally, so the file is
		// written either way.
		Configuration cfg = new Configuration(event.getSuggestedConfigurationFile());
		try {
			cfg.load();
			// getInt keeps the value within 1 to 60 seconds; the item multiplies it by 20 for its
			// cycle.
			bankbookCycle = cfg.getInt("updateCycle", "Bankbook", 15, 1, 60, 
				"Bankbook update cycle (Every ?? sec update)");
			// Target sugar count, 1 to 1000, that the bankbook keeps topping the holder up to.
			bankbookQty  = cfg.getInt("amount", "Bankbook", 64, 1, 1000, 
				"Sugar amount");
			
		} catch (Exception ex) {
			Logger.error("config file error");
		} finally {
			cfg.save();
		}

		// ITEM - bankbook
		bankbook_a = new ItemRennoNex_a(bankbookCycle, bankbookQty);
		GameRegistry.registerItem(bankbook_a, "Bankbook");


		//	ITEM - Equipement Pack
		equipmentP = new ItemEquipmentPack();
		GameRegistry.registerItem(equipmentP, "EquipmentPack");
			
			
	
		//	ITEM - Equipement Pack (moreweapon)
		equipmentPOM = new ItemEquipmentPackOM();
		GameRegistry.registerItem(equipmentPOM, "EquipmentPackOM");

			
			
		//	BLOCK - Armoury
		armouryblk = new BlockArmoury();
		GameRegistry.registerBlock(armouryblk, "Armoury");
			
	}

	// load
  	@Mod.EventHandler
  	public void init(FMLInitializationEvent event) {

  		// Without this subscription onCrafting never fires, so the book's recorded item stays null
  		// and its handback check always answers true.
  		FMLCommonHandler.instance().bus().register(bankbook_a);

  		// recipe - bankbook
		GameRegistry.addRecipe(new ItemStack(bankbook_a, 1, 0),
				new Object[]{
					" A ", " B ", "CCC",
					'A', Items.field_151102_aT,
					'B', Items.field_151116_aA,
					'C', Items.field_151120_aE });			

		// recipe - color
		GameRegistry.addRecipe(new ShapelessOreRecipe( new ItemStack(bankbook_a, 1, 0),
				new Object[]{ new ItemStack(bankbook_a, 1, 32767),"dyeWhite" }));
		// Damage 32767 is the wildcard value, so a book of any colour matches; each dye, from
		// white to black, yields metadata 0 through 15, one per icon.
		GameRegistry.addRecipe(new ShapelessOreRecipe( new ItemStack(bankbook_a, 1, 1),
				new Object[]{ new ItemStack(bankbook_a, 1, 32767),"dyeOrange" }));
		GameRegistry.addRecipe(new ShapelessOreRecipe( new ItemStack(bankbook_a, 1, 2),
				new Object[]{ new ItemStack(bankbook_a, 1, 32767),"dyeMagenta" }));
		GameRegistry.addRecipe(new ShapelessOreRecipe( new ItemStack(bankbook_a, 1, 3),
				new Object[]{ new ItemStack(bankbook_a, 1, 32767),"dyeLightBlue" }));
		GameRegistry.addRecipe(new ShapelessOreRecipe( new ItemStack(bankbook_a, 1, 4),
				new Object[]{ new ItemStack(bankbook_a, 1, 32767),"dyeYellow" }));
		GameRegistry.addRecipe(new ShapelessOreRecipe( new ItemStack(bankbook_a, 1, 5),
				new Object[]{ new ItemStack(bankbook_a, 1, 32767),"dyeLime" }));				
		GameRegistry.addRecipe(new ShapelessOreRecipe( new ItemStack(bankbook_a, 1, 6),
				new Object[]{ new ItemStack(bankbook_a, 1, 32767),"dyePink" }));
		GameRegistry.addRecipe(new ShapelessOreRecipe( new ItemStack(bankbook_a, 1, 7),
				new Object[]{ new ItemStack(bankbook_a, 1, 32767),"dyeGray" }));
		GameRegistry.addRecipe(new ShapelessOreRecipe( new ItemStack(bankbook_a, 1, 8),
				new Object[]{ new ItemStack(bankbook_a, 1, 32767),"dyeLightGray" }));
		GameRegistry.addRecipe(new ShapelessOreRecipe( new ItemStack(bankbook_a, 1, 9),
				new Object[]{ new ItemStack(bankbook_a, 1, 32767),"dyeCyan" }));				
		GameRegistry.addRecipe(new ShapelessOreRecipe( new ItemStack(bankbook_a, 1, 10),
				new Object[]{ new ItemStack(bankbook_a, 1, 32767),"dyePurple" }));
		GameRegistry.addRecipe(new ShapelessOreRecipe( new ItemStack(bankbook_a, 1, 11),
				new Object[]{ new ItemStack(bankbook_a, 1, 32767),"dyeBlue" }));
		GameRegistry.addRecipe(new ShapelessOreRecipe( new ItemStack(bankbook_a, 1, 12),
				new Object[]{ new ItemStack(bankbook_a, 1, 32767),"dyeBrown" }));
		GameRegistry.addRecipe(new ShapelessOreRecipe( new ItemStack(bankbook_a, 1, 13),
				new Object[]{ new ItemStack(bankbook_a, 1, 32767),"dyeGreen" }));
		GameRegistry.addRecipe(new ShapelessOreRecipe( new ItemStack(bankbook_a, 1, 14),
				new Object[]{ new ItemStack(bankbook_a, 1, 32767),"dyeRed" }));				
		GameRegistry.addRecipe(new ShapelessOreRecipe( new ItemStack(bankbook_a, 1, 15),
				new Object[]{ new ItemStack(bankbook_a, 1, 32767),"dyeBlack" }));


		// recipe - EquipmentPack
		GameRegistry.addRecipe(new ShapelessOreRecipe( new ItemStack(equipmentP, 1, 13),	// green - minimum
				new Object[]{ new ItemStack(bankbook_a, 1, 32767), Blocks.field_150339_S, Blocks.field_150339_S,							
							Items.field_151042_j, Items.field_151042_j, Items.field_151042_j,
							Items.field_151055_y }));
		// Each pack recipe takes the wildcard book, which the bankbook's getContainerItem hands
		// back as the same stack.
		GameRegistry.addRecipe(new ShapelessOreRecipe( new ItemStack(equipmentP, 1, 14),	// red - middle
				new Object[]{ new ItemStack(bankbook_a, 1, 32767), Blocks.field_150340_R, Blocks.field_150340_R,									
							Items.field_151043_k, Items.field_151043_k, Items.field_151043_k,
							Items.field_151055_y }));
		GameRegistry.addRecipe(new ShapelessOreRecipe( new ItemStack(equipmentP, 1, 15),	// black - maximum
				new Object[]{ new ItemStack(bankbook_a, 1, 32767), Blocks.field_150484_ah, Blocks.field_150484_ah,										
							Items.field_151045_i, Items.field_151045_i, Items.field_151045_i,
							Items.field_151055_y }));
		

		// recipe - Armoury
		GameRegistry.addRecipe( new ItemStack(armouryblk, 1, 0),
				new Object[]{"A", "B",									
							'A', new ItemStack(bankbook_a, 1, 32767),
							'B', Blocks.field_150462_ai}); 

  	}
  	

  	@Mod.EventHandler
  	public void postInit(FMLPostInitializationEvent event) {
  		
  		// force Balkon's Weapon
        if (Loader.isModLoaded("weaponmod")) {
			try {
	          // A failure is logged and balkons reset to null, so the optional recipes below are
	          // skipped instead of aborting startup.
	          balkons = new BalkonsLink("weaponmod");
			} catch (Exception ex) {
				balkons = null;
				Logger.error("weaponmod error : " + ex.getMessage() + " " + ex.getStackTrace());
			}
        }
        
        
		//	OPTIONAL ITEM - Equipement Pack (moreweapon)
        if (balkons != null) {  
			// recipe - EquipmentPackOM
			GameRegistry.addRecipe(new ShapelessOreRecipe( new ItemStack(equipmentPOM, 1, 3),	// green - minimum
					new Object[]{ new ItemStack(bankbook_a, 1, 32767), Blocks.field_150339_S, Blocks.field_150339_S,							
								Items.field_151042_j }));
			// Same pattern as the base packs with fewer ingredients, producing metadata 3 to 5 of
			// the optional pack.
			GameRegistry.addRecipe(new ShapelessOreRecipe( new ItemStack(equipmentPOM, 1, 4),	// red - middle
					new Object[]{ new ItemStack(bankbook_a, 1, 32767), Blocks.field_150340_R, Blocks.field_150340_R,									
								Items.field_151043_k }));
			GameRegistry.addRecipe(new ShapelessOreRecipe( new ItemStack(equipmentPOM, 1, 5),	// black - maximum
					new Object[]{ new ItemStack(bankbook_a, 1, 32767), Blocks.field_150484_ah, Blocks.field_150484_ah,										
								Items.field_151045_i }));
        }

  	}
  	
	// InventoryPlayer item count
  	public static int getItemQty(InventoryPlayer iv, Item trg, int fr, int t) {
		// getItemQty and getItemQty2 differ only in parameter type; both sum matching stack sizes
		// over fr..t inclusive and return 0 for an empty range or no match.
		int qty = 0;

		for(int i = fr; i <= t; i++){
			ItemStack chks = iv.func_70301_a(i);
			if( (chks != null) && (chks.func_77973_b() != null) && (chks.func_77973_b() == trg) ) {
				qty += chks.field_77994_a;
			}
		}
		return(qty);
	}

	// IInventory item count
  	public static int getItemQty2(IInventory iv, Item trg, int fr, int t) {
		int qty = 0;

		for(int i = fr; i <= t; i++){
			ItemStack chks = iv.func_70301_a(i);
			if( (chks != null) && (chks.func_77973_b() != null) && (chks.func_77973_b() == trg) ) {
				qty += chks.field_77994_a;
			}
		}
		return(qty);
	}
  	
  	
	// IInventory item check
  	public static boolean ExistItem(IInventory iv, Item trg, int fr, int t) {
		// Stops at the first matching slot with a positive size; an empty range yields false.
		for(int i = fr; i <= t; i++){
			ItemStack chks = iv.func_70301_a(i);
			if( (chks != null) && (chks.func_77973_b() != null) && (chks.func_77973_b() == trg) && (chks.field_77994_a > 0) ) {
				return(true);
			}
		}
		return(false);
	}

	/**
	 * Takes one item from the first matching slot, clears the slot when it reaches zero, and
	 * returns a new one-item stack with the same damage, or null if nothing matched.
	 */
	public static ItemStack WithdrawItem(IInventory iv, Item trg, int fr, int t) {
		for(int i = fr; i <= t; i++){
			ItemStack chks = iv.func_70301_a(i);
			if( (chks != null) && (chks.func_77973_b() != null) && (chks.func_77973_b() == trg) && (chks.field_77994_a > 0) ) {
				
				chks.field_77994_a--;
				if (chks.field_77994_a == 0) 
					iv.func_70299_a(i, null);
				
				return(new ItemStack(chks.func_77973_b(), 1,chks.func_77960_j()));
			}
		}
		return(null);
	}


	//	transfer to inventory sugar  : return trasfered amount
	//	IN   iv : invetry object , trg : sugar item object, qty ; transfer amount , fr : transfert from, t : transfer to
	//	OUT  ; transition amount
   	public static int changeItemStackSize(IInventory iv, Item trg, int qty, int fr, int t) {

		int cur = qty;
		// Stack limit of the target item, which caps each slot while adding.
		int maxS = (new ItemStack(trg)).func_77976_d();

		// comditions 
		if( (qty == 0) || (iv == null) || (trg == null) ) return(0);


		ItemStack targetStack = null;
			
		// transfer trg item to inventory
		for(int i = fr; i <= t; i++){
			ItemStack chks = iv.func_70301_a(i);
			if (qty > 0) {

				if (chks == null) {
					if (cur > maxS) { 
						iv.func_70299_a(i, new ItemStack(trg, maxS));
						cur -= maxS;
					 } else {
						iv.func_70299_a(i, new ItemStack(trg, cur));
						cur = 0;
					 }

				 } else if ( (chks.func_77973_b() != null) &&
					(chks.func_77973_b() == trg) && (chks.field_77994_a < maxS)) {
					
					// Adding example: qty 10, limit 64, a slot holding 60 is topped up by 4
					// leaving cur 6, then the next empty slot receives those 6.
					int lft = maxS - chks.field_77994_a;
					if (cur > lft) {
						chks.field_77994_a += lft;
						cur -= lft;
					 } else {
						chks.field_77994_a += cur;
						cur = 0;
					 }
				 }
			} else {
				if ( (chks != null) && (chks.func_77973_b() != null) &&	
					(chks.func_77973_b() == trg) && (chks.field_77994_a > 0)) {
					
					// While removing, lft is the negated stack size; example qty -10 over stacks
					// of 4 then 20: the first empties and is cleared with cur -6, the second drops
					// to 14 and cur reaches 0.
					int lft = chks.field_77994_a * -1;
					if (cur < lft) {
						chks.field_77994_a += lft;
						cur -= lft;
					 } else {
						chks.field_77994_a += cur;
						cur = 0;
					 }
					if (chks.field_77994_a == 0) iv.func_70299_a(i, null);

				} 
			}
			// Stops once everything is placed or removed; otherwise the loop ends at t with the
			// remainder left in cur.
			if (cur == 0) break;
		}
		// Returns the signed amount actually moved, so a full or short range gives less than qty
		// in magnitude; the bankbook negates this to mirror the change in its linked inventory.
		return(qty-cur);
	}
}
