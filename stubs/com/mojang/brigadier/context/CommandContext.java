// Stand-in for brigadier's CommandContext.
package com.mojang.brigadier.context;

import java.util.HashMap;

/**
 * Real brigadier reads arguments through getArgument.
 */
public class CommandContext<S> extends HashMap<String, Object> {
	private final S source;

	public CommandContext(S source) {
		this.source = source;
	}

	public S getSource() {
		return source;
	}
}
