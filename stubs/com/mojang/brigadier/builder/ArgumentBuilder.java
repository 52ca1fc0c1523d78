// Stand-in for brigadier's builders, also the command tree's nodes: a literal one has no type.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class ArgumentBuilder<S> {
	public final List<ArgumentBuilder<S>> children = new ArrayList<>();
	public Predicate<S> requirement = source -> true;
	public Command<S> command;
	/**
	 * Brigadier also suggests a literal node's own name; here only a node with a provider yields
	 * completions.
	 */
	public SuggestionProvider<S> suggestionsProvider;
	private final String name;
	private final ArgumentType<?> type;

	public ArgumentBuilder(String name, ArgumentType<?> type) {
		this.name = name;
		this.type = type;
	}

	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		children.add(child);
		return this;
	}

	public ArgumentBuilder<S> requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return this;
	}

	public ArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	public ArgumentBuilder<S> suggests(SuggestionProvider<S> provider) {
		suggestionsProvider = provider;
		return this;
	}

	public boolean parse(String word, CommandContext<S> context) throws CommandSyntaxException {
		if (type == null) {
			return word.equals(name);
		}
		context.put(name, type.parse(word));
		return true;
	}
}
