// Stand-in for the game server.
package net.minecraft.server;

import net.minecraft.class_3324;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
	private final class_3324 playerList = new class_3324();

	public PlayerList getPlayerList() {
		return playerList;
	}

	public class_3324 method_3760() {
		return playerList;
	}
}
