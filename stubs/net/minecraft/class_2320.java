// Stand-in: TallPlantBlock
package net.minecraft;

public class class_2320 extends class_2248 {
	/**
	 * Is a class here, not Minecraft's EnumProperty.
	 */
	public static final Class<class_2756> field_10929 = class_2756.class;

	public class_2320(class_2251 settings) { super(settings); }

	@Override
	public class_2680 method_9564() { return new class_2680(this, class_2756.field_12607); }

	@Override
	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) { world.method_8652(pos.method_10084(), new class_2680(this, class_2756.field_12609), 3); }
}
