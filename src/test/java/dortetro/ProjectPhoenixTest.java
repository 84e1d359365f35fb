/*
 * Drives the mod's player bodies through the stub host: each test gets a fresh world that saves
 * into a shared map and already holds one body at x 0. Tests place bodies, break halves and
 * respawn players, then save and check where players land and which packed positions stay listed.
 */
package dortetro;

import static dortetro.ProjectPhoenix.*;
import static example.ExampleHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ProjectPhoenixTest {
	static final class_2680 AIR = class_2246.field_10124.method_9564();
	static {
		// Runs once per class, because registries and event lists are static and a second run
		// would add every listener again.
		new ProjectPhoenix().onInitialize();
	}
	final HashMap<String, Object> saved = new HashMap<>();
	final class_3218 world = new class_3218(saved);
	final class_2338 body = place(world, 0);

	static void assertInBody(class_3222 player, class_3218 world, class_2338 pos) {
		// A body at x 0 puts the player at 0.5, 64, -2.5, the centre of the lower half, with yaw
		// 30 and pitch -10 as set by respawn.
		assertEquals(List.of(world, pos.method_10263() + 0.5, 64.0, -2.5, 30f, -10f), List.of(player.world, player.x, player.y, player.z, player.yaw, player.pitch));
	}

	Object saveBodies(class_3218 world) {
		world.method_17983().save();
		return saved.get(MOD_ID + "_player_bodies");
	}

	@Test
	void loadRegistersBody() {
		class_2960 id = class_2960.method_60655(MOD_ID, "player_body");
		assertEquals(List.of(EMPTY_PLAYER_BODY, EMPTY_PLAYER_BODY_ITEM, List.of(EMPTY_PLAYER_BODY_ITEM)), List.of(class_7923.field_41175.get(id), class_7923.field_41178.get(id), groupEntries()));
	}

	@Test
	void respawnAfterDeathTakesOldestIntactBody() {
		class_3218 second = new class_3218(new HashMap<>());
		place(second, 7);
		class_2338 oldest = place(world, 2048), next = place(world, 1024);
		// Clears the top half without the break hook, so this older body stays listed but is not
		// intact and must be skipped.
		world.blocks.put(body.method_10084(), AIR);
		class_3222 player = respawn(false, world, second);
		assertInBody(player, world, oldest);
		assertEquals(List.of(class_2561.method_43471("message.project-phoenix-llleo4rm.awakened")), player.messages);
		assertEquals(List.of(AIR, AIR), List.of(world.method_8320(oldest), world.method_8320(oldest.method_10084())));
		// Both the used body and the broken body are gone from the saved list.
		assertEquals(List.of(next.method_10063()), saveBodies(world));
		assertNull(respawn(false, new class_3218(new HashMap<>())).world);
	}

	@Test
	void breakingEitherHalfUnregisters() {
		world.method_8652(body, AIR, 3);
		world.method_8652(place(world, 2).method_10084(), AIR, 3);
		assertEquals(List.of(), saveBodies(world));
	}

	@Test
	void respawnWhileAliveLeavesAll() {
		assertNull(respawn(true, world).world);
		assertInBody(respawn(false, world), world, body);
	}

	@Test
	void bodySurvivesRestart() {
		long pos = body.method_10063();
		assertEquals(List.of(pos), saveBodies(world));
		// Even with a duplicate entry, nothing is left once the body is used.
		saved.replace(MOD_ID + "_player_bodies", List.of(pos, pos));
		class_3218 restarted = new class_3218(saved);
		restarted.blocks.putAll(world.blocks);
		assertInBody(respawn(false, restarted), restarted, body);
		assertEquals(List.of(), saveBodies(restarted));
	}

	@Test
	void placingOnBodyIsRefused() {
		assertFalse(((class_1765) EMPTY_PLAYER_BODY_ITEM).place(world, body.method_10084()));
	}
}
