/*
 * Tests the bankbook. A book linked to an inventory block lets a maid holding it in slot 17 draw
 * sugar from that inventory each cycle, and its tooltip shows the balance. Before each test a
 * chest with 100 sugar (64 + 36) is set at (0,64,0) and a fresh book is crafted for the player.
 * link() uses the book on the top of the block at (x,64,0). BankbookConfigTest shares maidHolding,
 * ticks and sugar. The last test covers the RennoNex inventory helpers.
 */
package rennoNex;

import static org.junit.Assert.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import littleMaidMobX.LMM_EntityLittleMaid;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class BankbookTest {

	static final Item SUGAR = Items.field_151102_aT;
	/**
	 * Any block serves as the chest here; the tests vary the tile entity passed with it to
	 * setBlock.
	 */
	static final Block CHEST = new Block(Material.field_151576_e);

	World world = new World(new WorldProvider(0, "Overworld"), false);
	EntityPlayer player = new EntityPlayer();
	TileEntityChest chest = new TileEntityChest();
	ItemStack book = new ItemStack(RennoNex.bankbook_a);

	@BeforeClass
	public static void load() throws Exception {
		Loader.loadMods(Files.createTempDirectory("config").toFile(), RennoNex.class);
	}

	@Before
	public void craftBookBesideChest() {
		world.spawnEntity(player);
		world.setBlock(0, 64, 0, CHEST, chest);
		chest.func_70299_a(0, new ItemStack(SUGAR, 64));
		chest.func_70299_a(1, new ItemStack(SUGAR, 36));
		RennoNex.bankbook_a.func_77622_d(book, world, player);
	}

	static List<String> tooltip(ItemStack book, EntityPlayer player) {
		List<String> lines = new ArrayList<String>();
		book.func_77973_b().func_77624_a(book, player, lines, false);
		return lines;
	}

	/**
	 * Puts the book in slot 17; the maid's sugar is counted over slots 0 to 17.
	 */
	static LMM_EntityLittleMaid maidHolding(World world, ItemStack book) {
		LMM_EntityLittleMaid maid = new LMM_EntityLittleMaid();
		maid.maidInventory.func_70299_a(17, book);
		world.spawnEntity(maid);
		return maid;
	}

	static void ticks(World world, int n) {
		for (int i = 0; i < n; i++) world.tick();
	}

	static int sugar(IInventory inv) {
		return RennoNex.getItemQty2(inv, SUGAR, 0, inv.func_70302_i_() - 1);
	}

	boolean link(World in, int x) {
		return RennoNex.bankbook_a.func_77648_a(book, player, in, x, 64, 0, 1, 0.5F, 1.0F, 0.5F);
	}

	@Test
	public void craftedBookLinksOnlyToAnInventoryOnTheServer() {
		// A freshly crafted book has a tag but no link, so its tooltip is empty.
		assertNotNull(book.func_77978_p());
		assertEquals(Arrays.asList(), tooltip(book, player));

		// This block has no tile entity: the use still reports true, but no link is made.
		world.setBlock(1, 64, 0, CHEST, null);
		assertTrue(link(world, 1));
		assertEquals(Arrays.asList(), tooltip(book, player));

		ItemStack clientBook = new ItemStack(RennoNex.bankbook_a);
		// The client world shares the provider and only the true flag differs; there the use
		// reports true but writes no tag on the new book.
		World client = new World(world.field_73011_w, true);
		client.setBlock(0, 64, 0, CHEST, chest);
		assertTrue(RennoNex.bankbook_a.func_77648_a(clientBook, player, client, 0, 64, 0, 1, 0, 0, 0));
		assertNull(clientBook.func_77978_p());

		link(world, 0);
		assertEquals(Arrays.asList("Balance : 100"), tooltip(book, player));
	}

	@Test
	public void maidIsToppedUpEachCycleAndBalanceRefreshesEverySecond() {
		link(world, 0);
		LMM_EntityLittleMaid maid = maidHolding(world, book);
		maid.maidInventory.func_70299_a(1, new ItemStack(SUGAR, 20));
		chest.func_70299_a(2, new ItemStack(SUGAR, 10));

		// After 20 ticks the balance already shows the 10 sugar added to the chest.
		ticks(world, 20);
		assertEquals(Arrays.asList("Balance : 110"), tooltip(book, player));
		// The default cycle of 15 seconds (see LoadTest) is 300 ticks, so after 299 ticks nothing
		// has been drawn yet.
		ticks(world, 279);
		assertEquals(20, RennoNex.getItemQty(maid.maidInventory, SUGAR, 0, 17));

		// Tick 300 tops the maid up from 20 to the default amount of 64, taking 44 sugar and
		// leaving 110 - 44 = 66 in the chest, which the balance shows at once.
		world.tick();
		assertEquals(64, RennoNex.getItemQty(maid.maidInventory, SUGAR, 0, 17));
		assertEquals(66, sugar(chest));
		assertEquals(Arrays.asList("Balance : 66"), tooltip(book, player));
	}

	@Test
	public void lowStockIsAllOfferedAndAFullMaidTakesNothing() {
		// Clearing slot 0 leaves 30 sugar, fewer than the maid would take, and all 30 go to it.
		chest.func_70299_a(0, null);
		chest.func_70299_a(1, new ItemStack(SUGAR, 30));
		link(world, 0);
		LMM_EntityLittleMaid maid = maidHolding(world, book);

		TileEntityChest fullChest = new TileEntityChest();
		fullChest.func_70299_a(5, new ItemStack(SUGAR, 50));
		world.setBlock(2, 64, 0, CHEST, fullChest);
		ItemStack fullBook = new ItemStack(RennoNex.bankbook_a);
		RennoNex.bankbook_a.func_77648_a(fullBook, player, world, 2, 64, 0, 1, 0, 0, 0);
		LMM_EntityLittleMaid fullMaid = maidHolding(world, fullBook);
		// Slots 0 to 16 are full and slot 17 holds the book, so this maid has no room and its
		// chest keeps its 50.
		for (int i = 0; i < 17; i++) fullMaid.maidInventory.func_70299_a(i, new ItemStack(Items.field_151055_y, 64));

		ticks(world, 300);
		assertEquals(30, RennoNex.getItemQty(maid.maidInventory, SUGAR, 0, 17));
		assertNull(chest.func_70301_a(1));
		assertEquals(0, RennoNex.getItemQty(fullMaid.maidInventory, SUGAR, 0, 17));
		assertEquals(50, sugar(fullChest));
	}

	@Test
	public void otherDimensionMissingChestAndOtherHoldersGetNoSugar() {
		link(world, 0);
		World nether = new World(new WorldProvider(-1, "Nether"), false);
		// The book was linked in the Overworld but its holder is in the Nether, so nothing is
		// drawn, and the tooltip adds the linked dimension under Missing.
		LMM_EntityLittleMaid netherMaid = maidHolding(nether, book);
		EntityPlayer netherPlayer = new EntityPlayer();
		nether.spawnEntity(netherPlayer);
		ticks(nether, 300);
		assertEquals(0, RennoNex.getItemQty(netherMaid.maidInventory, SUGAR, 0, 17));
		assertEquals(Arrays.asList("Missing", "(Overworld)"), tooltip(book, netherPlayer));

		ticks(world, 300);
		// Updates the book as held in slot 0 by the Overworld player; the chest still has all 100
		// because the book's maid holder is in the Nether.
		RennoNex.bankbook_a.func_77663_a(book, world, player, 0, true);
		assertEquals(100, sugar(chest));
		assertEquals(Arrays.asList("Balance : 100"), tooltip(book, player));

		// A tile entity that is not an inventory reads as Missing, and so does an empty position.
		world.setBlock(0, 64, 0, CHEST, new TileEntity());
		RennoNex.bankbook_a.func_77663_a(book, world, player, 0, true);
		assertEquals(Arrays.asList("Missing"), tooltip(book, player));
		world.setBlock(0, 64, 0, null, null);
		RennoNex.bankbook_a.func_77663_a(book, world, player, 0, true);
		assertEquals(Arrays.asList("Missing"), tooltip(book, player));
	}

	@Test
	public void bookIsGivenBackUnlessTheBookItselfWasCrafted() throws Exception {
		// After a pack is crafted, the book reports a container item that is the book itself, and
		// func_77630_h gives false; after a bankbook is crafted, func_77634_r is false.
		FMLCommonHandler.instance().bus().post(new PlayerEvent.ItemCraftedEvent(new ItemStack(RennoNex.equipmentP, 1, 13)));
		assertTrue(RennoNex.bankbook_a.func_77634_r());
		assertFalse(RennoNex.bankbook_a.func_77630_h(book));
		assertSame(book, RennoNex.bankbook_a.getContainerItem(book));

		FMLCommonHandler.instance().bus().post(new PlayerEvent.ItemCraftedEvent(new ItemStack(RennoNex.bankbook_a, 1, 4)));
		assertFalse(RennoNex.bankbook_a.func_77634_r());
	}

	@Test
	public void dyesPickTheBooksColourAndIcon() {
		List<String> dyes = Arrays.asList("dyeWhite", "dyeOrange", "dyeMagenta", "dyeLightBlue", "dyeYellow", "dyeLime", "dyePink",
				"dyeGray", "dyeLightGray", "dyeCyan", "dyePurple", "dyeBlue", "dyeBrown", "dyeGreen", "dyeRed", "dyeBlack");
		RennoNex.bankbook_a.func_94581_a(new TextureMap("textures/items"));
		int found = 0;
		for (IRecipe r : GameRegistry.recipes) {
			// Only two-input shapeless ore recipes are counted. These are the dyed books, whose
			// second input is a dye ore name and whose output meta is that dye's index in the
			// list.
			if (!(r instanceof ShapelessOreRecipe) || r.getInput().size() != 2) continue;
			int meta = r.getRecipeOutput().func_77960_j();
			assertEquals(dyes.get(meta), r.getInput().get(1));
			assertEquals(meta, RennoNex.bankbook_a.func_77647_b(meta));
			assertEquals("rennonex:bankbook_" + meta, RennoNex.bankbook_a.func_77617_a(meta).getIconName());
			assertNotNull(getClass().getResource("/assets/rennonex/textures/items/bankbook_" + meta + ".png"));
			found++;
		}
		assertEquals(16, found);
	}

	@Test
	public void inventoryHelpersCountTakeAndMoveWithinTheRange() {
		IInventory inv = new InventoryBasic(4);
		inv.func_70299_a(1, new ItemStack(SUGAR, 60));
		inv.func_70299_a(2, new ItemStack(Items.field_151055_y, 5));
		// The zero-size sugar stack in slot 3 does not count as present.
		inv.func_70299_a(3, new ItemStack(SUGAR, 0));
		assertFalse(RennoNex.ExistItem(inv, SUGAR, 2, 3));

		// adding fills the empty slot 0 before topping up slot 1; the range runs out at slot 1
		assertEquals(68, RennoNex.changeItemStackSize(inv, SUGAR, 100, 0, 1));
		assertEquals(64, inv.func_70301_a(0).field_77994_a);
		assertEquals(64, inv.func_70301_a(1).field_77994_a);
		// The zero-size stack in slot 3 adds nothing to the 128.
		assertEquals(128, RennoNex.getItemQty2(inv, SUGAR, 0, 3));
		assertEquals(64, RennoNex.getItemQty2(inv, SUGAR, 1, 2));

		// removing empties slot 0 and takes the rest from slot 1
		assertEquals(-70, RennoNex.changeItemStackSize(inv, SUGAR, -70, 0, 3));
		assertNull(inv.func_70301_a(0));
		// 70 = 64 from slot 0 + 6 from slot 1.
		assertEquals(58, inv.func_70301_a(1).field_77994_a);
		// Asking for 100 when only 58 remain returns -58 and empties the slot.
		assertEquals(-58, RennoNex.changeItemStackSize(inv, SUGAR, -100, 0, 3));
		assertNull(inv.func_70301_a(1));

		InventoryBasic player = new net.minecraft.entity.player.InventoryPlayer();
		player.func_70299_a(0, new ItemStack(SUGAR, 7, 3));
		assertEquals(7, RennoNex.getItemQty((net.minecraft.entity.player.InventoryPlayer) player, SUGAR, 0, 0));
		// Takes exactly one item, keeping its damage value of 3, and leaves 6.
		ItemStack one = RennoNex.WithdrawItem(player, SUGAR, 0, 0);
		assertEquals(1, one.field_77994_a);
		assertEquals(3, one.func_77960_j());
		assertEquals(6, player.func_70301_a(0).field_77994_a);
		player.func_70299_a(0, new ItemStack(SUGAR, 1));
		assertNotNull(RennoNex.WithdrawItem(player, SUGAR, 0, 0));
		assertNull(player.func_70301_a(0));
		assertNull(RennoNex.WithdrawItem(player, SUGAR, 0, 35));
	}
}
