// Stand-in for the game's Commands.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

public class class_2170 {
	public static ArgumentBuilder<class_2168> method_9247(String name) {
		return new ArgumentBuilder<>(name, null);
	}

	public static ArgumentBuilder<class_2168> method_9244(String name, ArgumentType<?> type) {
		return new ArgumentBuilder<>(name, type);
	}
}
