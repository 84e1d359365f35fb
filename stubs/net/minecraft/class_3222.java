// Stand-in: ServerPlayerEntity
package net.minecraft;

import java.util.ArrayList;
import net.minecraft.server.MinecraftServer;

public class class_3222 {
	public final MinecraftServer server;
	public final ArrayList<class_2561> messages = new ArrayList<>();
	public class_3218 world;
	public double x, y, z;
	public float yaw, pitch;

	public class_3222(MinecraftServer server) { this.server = server; }
	public MinecraftServer method_5682() { return server; }
	/**
	 * Only stores the target and ignores flags and camera reset, while Minecraft's returns a
	 * boolean.
	 */
	public void method_48105(class_3218 world, double x, double y, double z, java.util.Set<?> flags, float yaw, float pitch, boolean resetCamera) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public float method_36454() { return yaw; }
	public float method_36455() { return pitch; }
	public void method_64398(class_2561 message) { messages.add(message); }
}
