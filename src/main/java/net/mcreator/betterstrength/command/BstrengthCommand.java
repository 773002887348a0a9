/*
 * Adds a /bstrength command that writes the two static settings read by BetterStrengthProcedure's
 * hurt and tooltip handlers, so a change applies from the next event they handle. A literal
 * default branch clears the settings, and a mode word followed by a non-negative number sets them.
 */
package net.mcreator.betterstrength.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.betterstrength.procedures.BetterStrengthProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the /bstrength command whenever the game rebuilds its command tree, so each new tree
 * holds it.
 */
@Mod.EventBusSubscriber
public class BstrengthCommand {

    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // The requires predicate on the root gates every branch below it, so a source that fails
        // it can run no subcommand.
        dispatcher.register(Commands.m_82127_("bstrength")
                .requires(source -> source.m_6761_(2))
                // Reset Command
                .then(Commands.m_82127_("default")
                        .executes(ctx -> {
                            CommandSourceStack source = ctx.getSource();
                            BetterStrengthProcedure.mode = "default";
                            // Both handlers return early in default mode, so this zero is not read
                            // until a later mode command replaces it.
                            BetterStrengthProcedure.value = 0;
                            source.m_288197_(() -> Component.m_237113_("§a[BetterStrength] Reset to §eDEFAULT §aVanilla behavior (+3 damage per level)."), true);
                            // Returning 1 reports success to Brigadier, while the refused path
                            // below returns 0.
                            return 1;
                        })
                )
                // Configuration Command
                .then(Commands.m_82129_("mode", StringArgumentType.word())
                        .suggests((ctx, builder) -> {
                            // Suggestions are only tab-completion hints, since the word parser
                            // accepts any single word, so the mode is checked again when the
                            // command runs.
                            builder.suggest("percentage");
                            builder.suggest("value");
                            builder.suggest("default");
                            return builder.buildFuture();
                        })
                        .then(Commands.m_82129_("value", DoubleArgumentType.doubleArg(0.0))
                                .executes(ctx -> {
                                    String mode = StringArgumentType.getString(ctx, "mode");
                                    double val = DoubleArgumentType.getDouble(ctx, "value");
                                    CommandSourceStack source = ctx.getSource();

                                    // Matching ignores case, so 'Value' or 'PERCENTAGE' pass,
                                    // while any other word is refused and leaves both settings
                                    // untouched.
                                    if (!mode.equalsIgnoreCase("percentage") && !mode.equalsIgnoreCase("value")) {
                                        source.m_81352_(Component.m_237113_("§c[BetterStrength] Invalid mode! Use 'percentage', 'value', or 'default'."));
                                        return 0;
                                    }

                                    // Stored lowercase, so 'Value' becomes 'value'.
                                    BetterStrengthProcedure.mode = mode.toLowerCase();
                                    BetterStrengthProcedure.value = val;
                                    // The echo uppercases the word as typed and prints val with
                                    // Java's default double formatting, e.g. 5.0.
                                    source.m_288197_(() -> Component.m_237113_("§a[BetterStrength] Set mode to §e" + mode.toUpperCase() + " §awith value §e" + val), true);
                                    return 1;
                                })
                        )
                )
        );
    }
}
