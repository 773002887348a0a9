// Replaces Brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import java.util.function.Function;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType {
    /**
     * Accepts any characters, unlike Brigadier's word().
     */
    public static Function<String, String> word() {
        return Function.identity();
    }

    public static String getString(CommandContext<?> context, String name) {
        return (String) context.arguments().get(name);
    }
}
