// Stand-in for the Minecraft server, driven from its console.
package net.minecraft.server;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Unlike Minecraft's server entry point, this runs no world: it finds mods by scanning its own
 * class folder, then answers console lines by running commands, listing completions or simulating
 * a hit or tooltip.
 */
public class Main {
    public static CommandDispatcher<CommandSourceStack> loadMods() throws Exception {
        Path classes = Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        for (Path file : Files.walk(classes).filter(path -> path.toString().endsWith(".class")).toList()) {
            Class<?> type = Class.forName(classes.relativize(file).toString().replace(".class", "").replaceAll("[/\\\\]", "."));
            if (type.isAnnotationPresent(Mod.class)) type.getDeclaredConstructor().newInstance();
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(type);
        }
        return MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(new CommandDispatcher<>())).getDispatcher();
    }

    public static float hit(int amplifier, float damage, boolean arrow) throws Exception {
        var attacker = new LivingEntity();
        if (amplifier >= 0) attacker.m_7292_(new MobEffectInstance(MobEffects.f_19600_, amplifier));
        return MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(new DamageSource(arrow ? new Entity() : attacker, attacker), damage)).getAmount();
    }

    public static List<String> tooltip(int amplifier, String... lines) throws Exception {
        var tooltip = new ArrayList<>(List.of(lines).stream().map(Component::m_237113_).toList());
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(List.of(new MobEffectInstance(MobEffects.f_19600_, amplifier))), tooltip));
        return tooltip.stream().map(Component::getString).toList();
    }

    public static void main(String[] args) throws Exception {
        var dispatcher = loadMods();
        var console = new CommandSourceStack(4);
        var input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String line = input.nextLine();
            String[] words = line.split(" ");
            try {
                if (line.startsWith("/")) dispatcher.execute(line.substring(1), console);
                if (line.startsWith("tab ")) System.out.println(dispatcher.getCompletionSuggestions(line.substring(4).replace("/", ""), console));
                if (line.startsWith("hit ")) System.out.println(hit(Integer.parseInt(words[1]), Float.parseFloat(words[2]), false));
                if (line.startsWith("tooltip ")) {
                    int level = Integer.parseInt(words[1]) + 1;
                    tooltip(level - 1, "Strength " + level, "+" + 3 * level + " Attack Damage").forEach(System.out::println);
                }
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
