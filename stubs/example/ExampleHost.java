// Example host: plays the game and its loader for the mod
package example;

import dortetro.ProjectPhoenix;
import dortetro.ProjectPhoenixClient;
import java.util.HashMap;
import java.util.List;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class ExampleHost {
	public static void main(String[] args) {
		new ProjectPhoenix().onInitialize();
		new ProjectPhoenixClient().onInitializeClient();
		System.out.println("Group holds the body: " + groupEntries().contains(ProjectPhoenix.EMPTY_PLAYER_BODY_ITEM));
		class_3218 world = new class_3218(new HashMap<>());
		place(world, 4);
		place(world, -7);
		for (int i = 0; i < 3; i++) {
			class_3222 player = respawn(false, world);
			System.out.println("Respawned at " + player.x + ", " + player.y + ", " + player.z + "; told " + player.messages);
		}
	}

	public static FabricItemGroupEntries groupEntries() {
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).forEach(listener -> listener.modifyEntries(entries));
		return entries;
	}

	public static class_2338 place(class_3218 world, int x) {
		class_2338 pos = new class_2338(x, 64, -3);
		((class_1765) ProjectPhoenix.EMPTY_PLAYER_BODY_ITEM).place(world, pos);
		return pos;
	}

	public static class_3222 respawn(boolean alive, class_3218... worlds) {
		class_3222 player = new class_3222(new MinecraftServer(List.of(worlds)));
		player.yaw = 30;
		player.pitch = -10;
		// Passes one player as both old and new, unlike Fabric, which hands over the replaced
		// entity and the new one.
		ServerPlayerEvents.AFTER_RESPAWN.forEach(listener -> listener.afterRespawn(player, player, alive));
		return player;
	}
}
