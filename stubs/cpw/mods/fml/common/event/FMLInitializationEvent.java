// Stand-in for FML (Forge Mod Loader): the init event.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {}
