/*
 * Registers two chat commands, "gamemode" and "gm", each time Fabric's command registration event
 * fires, and both are gated by source.method_9259(2). Each takes a mode and an optional target
 * name: "gamemode" takes an integer that Brigadier limits to 0..3, and "gm" takes a string that
 * parseMode translates. Every successful path ends in setGameMode, which picks a class_1934
 * constant, applies it to the chosen player and sends a message back to the source.
 */
package de.zaltatia;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1934;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public class SarosEasyGMSwitch implements ModInitializer {

	@Override
	public void onInitialize() {
		// The environment argument is ignored, so both commands are registered in every
		// environment the event reports.
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			registerCommands(dispatcher, registryAccess);
		});
	}

	/**
	 * The target node is nested under the mode node, so "gm c" and "gm c Name" both resolve, each
	 * to its own executes block.
	 */
	private void registerCommands(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess) {
		// /gamemode command registration
		dispatcher.register(class_2170.method_9247("gamemode")
				.requires(source -> source.method_9259(2))
				.then(class_2170.method_9244("mode", IntegerArgumentType.integer(0, 3))
						.executes(context -> {
							// integer(0, 3) already rejects values outside 0..3 at parse time, so
							// setGameMode's default branch cannot be reached from this path.
							int mode = IntegerArgumentType.getInteger(context, "mode");
							// Without a target, the mode is applied to the player that
							// method_9207() returns for the source.
							class_3222 player = context.getSource().method_9207();
							return setGameMode(context.getSource(), player, mode);
						})
						.then(class_2170.method_9244("target", StringArgumentType.string())
								.suggests((context, builder) -> {
									// Suggestions are the method_5820() names of every entry in
									// the list returned by method_3760().method_14571().
									for (class_3222 player : context.getSource().method_9211().method_3760().method_14571()) {
										builder.suggest(player.method_5820());
									}
									return builder.buildFuture();
								})
								.executes(context -> {
									int mode = IntegerArgumentType.getInteger(context, "mode");
									String targetName = StringArgumentType.getString(context, "target");
									// A null result means no name matched, and the command reports
									// this and returns 0 instead of throwing.
									class_3222 targetPlayer = context.getSource().method_9211().method_3760().method_14566(targetName);
									if (targetPlayer != null) {
										return setGameMode(context.getSource(), targetPlayer, mode);
									} else {
										context.getSource().method_9226(() -> class_2561.method_43470("Player not found"), false);
										// A result of 0 marks the command as having had no effect,
										// while setGameMode returns 1 on success.
										return 0;
									}
								}))));

		// /gm command registration
		dispatcher.register(class_2170.method_9247("gm")
				.requires(source -> source.method_9259(2))
				.then(class_2170.method_9244("mode", StringArgumentType.string())
						.suggests((context, builder) -> {
							// These are exactly the strings that parseMode accepts.
							builder.suggest("0").suggest("1").suggest("2").suggest("3").suggest("s").suggest("c").suggest("a").suggest("sp");
							return builder.buildFuture();
						})
						.executes(context -> {
							String modeString = StringArgumentType.getString(context, "mode");
							class_3222 player = context.getSource().method_9207();
							// Any other input, such as "x" or "creative", gives -1, which is
							// reported as "Invalid mode".
							int mode = parseMode(modeString);
							if (mode != -1) {
								return setGameMode(context.getSource(), player, mode);
							} else {
								context.getSource().method_9226(() -> class_2561.method_43470("Invalid mode"), false);
								return 0;
							}
						})
						.then(class_2170.method_9244("target", StringArgumentType.string())
								.suggests((context, builder) -> {
									for (class_3222 player : context.getSource().method_9211().method_3760().method_14571()) {
										builder.suggest(player.method_5820());
									}
									return builder.buildFuture();
								})
								.executes(context -> {
									String modeString = StringArgumentType.getString(context, "mode");
									String targetName = StringArgumentType.getString(context, "target");
									class_3222 targetPlayer = context.getSource().method_9211().method_3760().method_14566(targetName);
									int mode = parseMode(modeString);
									// An unknown player and a bad mode share one message, so the
									// reply does not say which of the two failed.
									if (targetPlayer != null && mode != -1) {
										return setGameMode(context.getSource(), targetPlayer, mode);
									} else {
										context.getSource().method_9226(() -> class_2561.method_43470("Invalid mode or player not found"), false);
										return 0;
									}
								}))));
	}

	/**
	 * Matching is exact and case-sensitive: "0" or "s" gives 0, "1" or "c" gives 1, "2" or "a"
	 * gives 2, and "3" or "sp" gives 3; "S" gives the sentinel -1, which callers check for.
	 */
	private int parseMode(String modeString) {
		switch (modeString) {
			case "0":
			case "s":
				return 0;
			case "1":
			case "c":
				return 1;
			case "2":
			case "a":
				return 2;
			case "3":
			case "sp":
				return 3;
			default:
				return -1;
		}
	}

	/**
	 * Only modes 0..3 change the player and return 1; any other value sends "Invalid game mode"
	 * and returns 0.
	 */
	private int setGameMode(class_2168 source, class_3222 player, int mode) {
		class_1934 gameMode;
		switch (mode) {
			case 0:
				gameMode = class_1934.field_9215;
				break;
			case 1:
				gameMode = class_1934.field_9220;
				break;
			case 2:
				gameMode = class_1934.field_9216;
				break;
			case 3:
				gameMode = class_1934.field_9219;
				break;
			default:
				source.method_9226(() -> class_2561.method_43470("Invalid game mode"), false);
				return 0;
		}
		player.method_7336(gameMode);
		// Success passes true as the second argument while every failure message passes false; the
		// text joins the player's name with gameMode.method_8381().
		source.method_9226(() -> class_2561.method_43470("Set game mode of " + player.method_5820() + " to " + gameMode.method_8381()), true);
		return 1;
	}
}
