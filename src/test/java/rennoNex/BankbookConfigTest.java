/*
 * Writes a RennoNex.cfg with a zero update cycle and an amount of 5000 before loading. It then
 * runs one cycle of two maids drawing sugar from a single full chest, which shows what the loaded
 * values became.
 */
package rennoNex;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import littleMaidMobX.LMM_EntityLittleMaid;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

import org.junit.Test;

public class BankbookConfigTest {

	@Test
	public void editedConfigIsClampedAndUsedByTheNextStart() throws Exception {
		File configDir = Files.createTempDirectory("config").toFile();
		Files.write(new File(configDir, "RennoNex.cfg").toPath(), Arrays.asList("Bankbook.updateCycle=0", "Bankbook.amount=5000"));
		Loader.loadMods(configDir, RennoNex.class);

		World world = new World(new WorldProvider(0, "Overworld"), false);
		TileEntityChest chest = new TileEntityChest();
		// 27 full stacks make 1728 sugar, more than both maids can take.
		for (int i = 0; i < 27; i++) chest.func_70299_a(i, new ItemStack(BankbookTest.SUGAR, 64));
		world.setBlock(0, 64, 0, BankbookTest.CHEST, chest);
		EntityPlayer player = new EntityPlayer();
		world.spawnEntity(player);
		LMM_EntityLittleMaid[] maids = new LMM_EntityLittleMaid[2];
		for (int m = 0; m < 2; m++) {
			ItemStack book = new ItemStack(RennoNex.bankbook_a);
			// Using the book on the chest at (0,64,0) links it before a maid holds it in slot 17.
			RennoNex.bankbook_a.func_77648_a(book, player, world, 0, 64, 0, 1, 0, 0, 0);
			maids[m] = BankbookTest.maidHolding(world, book);
			// Maid 0 gets 1 filler stack and maid 1 gets 6, leaving 16 and 11 of slots 0 to 16
			// free, that is 1024 and 704 sugar of room.
			for (int i = 0; i < 1 + m * 5; i++) maids[m].maidInventory.func_70299_a(i, new ItemStack(Items.field_151055_y, 64));
		}

		// one second cycle; the first maid is filled to 1000 (room 1024), the second has room for
		// 704 of the 728 left, and only what fitted leaves the chest
		BankbookTest.ticks(world, 20);
		assertEquals(1000, RennoNex.getItemQty(maids[0].maidInventory, BankbookTest.SUGAR, 0, 17));
		assertEquals(704, RennoNex.getItemQty(maids[1].maidInventory, BankbookTest.SUGAR, 0, 17));
		assertEquals(1728 - 1000 - 704, BankbookTest.sugar(chest));
	}
}
