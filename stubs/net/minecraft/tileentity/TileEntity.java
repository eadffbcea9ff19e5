// Stand-in for Minecraft 1.7.10: the data a block keeps at its position.
package net.minecraft.tileentity;

public class TileEntity {}
