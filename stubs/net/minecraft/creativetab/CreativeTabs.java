// Stand-in for Minecraft 1.7.10: the creative inventory tabs.
package net.minecraft.creativetab;

public class CreativeTabs {

	public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks");
	public static final CreativeTabs field_78026_f = new CreativeTabs("misc");

	public final String tabLabel;

	public CreativeTabs(String label) {
		tabLabel = label;
	}
}
