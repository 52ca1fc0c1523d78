/*
 * Runs the game mode commands through both loaders' dispatchers and checks their effects. The
 * dispatchers are built once by Main.load and shared by every test, while each test instance gets
 * a fresh server holding Steve and Alex, an empty feedback list, and Steve as the sender. Each
 * case runs command lines at a chosen permission level, then compares the messages sent back, the
 * targeted player's resulting mode, or the tab completions.
 */
package de.zaltatia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2168;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.GameType;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

class GameModeCommandsTest {
	/**
	 * Static, so the dispatcher outlives each test's server; commands have to reach players
	 * through the source given to execute.
	 */
	private static final CommandDispatcher<class_2168> FABRIC = Main.load("fabric");
	private static final CommandDispatcher<class_2168> FORGE = Main.load("forge");
	private final MinecraftServer server = new MinecraftServer();
	private final class_3222 steve = new class_3222("Steve");
	/**
	 * Gathers every success and failure message the source sends, in order, so tests can compare
	 * the whole list at once.
	 */
	private final List<String> feedback = new ArrayList<>();

	{
		// Steve is added first, so player completions list Steve before Alex; both start in
		// SURVIVAL.
		server.getPlayerList().getPlayers().addAll(List.of(steve, new class_3222("Alex")));
	}

	private CommandDispatcher<class_2168> dispatcher(String loader) {
		return loader.equals("fabric") ? FABRIC : FORGE;
	}

	private class_2168 source(int level) {
		// Steve is always the sender; level 2 is the lowest level these commands accept, as
		// refusesSendersBelowLevelTwo shows.
		return new class_2168(server, steve, level, feedback::add);
	}

	@ParameterizedTest
	@CsvSource({
			"fabric, gamemode 1, Steve, CREATIVE, creative", "forge, gamemode 1, Steve, CREATIVE, 1",
			"fabric, gamemode 3 Alex, Alex, SPECTATOR, spectator", "forge, gamemode 3 Alex, Alex, SPECTATOR, 3",
			"fabric, gm a, Steve, ADVENTURE, adventure", "forge, gm a, Steve, ADVENTURE, 2",
			"fabric, gm sp Alex, Alex, SPECTATOR, spectator", "forge, gm sp Alex, Alex, SPECTATOR, 3"})
	void setsTheModeOfTheSenderOrTheNamedPlayer(String loader, String command, String player, GameType mode, String shown) throws Exception {
		// For example, forge with "gm sp Alex" resolves sp to spectator, so Alex ends in SPECTATOR
		// and the message shows 3, where fabric shows "spectator".
		dispatcher(loader).execute(command, source(2));
		assertEquals(List.of("Set game mode of " + player + " to " + shown), feedback);
		assertEquals(mode, server.getPlayerList().getPlayerByName(player).getGameMode());
	}

	@ParameterizedTest
	@ValueSource(strings = {"fabric", "forge"})
	void completesAliasesAndOnlinePlayers(String loader) throws Exception {
		// Suggestions keep the provider's order: the numbers 0 to 3, then the letter aliases.
		assertEquals(List.of("0", "1", "2", "3", "s", "c", "a", "sp"), dispatcher(loader).getCompletions("gm ", source(2)));
		assertEquals(List.of("Steve", "Alex"), dispatcher(loader).getCompletions("gm c ", source(2)));
		assertEquals(List.of("Steve", "Alex"), dispatcher(loader).getCompletions("gamemode 1 ", source(2)));
	}

	@ParameterizedTest
	@ValueSource(strings = {"fabric", "forge"})
	void rejectsWrongModesAndUnknownPlayers(String loader) throws Exception {
		// Aliases are case-sensitive, so SP is not sp; a bad mode or an unknown name yields a
		// failure message, not an exception.
		for (String command : List.of("gm SP", "gm SP Alex", "gm c Nobody", "gamemode 1 Nobody")) {
			dispatcher(loader).execute(command, source(2));
		}
		assertEquals(List.of("Invalid mode", "Invalid mode or player not found", "Invalid mode or player not found", "Player not found"), feedback);
		// The numeric argument rejects 4 while parsing, so execute throws before any feedback is
		// sent.
		assertThrows(CommandSyntaxException.class, () -> dispatcher(loader).execute("gamemode 4", source(2)));
		// None of the failed commands changed Steve's mode.
		assertEquals(GameType.SURVIVAL, steve.getGameMode());
	}

	@ParameterizedTest
	@ValueSource(strings = {"fabric", "forge"})
	void refusesSendersBelowLevelTwo(String loader) {
		// A level-1 source fails the requirement on each root node, so the walk throws an
		// unknown-command error.
		assertThrows(CommandSyntaxException.class, () -> dispatcher(loader).execute("gamemode 1", source(1)));
		assertThrows(CommandSyntaxException.class, () -> dispatcher(loader).execute("gm c", source(1)));
		assertEquals(GameType.SURVIVAL, steve.getGameMode());
	}
}
