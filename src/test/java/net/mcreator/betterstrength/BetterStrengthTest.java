/*
 * Drives the mod through the stub server: commands go through the shared dispatcher, and Main.hit
 * and Main.tooltip post hurt and tooltip events. Each test first writes the static mode and value
 * fields, which every test and handler shares, so results do not depend on test order.
 */
package net.mcreator.betterstrength;

import static net.mcreator.betterstrength.procedures.BetterStrengthProcedure.mode;
import static net.mcreator.betterstrength.procedures.BetterStrengthProcedure.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.Main;

public class BetterStrengthTest {
    /**
     * Level 2 is enough for every command used here, while commandBranches shows a level-0 source
     * being refused.
     */
    private static final CommandSourceStack OPERATOR = new CommandSourceStack(2);
    private static CommandDispatcher<CommandSourceStack> dispatcher;

    @BeforeClass
    public static void loadMods() throws Exception {
        // Runs once per class, so all tests share one dispatcher and its registered handlers.
        dispatcher = Main.loadMods();
    }

    private static void set(String newMode, double newValue) {
        mode = newMode;
        value = newValue;
    }

    @Test
    public void configure() {
        set("percentage", 30);
        // A successful command returns 1 and stores value as a double, which prints as 5.0.
        assertEquals(1, dispatcher.execute("bstrength value 5", OPERATOR));
        assertEquals("value 5.0", mode + " " + value);
    }

    @Test
    public void reset() {
        set("value", 5);
        dispatcher.execute("bstrength default", OPERATOR);
        assertEquals("default", mode);
    }

    @Test
    public void hit() throws Exception {
        set("percentage", 30);
        assertEquals(11.8, Main.hit(1, 10, false), 1e-4);
    }

    @Test
    public void tooltip() throws Exception {
        set("percentage", 30);
        assertEquals(List.of("§2 Attack Damage: +7.8"), Main.tooltip(1, "+6 Attack Damage"));
    }

    @Test
    public void commandBranches() {
        set("value", 5);
        dispatcher.execute("bstrength PERCENTAGE 40", OPERATOR);
        // An unknown mode returns 0 and keeps the previous mode and value.
        assertEquals(0, dispatcher.execute("bstrength fast 5", OPERATOR));
        assertEquals("percentage 40.0", mode + " " + value);
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("bstrength value -1", OPERATOR));
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("bstrength value 5", new CommandSourceStack(0)));
        assertEquals(List.of("default", "percentage", "value"), dispatcher.getCompletionSuggestions("bstrength ", OPERATOR));
    }

    @Test
    public void hitBranches() throws Exception {
        set("value", 5);
        // Without the effect (amplifier -1), damage 7 stays 7, and an arrow hit, whose direct
        // source is not the attacker, stays 10.
        assertEquals(List.of(14f, 10f, 7f, 10f), List.of(Main.hit(1, 10, false), Main.hit(1, 2, false), Main.hit(-1, 7, false), Main.hit(1, 10, true)));
        set("default", 0);
        assertEquals(10f, Main.hit(1, 10, false), 0);
    }

    @Test
    public void tooltipBranches() throws Exception {
        set("value", 5);
        // The Portuguese line is rewritten like the English one, and the Strength line changes
        // without the colour prefix.
        assertEquals(List.of("§2 Attack Damage: +10", "§2 Dano por golpe: +10", "Strength +10"), Main.tooltip(1, "+6 Attack Damage", "Dano por golpe: +6", "Strength +3"));
        set("default", 0);
        assertEquals(List.of("+6 Attack Damage"), Main.tooltip(1, "+6 Attack Damage"));
    }
}
