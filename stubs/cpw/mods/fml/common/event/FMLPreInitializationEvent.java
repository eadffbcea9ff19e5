// Stand-in for FML (Forge Mod Loader): the preInit event.
package cpw.mods.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.Logger;

/**
 * FML's event also gives metadata; this stub doesn't.
 */
public class FMLPreInitializationEvent {

	private final File configFile;
	private final Logger modLog;

	public FMLPreInitializationEvent(File configFile, Logger modLog) {
		this.configFile = configFile;
		this.modLog = modLog;
	}

	public File getSuggestedConfigurationFile() {
		return configFile;
	}

	public Logger getModLog() {
		return modLog;
	}
}
