/*
 * Adds a placeable two-half body block and its item, keeps a set of the positions of placed bodies
 * for each server world, and moves a player into one of those bodies when they respawn with the
 * flag false. Placement calls registerBody and method_66388 calls unregisterBody, and both reach
 * the same per-world PlayerBodyState through get. On respawn, worlds are scanned in server order,
 * and findEmptyBody drops entries whose blocks no longer form an intact lower and upper pair
 * before one is returned.
 */
package dortetro;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_10741;
import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1765;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4284;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProjectPhoenix implements ModInitializer {
	public static final String MOD_ID = "project-phoenix-llleo4rm";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Block and item are registered under one identifier, so the two keys differ only in the
	 * registry they point at.
	 */
	private static final class_2960 BODY_ID = class_2960.method_60655(MOD_ID, "player_body");
	private static final class_5321<class_2248> BODY_BLOCK_KEY = class_5321.method_29179(class_7924.field_41254, BODY_ID);
	private static final class_5321<class_1792> BODY_ITEM_KEY = class_5321.method_29179(class_7924.field_41197, BODY_ID);

	public static final EmptyPlayerBodyBlock EMPTY_PLAYER_BODY = class_2378.method_39197(
			class_7923.field_41175,
			BODY_BLOCK_KEY,
			new EmptyPlayerBodyBlock(class_4970.class_2251.method_9637()
					.method_63500(BODY_BLOCK_KEY)
					.method_22488()
					.method_9634()
					.method_9618()
					.method_9626(class_2498.field_11543))
	);
	/**
	 * The item wraps EMPTY_PLAYER_BODY, so the block field above must be initialised first; the
	 * static field order ensures this.
	 */
	public static final class_1792 EMPTY_PLAYER_BODY_ITEM = class_2378.method_39197(
			class_7923.field_41178,
			BODY_ITEM_KEY,
			new class_1765(EMPTY_PLAYER_BODY, new class_1792.class_1793().method_63686(BODY_ITEM_KEY))
	);

	@Override
	public void onInitialize() {
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> entries.method_45421(EMPTY_PLAYER_BODY_ITEM));
		ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
			// Only respawns with the flag false trigger a transfer; when it is true the handler
			// does nothing.
			if (!alive) {
				transferIntoExistingBody(newPlayer);
			}
		});
		LOGGER.info("{} is ready: players can respawn in manually placed empty bodies.", MOD_ID);
	}

	// Moves a respawned player into the first intact empty body found in any world and consumes that body.
	private static void transferIntoExistingBody(class_3222 player) {
		MinecraftServer server = player.method_5682();
		if (server == null) return;

		// The first world that yields an intact body wins, and later worlds are not searched.
		for (class_3218 world : server.method_3738()) {
			PlayerBodyState bodyState = PlayerBodyState.get(world);
			class_2338 bodyPos = bodyState.findEmptyBody(world);
			if (bodyPos == null) continue;

			// The entry is removed before the blocks are cleared, so if clearing them reaches
			// unregisterBody, removeBody finds nothing and changes nothing.
			bodyState.removeBody(bodyPos);
			world.method_8652(bodyPos.method_10084(), class_2246.field_10124.method_9564(), 3);
			world.method_8652(bodyPos, class_2246.field_10124.method_9564(), 3);
			// The player lands on the block centre: a body at (10, 64, -3) gives (10.5, 64, -2.5),
			// with the current yaw and pitch kept.
			player.method_48105(world, bodyPos.method_10263() + 0.5D, bodyPos.method_10264(), bodyPos.method_10260() + 0.5D, Set.of(), player.method_36454(), player.method_36455(), true);
			player.method_64398(class_2561.method_43471("message.project-phoenix-llleo4rm.awakened"));
			return;
		}
	}

	/**
	 * Maps either half to the lower-half position: an upper half at y=65 gives y=64, and a state
	 * without the half property is returned unchanged.
	 */
	private static class_2338 lowerHalf(class_2680 state, class_2338 pos) {
		if (state.method_28498(class_2320.field_10929)
				&& state.method_11654(class_2320.field_10929) == class_2756.field_12609) {
			return pos.method_10074();
		}

		return pos;
	}

	// Bodies are tracked by the position of their lower half only.
	private static void registerBody(class_3218 world, class_2680 state, class_2338 pos) {
		// Calls for the upper half are ignored, so each body gets one entry; a state without the
		// half property is registered at the given position.
		if (state.method_28498(class_2320.field_10929)
				&& state.method_11654(class_2320.field_10929) != class_2756.field_12607) return;

		PlayerBodyState.get(world).addBody(pos);
	}

	private static void unregisterBody(class_3218 world, class_2680 state, class_2338 pos) {
		// Going through lowerHalf means that breaking either half removes the same single entry.
		PlayerBodyState.get(world).removeBody(lowerHalf(state, pos));
	}

	public static class EmptyPlayerBodyBlock extends class_2320 {
		public EmptyPlayerBodyBlock(class_4970.class_2251 settings) {
			super(settings);
		}

		@Override
		public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
			// Answers true for every state, world and position, so this check never rejects the
			// body.
			return true;
		}

		@Override
		public boolean method_9616(class_2680 state, class_1750 context) {
			return false;
		}

		@Override
		public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
			super.method_9567(world, pos, state, placer, itemStack);
			// Only server worlds carry PlayerBodyState, so placement on any other world is not
			// recorded.
			if (world instanceof class_3218 serverWorld) {
				registerBody(serverWorld, state, pos);
			}
		}

		@Override
		protected void method_66388(class_2680 state, class_3218 world, class_2338 pos, boolean moved) {
			// The entry is dropped before the parent's handling runs.
			unregisterBody(world, state, pos);
			super.method_66388(state, world, pos, moved);
		}
	}

	private static final class PlayerBodyState extends class_18 {
		/**
		 * Stored as a list of packed longs; decoding rebuilds the set, so repeated values collapse
		 * to one and the saved order is kept.
		 */
		private static final Codec<PlayerBodyState> CODEC = Codec.LONG.listOf()
				.xmap(PlayerBodyState::new, state -> new ArrayList<>(state.bodyPositions));
		private static final class_10741<PlayerBodyState> TYPE = new class_10741<>(
				MOD_ID + "_player_bodies",
				PlayerBodyState::new,
				CODEC,
				class_4284.field_45077
		);

		/**
		 * Insertion order is kept, and it decides which body findEmptyBody returns first.
		 */
		private final Set<Long> bodyPositions = new LinkedHashSet<>();

		private PlayerBodyState() {
		}

		private PlayerBodyState(List<Long> positions) {
			this.bodyPositions.addAll(positions);
		}

		private static PlayerBodyState get(class_3218 world) {
			// The no-argument constructor in TYPE supplies an empty set when no state exists yet.
			return world.method_17983().method_17924(TYPE);
		}

		private void addBody(class_2338 pos) {
			// method_80 is called only when the set actually changed, so a duplicate add or a
			// missing remove does nothing.
			if (bodyPositions.add(pos.method_10063())) {
				method_80();
			}
		}

		private void removeBody(class_2338 pos) {
			if (bodyPositions.remove(pos.method_10063())) {
				method_80();
			}
		}

		// Returns the first still-intact body; stale entries are dropped along the way.
		private class_2338 findEmptyBody(class_3218 world) {
			// A copy is iterated because stale entries are removed from the live set inside the
			// loop.
			for (Long encodedPos : new ArrayList<>(bodyPositions)) {
				class_2338 pos = class_2338.method_10092(encodedPos);
				if (isEmptyBody(world, pos)) {
					return pos;
				}

				bodyPositions.remove(encodedPos);
				method_80();
			}

			return null;
		}

		private static boolean isEmptyBody(class_3218 world, class_2338 pos) {
			// Both halves must be this block, with the lower half at pos and the upper half
			// directly above; if either half has been replaced, the body is stale and
			// findEmptyBody drops it.
			class_2680 lower = world.method_8320(pos);
			class_2680 upper = world.method_8320(pos.method_10084());
			return lower.method_27852(EMPTY_PLAYER_BODY)
					&& lower.method_28498(class_2320.field_10929)
					&& lower.method_11654(class_2320.field_10929) == class_2756.field_12607
					&& upper.method_27852(EMPTY_PLAYER_BODY)
					&& upper.method_28498(class_2320.field_10929)
					&& upper.method_11654(class_2320.field_10929) == class_2756.field_12609;
		}
	}
}
