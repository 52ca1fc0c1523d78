// Stand-in for brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType implements ArgumentType<String> {
	public static StringArgumentType string() {
		return new StringArgumentType();
	}

	public static String getString(CommandContext<?> context, String name) {
		return (String) context.get(name);
	}

	/**
	 * Real string() also accepts a quoted phrase.
	 */
	@Override
	public String parse(String word) {
		return word;
	}
}
