// Stand-in: AbstractBlock and its Settings
package net.minecraft;

public abstract class class_4970 {
	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; }
	/**
	 * Always true here, while Minecraft checks that the state is replaceable.
	 */
	public boolean method_9616(class_2680 state, class_1750 context) { return true; }
	protected void method_66388(class_2680 state, class_3218 world, class_2338 pos, boolean moved) {}

	public static class class_2251 {
		public static class_2251 method_9637() { return new class_2251(); }
		public class_2251 method_63500(class_5321<class_2248> key) { return this; }
		public class_2251 method_22488() { return this; }
		public class_2251 method_9634() { return this; }
		public class_2251 method_9618() { return this; }
		public class_2251 method_9626(class_2498 sounds) { return this; }
	}
}
