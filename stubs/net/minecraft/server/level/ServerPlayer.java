// Stand-in for the game's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	private GameType gameMode = GameType.SURVIVAL;

	public ServerPlayer(String name) {
		super(name);
	}

	/**
	 * The game's setGameMode returns whether the mode changed.
	 */
	public void setGameMode(GameType gameMode) {
		this.gameMode = gameMode;
	}

	public GameType getGameMode() {
		return gameMode;
	}
}
