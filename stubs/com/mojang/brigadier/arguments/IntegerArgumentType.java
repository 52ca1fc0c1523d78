// Stand-in for brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record IntegerArgumentType(int minimum, int maximum) implements ArgumentType<Integer> {
	public static IntegerArgumentType integer(int min, int max) {
		return new IntegerArgumentType(min, max);
	}

	public static int getInteger(CommandContext<?> context, String name) {
		return (Integer) context.get(name);
	}

	@Override
	public Integer parse(String word) throws CommandSyntaxException {
		try {
			int value = Integer.parseInt(word);
			if (value >= minimum && value <= maximum) {
				return value;
			}
		} catch (NumberFormatException e) {
			// not a number
		}
		// Real brigadier throws separate too-low and too-high errors.
		throw new CommandSyntaxException("Expected an integer from " + minimum + " to " + maximum + ", found " + word);
	}
}
