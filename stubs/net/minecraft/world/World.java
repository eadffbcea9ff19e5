// Stand-in for Minecraft 1.7.10: one dimension's blocks, tile entities, entities and time.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class World {

	public final boolean field_72995_K;
	public final WorldProvider field_73011_w;
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<List<Integer>, TileEntity>();
	private final List<Entity> loadedEntityList = new ArrayList<Entity>();
	private long totalTime;

	public World(WorldProvider provider, boolean isRemote) {
		field_73011_w = provider;
		field_72995_K = isRemote;
	}

	public Block func_147439_a(int x, int y, int z) {
		// An unset spot gives null here; the game returns its air block instead.
		return blocks.get(Arrays.asList(x, y, z));
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		return tileEntities.get(Arrays.asList(x, y, z));
	}

	public List<Entity> func_72839_b(Entity excluded, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<Entity>();
		for (Entity e : loadedEntityList) {
			// Checks every loaded entity; the game searches only the chunks the box touches.
			if (e != excluded && e.getBoundingBox().intersectsWith(box)) found.add(e);
		}
		return found;
	}

	public long func_82737_E() {
		return totalTime;
	}

	/** Host side: places a block with its tile entity (or none); a null block clears the spot. */
	public void setBlock(int x, int y, int z, Block block, TileEntity tile) {
		List<Integer> pos = Arrays.asList(x, y, z);
		blocks.put(pos, block);
		tileEntities.put(pos, block == null ? null : tile);
	}

	/** Host side. */
	public void spawnEntity(Entity entity) {
		entity.worldObj = this;
		entity.field_71093_bK = field_73011_w.dimensionId;
		loadedEntityList.add(entity);
	}

	/** Host side: one game tick. */
	public void tick() {
		totalTime++;
		for (Entity e : loadedEntityList) e.onUpdate();
	}
}
