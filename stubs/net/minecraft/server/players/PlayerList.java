// Stand-in for the game's PlayerList.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	/**
	 * The game matches names ignoring case; this equals test does not.
	 */
	public ServerPlayer getPlayerByName(String name) {
		return players.stream().filter(player -> player.getName().getString().equals(name)).findFirst().orElse(null);
	}
}
