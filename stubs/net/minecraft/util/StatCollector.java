// Stand-in for Minecraft 1.7.10: translates keys from the mod's en_US.lang.
package net.minecraft.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

public class StatCollector {

	private static final Properties lang = new Properties();

	static {
		try (InputStream in = StatCollector.class.getResourceAsStream("/assets/rennonex/lang/en_US.lang")) {
			lang.load(new InputStreamReader(in, "UTF-8"));
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}

	/** An unknown key comes back as the key. */
	public static String func_74838_a(String key) {
		return lang.getProperty(key, key);
	}
}
