// Replaces Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>(null, null);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) {
        var context = new CommandContext<>(source, new HashMap<>());
        ArgumentBuilder<S> node = find(input.split(" "), context);
        if (node.command == null) throw new CommandSyntaxException("Incomplete command");
        return node.command.applyAsInt(context);
    }

    /**
     * Brigadier's version takes parse results and returns a future of Suggestions; this one takes
     * raw text and returns strings.
     */
    public List<String> getCompletionSuggestions(String input, S source) {
        String[] words = input.split(" ", -1);
        var context = new CommandContext<>(source, new HashMap<>());
        var builder = new SuggestionsBuilder();
        find(Arrays.copyOf(words, words.length - 1), context).arguments.forEach(child -> child.suggestions.apply(context, builder));
        return builder.stream().filter(s -> s.startsWith(words[words.length - 1])).distinct().toList();
    }

    private ArgumentBuilder<S> find(String[] words, CommandContext<S> context) {
        ArgumentBuilder<S> node = root;
        for (String word : words) {
            // Takes the first matching child in order, whereas Brigadier prefers a matching
            // literal over an argument.
            node = node.arguments.stream().filter(child -> child.requirement.test(context.getSource()) && (child.type != null || word.equals(child.name)))
                    .findFirst().orElseThrow(() -> new CommandSyntaxException("Unknown command: " + word));
            if (node.type != null) context.arguments().put(node.name, node.type.apply(word));
        }
        return node;
    }
}
