package rennoNex;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

/*
 *  The mod's log, handed over by FML at preInit
 */

public class Logger {

	private static org.apache.logging.log4j.Logger modLog;

	public static void registry(FMLPreInitializationEvent event) {
		modLog = event.getModLog();
	}

	public static void error(String msg) {
		modLog.error(msg);
	}
}
