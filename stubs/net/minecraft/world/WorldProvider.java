// Stand-in for Minecraft 1.7.10: what a dimension is.
package net.minecraft.world;

public class WorldProvider {

	public final int dimensionId;
	private final String dimensionName;

	public WorldProvider(int dimensionId, String dimensionName) {
		this.dimensionId = dimensionId;
		this.dimensionName = dimensionName;
	}

	public String func_80007_l() {
		return dimensionName;
	}
}
