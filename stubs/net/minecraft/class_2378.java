// Stand-in: Registry
package net.minecraft;

import java.util.HashMap;

public class class_2378<T> {
	private final HashMap<class_2960, T> entries = new HashMap<>();

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		// Overwrites a duplicate id, while Minecraft's registry rejects it.
		registry.entries.put(key.id(), entry);
		return entry;
	}

	public T get(class_2960 id) { return entries.get(id); }
}
