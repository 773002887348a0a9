// Replaces Brigadier's DoubleArgumentType.
package com.mojang.brigadier.arguments;

import java.util.function.Function;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType {
    /**
     * Returns a parser function, not a DoubleArgumentType as Brigadier does.
     */
    public static Function<String, Double> doubleArg(double min) {
        return word -> {
            if (!word.matches("-?\\d*\\.?\\d+") || Double.parseDouble(word) < min) throw new CommandSyntaxException("Expected a number of at least " + min + ", found " + word);
            return Double.parseDouble(word);
        };
    }

    public static double getDouble(CommandContext<?> context, String name) {
        return (Double) context.arguments().get(name);
    }
}
