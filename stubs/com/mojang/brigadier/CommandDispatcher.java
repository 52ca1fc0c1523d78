// Stand-in for brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.List;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

	public void register(ArgumentBuilder<S> command) {
		root.then(command);
	}

	public int execute(String line, S source) throws CommandSyntaxException {
		CommandContext<S> context = new CommandContext<>(source);
		String[] words = line.split(" ");
		Command<S> command = walk(words, words.length, context).command;
		if (command == null) {
			throw new CommandSyntaxException("Unknown or incomplete command");
		}
		return command.run(context);
	}

	/**
	 * Brigadier's real method is getCompletionSuggestions, which returns a CompletableFuture of
	 * Suggestions; this stub returns a plain list.
	 */
	public List<String> getCompletions(String line, S source) throws CommandSyntaxException {
		CommandContext<S> context = new CommandContext<>(source);
		String[] words = line.split(" ", -1);
		List<String> completions = new ArrayList<>();
		for (ArgumentBuilder<S> child : walk(words, words.length - 1, context).children) {
			if (child.suggestionsProvider != null) {
				completions.addAll(child.suggestionsProvider.getSuggestions(context, new SuggestionsBuilder(words[words.length - 1])));
			}
		}
		return completions;
	}

	private ArgumentBuilder<S> walk(String[] words, int count, CommandContext<S> context) throws CommandSyntaxException {
		ArgumentBuilder<S> node = root;
		next:
		for (int i = 0; i < count; i++) {
			CommandSyntaxException error = new CommandSyntaxException("Unknown or incomplete command");
			// The first child that passes wins; brigadier tries each relevant child and keeps the
			// best parse.
			for (ArgumentBuilder<S> child : node.children) {
				try {
					if (child.requirement.test(context.getSource()) && child.parse(words[i], context)) {
						node = child;
						continue next;
					}
				} catch (CommandSyntaxException e) {
					error = e;
				}
			}
			throw error;
		}
		return node;
	}
}
