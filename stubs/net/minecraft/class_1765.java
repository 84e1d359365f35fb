// Stand-in: TallBlockItem
package net.minecraft;

public class class_1765 extends class_1792 {
	private final class_2248 block;

	public class_1765(class_2248 block, class_1793 settings) {
		super(settings);
		this.block = block;
	}

	/**
	 * Takes a world and a position instead of Minecraft's placement context.
	 */
	public boolean place(class_1937 world, class_2338 pos) {
		class_2680 old = world.method_8320(pos), state = block.method_9564();
		if (!old.block().method_9616(old, null) || !block.method_9558(state, world, pos)) return false;
		world.method_8652(pos, state, 3);
		block.method_9567(world, pos, state, null, null);
		return true;
	}
}
