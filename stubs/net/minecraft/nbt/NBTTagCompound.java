// Stand-in for Minecraft 1.7.10: named tag values; absent keys read 0 or "".
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {

	private final Map<String, Object> tagMap = new HashMap<String, Object>();

	public void func_74774_a(String key, byte value) {
		tagMap.put(key, value);
	}

	public void func_74768_a(String key, int value) {
		tagMap.put(key, value);
	}

	public void func_74778_a(String key, String value) {
		tagMap.put(key, value);
	}

	public byte func_74771_c(String key) {
		// A value of another type throws here; the game converts numbers and otherwise gives 0.
		return tagMap.containsKey(key) ? (Byte) tagMap.get(key) : 0;
	}

	public int func_74762_e(String key) {
		return tagMap.containsKey(key) ? (Integer) tagMap.get(key) : 0;
	}

	public String func_74779_i(String key) {
		return tagMap.containsKey(key) ? (String) tagMap.get(key) : "";
	}
}
