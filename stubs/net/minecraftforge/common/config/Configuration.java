// Stand-in for Forge: a config file of "category.name=value" lines.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

public class Configuration {

	private final File file;
	private final Properties values = new Properties();

	/**
	 * Nothing is read until load; Forge's constructor loads the file itself.
	 */
	public Configuration(File file) {
		this.file = file;
	}

	public void load() throws IOException {
		if (file.exists()) {
			try (Reader in = new FileReader(file)) {
				values.load(in);
			}
		}
	}

	/** The value from the file, or the default when absent, clamped into min..max. */
	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
		String key = category + "." + name;
		if (!values.containsKey(key)) values.setProperty(key, Integer.toString(defaultValue));
		// A non-number throws here; Forge falls back to the default.
		int value = Integer.parseInt(values.getProperty(key).trim());
		return Math.max(minValue, Math.min(maxValue, value));
	}

	public void save() {
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			values.store(out, null);
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}
}
