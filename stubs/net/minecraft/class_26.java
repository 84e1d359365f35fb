// Stand-in: PersistentStateManager
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.HashMap;
import java.util.Map;

public class class_26 {
	private final Map<String, Object> savedData;
	private final Map<class_10741<?>, class_18> states = new HashMap<>();

	public class_26(Map<String, Object> savedData) { this.savedData = savedData; }
	public <T extends class_18> T method_17924(class_10741<T> type) { return (T) states.computeIfAbsent(type, t -> savedData.containsKey(type.id()) ? type.codec().decode().apply(savedData.get(type.id())) : type.constructor().get()); }
	/**
	 * Leaves dirty set after writing, while Minecraft clears it once saved.
	 */
	public void save() { states.forEach((type, state) -> { if (state.dirty) savedData.put(type.id(), ((Codec) type.codec()).encode().apply(state)); }); }
}
