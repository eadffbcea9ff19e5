// Stand-in for the little maid mod's maid entity: her inventory, her armour avatar and her mode.
package littleMaidMobX;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class LMM_EntityLittleMaid extends Entity {

	private static final List<String> MODES = Arrays.asList("Wait", "Fencer", "Escorter");

	public InventoryPlayer maidInventory = new InventoryPlayer();
	public EntityPlayer maidAvatar = new EntityPlayer();
	private int mode;

	public String getMaidModeString() {
		return MODES.get(mode);
	}

	/** False, and no change, for an unknown mode. */
	public boolean setMaidMode(String name) {
		if (!MODES.contains(name)) return false;
		mode = MODES.indexOf(name);
		return true;
	}

	/** Host side: her items get their onUpdate each tick. */
	@Override
	public void onUpdate() {
		maidInventory.decrementAnimations(worldObj, this);
	}
}
