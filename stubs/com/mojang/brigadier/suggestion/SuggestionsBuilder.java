// Stand-in for brigadier's SuggestionsBuilder.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;

public class SuggestionsBuilder extends ArrayList<String> {
	private final String remaining;

	public SuggestionsBuilder(String remaining) {
		this.remaining = remaining;
	}

	public String getRemaining() {
		return remaining;
	}

	public SuggestionsBuilder suggest(String text) {
		add(text);
		return this;
	}

	/**
	 * Real buildFuture returns a CompletableFuture of Suggestions.
	 */
	public List<String> buildFuture() {
		return this;
	}
}
