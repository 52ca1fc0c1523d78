// Stand-in for the game's SharedSuggestionProvider.
package net.minecraft.commands;

import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.List;

public interface SharedSuggestionProvider {
	static List<String> suggest(Iterable<String> names, SuggestionsBuilder builder) {
		for (String name : names) {
			// The game matches case-insensitively; this prefix test is case-sensitive.
			if (name.startsWith(builder.getRemaining())) {
				builder.suggest(name);
			}
		}
		return builder.buildFuture();
	}

	static List<String> suggest(String[] names, SuggestionsBuilder builder) {
		return suggest(List.of(names), builder);
	}
}
