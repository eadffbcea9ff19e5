// Stand-in for FML (Forge Mod Loader): loads @Mod classes and fires their lifecycle events.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;

public class Loader {

	private static final Set<String> loaded = new HashSet<String>();
	private static String activeModId;

	public static boolean isModLoaded(String modId) {
		return loaded.contains(modId);
	}

	/** Host side: the id of the mod whose event handler runs now. */
	public static String activeModId() {
		return activeModId;
	}

	/**
	 * Host side: loads the mods in the order given, then fires preInit on all of them, then init,
	 * then postInit. Each preInit gets the config file {@code <configDir>/<modid>.cfg} and a log
	 * named for the mod.
	 */
	public static void loadMods(File configDir, Class<?>... modClasses) throws Exception {
		List<Object> mods = new ArrayList<Object>();
		for (Class<?> c : modClasses) {
			mods.add(c.newInstance());
			loaded.add(c.getAnnotation(Mod.class).modid());
		}
		Class<?>[] phases = { FMLPreInitializationEvent.class, FMLInitializationEvent.class, FMLPostInitializationEvent.class };
		for (Class<?> phase : phases) {
			for (Object mod : mods) {
				activeModId = mod.getClass().getAnnotation(Mod.class).modid();
				Object event = phase == FMLPreInitializationEvent.class
						? new FMLPreInitializationEvent(new File(configDir, activeModId + ".cfg"), LogManager.getLogger(activeModId))
						: phase.newInstance();
				for (Method m : mod.getClass().getMethods()) {
					if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == phase) {
						m.invoke(mod, event);
					}
				}
			}
		}
		activeModId = null;
	}
}
