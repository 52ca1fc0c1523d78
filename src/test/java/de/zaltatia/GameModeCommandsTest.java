package de.zaltatia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2168;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.GameType;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

class GameModeCommandsTest {
	private static final Map<String, CommandDispatcher<class_2168>> LOADED = new HashMap<>();
	private final MinecraftServer server = new MinecraftServer();
	private final class_3222 steve = new class_3222("Steve");
	private final List<String> feedback = new ArrayList<>();

	GameModeCommandsTest() {
		server.getPlayerList().getPlayers().addAll(List.of(steve, new class_3222("Alex")));
	}

	private List<String> run(String loader, int level, String command) throws CommandSyntaxException {
		class_2168 source = new class_2168(server, steve, level, feedback::add);
		CommandDispatcher<class_2168> dispatcher = LOADED.computeIfAbsent(loader, Main::load);
		if (command.endsWith(" ")) {
			return dispatcher.getCompletions(command, source);
		}
		dispatcher.execute(command, source);
		return feedback;
	}

	@ParameterizedTest
	@CsvSource({
			"fabric, gamemode 1, Steve, CREATIVE, creative", "forge, gamemode 1, Steve, CREATIVE, 1",
			"fabric, gamemode 3 Alex, Alex, SPECTATOR, spectator", "forge, gamemode 3 Alex, Alex, SPECTATOR, 3",
			"fabric, gm a, Steve, ADVENTURE, adventure", "forge, gm a, Steve, ADVENTURE, 2",
			"fabric, gm sp Alex, Alex, SPECTATOR, spectator", "forge, gm sp Alex, Alex, SPECTATOR, 3"})
	void setsTheModeOfTheSenderOrTheNamedPlayer(String loader, String command, String player, GameType mode, String shown) throws CommandSyntaxException {
		assertEquals(List.of("Set game mode of " + player + " to " + shown), run(loader, 2, command));
		assertEquals(mode, server.getPlayerList().getPlayerByName(player).getGameMode());
	}

	@ParameterizedTest
	@ValueSource(strings = {"fabric", "forge"})
	void completesAliasesAndOnlinePlayers(String loader) throws CommandSyntaxException {
		assertEquals(List.of("0", "1", "2", "3", "s", "c", "a", "sp"), run(loader, 2, "gm "));
		assertEquals(List.of("Steve", "Alex"), run(loader, 2, "gm c "));
		assertEquals(List.of("Steve", "Alex"), run(loader, 2, "gamemode 1 "));
	}

	@ParameterizedTest
	@ValueSource(strings = {"fabric", "forge"})
	void rejectsWrongModesAndUnknownPlayers(String loader) throws CommandSyntaxException {
		run(loader, 2, "gm SP");
		run(loader, 2, "gm SP Alex");
		run(loader, 2, "gm c Nobody");
		run(loader, 2, "gamemode 1 Nobody");
		assertEquals(List.of("Invalid mode", "Invalid mode or player not found", "Invalid mode or player not found", "Player not found"), feedback);
		assertThrows(CommandSyntaxException.class, () -> run(loader, 2, "gamemode 4"));
		assertEquals(GameType.SURVIVAL, steve.getGameMode());
	}

	@Test
	void fabricRefusesSendersBelowLevelTwo() {
		assertThrows(CommandSyntaxException.class, () -> run("fabric", 1, "gamemode 1"));
		assertThrows(CommandSyntaxException.class, () -> run("fabric", 1, "gm c"));
		assertEquals(GameType.SURVIVAL, steve.getGameMode());
	}
}
