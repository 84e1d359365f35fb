// Stand-in: World
package net.minecraft;

import java.util.HashMap;

public class class_1937 implements class_4538 {
	public final HashMap<class_2338, class_2680> blocks = new HashMap<>();

	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
	/**
	 * Ignores flags and returns nothing, while Minecraft's version returns a boolean.
	 */
	public void method_8652(class_2338 pos, class_2680 state, int flags) {
		class_2680 old = method_8320(pos);
		blocks.put(pos, state);
		if (this instanceof class_3218 world && !old.method_27852(state.block())) old.block().method_66388(old, world, pos, false);
	}
}
