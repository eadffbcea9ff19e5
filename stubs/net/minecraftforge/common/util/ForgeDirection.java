// Stand-in for Forge: the six block faces, in the game's side order.
package net.minecraftforge.common.util;

public enum ForgeDirection {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
