// Stand-in for the game's GameType.
package net.minecraft;

import java.util.Locale;

import net.minecraft.world.level.GameType;

public enum class_1934 {
	field_9215(GameType.SURVIVAL), field_9220(GameType.CREATIVE), field_9216(GameType.ADVENTURE), field_9219(GameType.SPECTATOR);

	final GameType type;

	class_1934(GameType type) {
		this.type = type;
	}

	public String method_8381() {
		return type.name().toLowerCase(Locale.ROOT);
	}
}
