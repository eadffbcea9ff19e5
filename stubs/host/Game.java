// Host example, a stand-in for the game: loads RennoNex (after the stand-in weaponmod when given
// "weaponmod") through the stand-in FML loader, with its config under run/, and plays one scene.
package host;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import littleMaidMobX.LMM_EntityLittleMaid;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import rennoNex.RennoNex;
import weaponmod.WeaponMod;

public class Game {

	public static void main(String[] args) throws Exception {
		File configDir = new File("run/config");
		if (args.length > 0 && args[0].equals("weaponmod")) Loader.loadMods(configDir, WeaponMod.class, RennoNex.class);
		else Loader.loadMods(configDir, RennoNex.class);
		System.out.println("items: " + GameRegistry.items.keySet());
		System.out.println("blocks: " + GameRegistry.blocks.keySet());
		System.out.println("recipes: " + GameRegistry.recipes.size());
		for (String line : Files.readAllLines(new File(configDir, "RennoNex.cfg").toPath())) {
			if (!line.startsWith("#")) System.out.println("config " + configDir + "/RennoNex.cfg: " + line);
		}
		TextureMap itemIcons = new TextureMap("textures/items");
		RennoNex.bankbook_a.func_94581_a(itemIcons);
		RennoNex.equipmentP.func_94581_a(itemIcons);
		RennoNex.equipmentPOM.func_94581_a(itemIcons);
		RennoNex.armouryblk.func_149651_a(new TextureMap("textures/blocks"));

		// The bankbook: a chest of sugar, a book crafted and linked to it, a maid holding it.
		World world = new World(new WorldProvider(0, "Overworld"), false);
		Block chestBlock = new Block(Material.field_151576_e).func_149663_c("chest");
		TileEntityChest chest = new TileEntityChest();
		for (int i = 0; i < 3; i++) chest.func_70299_a(i, new ItemStack(Items.field_151102_aT, 60));
		world.setBlock(0, 64, 0, chestBlock, chest);
		EntityPlayer player = new EntityPlayer();
		world.spawnEntity(player);
		ItemStack book = new ItemStack(RennoNex.bankbook_a, 1, 14);
		RennoNex.bankbook_a.func_77622_d(book, world, player);
		// No crafting grid is used here: the event is posted by hand on the bus, whereas in the
		// game FML fires it itself when a player takes the result out of the crafting slot.
		FMLCommonHandler.instance().bus().post(new PlayerEvent.ItemCraftedEvent(book));
		RennoNex.bankbook_a.func_77648_a(book, player, world, 0, 64, 0, 1, 0.5F, 1.0F, 0.5F);
		System.out.println(RennoNex.bankbook_a.func_77653_i(book) + " (icon " + RennoNex.bankbook_a.func_77617_a(14).getIconName()
				+ ") linked to the chest: " + tooltip(book, player));
		LMM_EntityLittleMaid maid = new LMM_EntityLittleMaid();
		maid.maidInventory.func_70299_a(1, new ItemStack(Items.field_151102_aT, 20));
		maid.maidInventory.func_70299_a(17, book);
		world.spawnEntity(maid);
		for (int t = 0; t < 300; t++) world.tick();
		System.out.println("after " + world.func_82737_E() + " ticks the maid holds " + RennoNex.getItemQty(maid.maidInventory, Items.field_151102_aT, 0, 17)
				+ " sugar, the chest " + RennoNex.getItemQty2(chest, Items.field_151102_aT, 0, 26) + ": " + tooltip(book, player));
		world.setBlock(0, 64, 0, null, null);
		for (int t = 0; t < 20; t++) world.tick();
		System.out.println("chest removed: " + tooltip(book, player));

		// The Armoury: a chest of packs on top, two escorting maids and a waiting one beside it.
		TileEntityChest packs = new TileEntityChest();
		packs.func_70299_a(0, new ItemStack(RennoNex.equipmentP, 1, 13));
		packs.func_70299_a(1, new ItemStack(RennoNex.equipmentP, 1, 15));
		world.setBlock(10, 64, 0, RennoNex.armouryblk, null);
		world.setBlock(10, 65, 0, chestBlock, packs);
		System.out.println("packs: " + RennoNex.equipmentP.func_77653_i(packs.func_70301_a(0)) + ", " + RennoNex.equipmentP.func_77653_i(packs.func_70301_a(1)));
		String[] modes = { "Escorter", "Escorter", "Wait" };
		LMM_EntityLittleMaid[] maids = new LMM_EntityLittleMaid[3];
		for (int i = 0; i < 3; i++) {
			maids[i] = new LMM_EntityLittleMaid();
			maids[i].setMaidMode(modes[i]);
			maids[i].setPosition(8.5 + i * 2, 64, 2.5);
			world.spawnEntity(maids[i]);
		}
		RennoNex.armouryblk.func_149727_a(world, 10, 64, 0, player, 1, 0.5F, 1.0F, 0.5F);
		for (LMM_EntityLittleMaid m : maids) {
			System.out.println("maid " + m.getMaidModeString() + ": weapon " + m.maidInventory.func_70301_a(0) + ", boots " + m.maidAvatar.func_71124_b(1)
					+ ", leggings " + m.maidAvatar.func_71124_b(2) + ", chestplate " + m.maidAvatar.func_71124_b(3));
		}

		if (RennoNex.balkons != null) {
			int linked = 0;
			for (IRecipe r : GameRegistry.recipes) if (r.getRecipeOutput().func_77960_j() >= 1000) linked++;
			ItemStack pack = new ItemStack(RennoNex.equipmentP, 1, 1024);
			System.out.println("weaponmod link: " + linked + " weapon pack recipes; " + RennoNex.equipmentP.func_77653_i(pack)
					+ " gives " + RennoNex.equipmentP.getWeapon(pack));
		}
	}

	private static List<String> tooltip(ItemStack stack, EntityPlayer player) {
		List<String> lines = new ArrayList<String>();
		stack.func_77973_b().func_77624_a(stack, player, lines, false);
		return lines;
	}
}
