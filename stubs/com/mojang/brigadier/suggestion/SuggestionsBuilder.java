// Stand-in for brigadier's SuggestionsBuilder.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;

public class SuggestionsBuilder {
	private final String remaining;
	private final List<String> suggestions = new ArrayList<>();

	public SuggestionsBuilder(String remaining) {
		this.remaining = remaining;
	}

	public String getRemaining() {
		return remaining;
	}

	public SuggestionsBuilder suggest(String text) {
		suggestions.add(text);
		return this;
	}

	public List<String> buildFuture() {
		return suggestions;
	}
}
