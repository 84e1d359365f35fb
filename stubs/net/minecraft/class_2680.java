// Stand-in: BlockState
package net.minecraft;

public record class_2680(class_2248 block, class_2756 half) {
	/**
	 * Ignores the property argument, unlike Minecraft.
	 */
	public boolean method_28498(Class<?> property) { return half != null; }
	public <T> T method_11654(Class<T> property) { return property.cast(half); }
	public boolean method_27852(class_2248 other) { return block == other; }
}
