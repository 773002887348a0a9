// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import java.util.function.Function;

import com.mojang.brigadier.builder.ArgumentBuilder;

/**
 * Both factories return the stub's single builder type.
 */
public class Commands {
    public static ArgumentBuilder<CommandSourceStack> m_82127_(String name) {
        return new ArgumentBuilder<>(name, null);
    }

    public static ArgumentBuilder<CommandSourceStack> m_82129_(String name, Function<String, ?> type) {
        return new ArgumentBuilder<>(name, type);
    }
}
