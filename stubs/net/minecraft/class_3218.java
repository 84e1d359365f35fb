// Stand-in: ServerWorld
package net.minecraft;

import java.util.Map;

public class class_3218 extends class_1937 {
	private final class_26 persistentStates;

	public class_3218(Map<String, Object> savedData) { persistentStates = new class_26(savedData); }
	public class_26 method_17983() { return persistentStates; }
}
