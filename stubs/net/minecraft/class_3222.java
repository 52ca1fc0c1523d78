// Stand-in for the game's ServerPlayer.
package net.minecraft;

import net.minecraft.server.level.ServerPlayer;

public class class_3222 extends ServerPlayer {
	public class_3222(String name) {
		super(name);
	}

	public String method_5820() {
		return getName().getString();
	}

	public void method_7336(class_1934 gameMode) {
		setGameMode(gameMode.type);
	}
}
