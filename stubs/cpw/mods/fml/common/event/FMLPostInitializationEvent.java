// Stand-in for FML (Forge Mod Loader): the postInit event.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {}
