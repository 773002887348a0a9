/*
 * Rewrites damage from living attackers that carry the f_19600_ effect, and rewrites matching
 * tooltip lines on items holding that effect to show the same bonus. Both handlers read the static
 * mode and value written by the /bstrength command, return early in default mode, and treat any
 * mode other than value as percentage. The hurt handler strips an assumed bonus of 3 per level and
 * adds the custom one, while the tooltip handler computes only the custom bonus.
 */
package net.mcreator.betterstrength.procedures;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BetterStrengthProcedure {

    // Global storage for mod state
    public static String mode = "percentage";
    /**
     * With these starting values the mode is percentage at 30, so level 1 gives a bonus of 3 × 1.3
     * = 3.9 instead of 3.
     */
    public static double value = 30.0;

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // If mode is default, do nothing to preserve vanilla behavior
        if ("default".equalsIgnoreCase(mode)) return;

        DamageSource source = event.getSource();
        // Only an entity source that is a LivingEntity counts, and damage with no such entity
        // passes through unchanged.
        if (source.m_7640_() instanceof LivingEntity attacker) {
            if (attacker.m_21023_(MobEffects.f_19600_)) {
                MobEffectInstance effect = attacker.m_21124_(MobEffects.f_19600_);
                if (effect != null) {
                    // One is added to m_19564_(), so a result of 1 is treated as level 2 with an
                    // assumed bonus of 6.
                    int level = effect.m_19564_() + 1;

                    // Vanilla Strength adds 3 * level.
                    float vanillaStrengthBonus = 3.0f * level;

                    // Calculate Base Damage (Original Damage - Vanilla Bonus)
                    float rawBaseDamage = event.getAmount() - vanillaStrengthBonus;

                    // Safety: Don't let base damage go below 0 
                    if (rawBaseDamage < 0) rawBaseDamage = 0;

                    // Worked example for level 2 and amount 10: the base is 10 − 6 = 4, so
                    // percentage 30 gives 4 + 6 × 1.3 = 11.8, and value 5 gives 4 + 10 = 14. With
                    // amount 4 the base clamps to 0.
                    float customStrengthBonus;

                    // Since the command might send "value" or "percentage", 
                    // we need to determine which mode is active.
                    if ("value".equalsIgnoreCase(mode)) {
                        customStrengthBonus = (float) (BetterStrengthProcedure.value * level);
                    } else {
                        // Value 0 keeps the bonus at 3 per level, and 100 doubles it.
                        float percentageMultiplier = 1.0f + (float) (BetterStrengthProcedure.value / 100.0);
                        customStrengthBonus = vanillaStrengthBonus * percentageMultiplier;
                    }

                    // setAmount replaces the event's amount for the rest of the hurt handling.
                    event.setAmount(rawBaseDamage + customStrengthBonus);
                }
            }
        }
    }

    /**
     * HIGH priority runs this before listeners at normal priority, so they see the rewritten
     * lines.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onItemTooltip(ItemTooltipEvent event) {
        // Do not modify tooltips if in default mode
        if ("default".equalsIgnoreCase(mode)) return;

        List<MobEffectInstance> effects = PotionUtils.m_43547_(event.getItemStack());
        for (MobEffectInstance effect : effects) {
            if (effect.m_19544_() == MobEffects.f_19600_) {
                int level = effect.m_19564_() + 1;
                List<Component> tooltip = event.getToolTip();

                float bonus;
                if ("value".equalsIgnoreCase(mode)) {
                    bonus = (float) (value * level);
                } else {
                    bonus = (3.0f * level) * (1.0f + (float) (value / 100.0));
                }

                String formattedBonus;
                // Whole numbers print with no decimals and others with one, so 6.0 gives "+6" and
                // 7.8 gives "+7.8".
                if (bonus % 1.0f == 0.0f) {
                    formattedBonus = String.format("+%.0f", bonus);
                } else {
                    formattedBonus = String.format("+%.1f", bonus);
                }

                for (int i = 0; i < tooltip.size(); i++) {
                    String line = tooltip.get(i).getString();

                    // Label lines are rebuilt whole with the new bonus, dropping any other text on
                    // them, while a line holding +3 is edited only if it also names Força or
                    // Strength.
                    if (line.contains("Dano por golpe") || line.contains("Attack Damage") || line.contains("+3")) {
                        if (line.contains("Dano por golpe")) {
                            tooltip.set(i, Component.m_237113_("§2 Dano por golpe: " + formattedBonus));
                        } else if (line.contains("Attack Damage")) {
                            tooltip.set(i, Component.m_237113_("§2 Attack Damage: " + formattedBonus));
                        } else if (line.contains("+3") && (line.contains("Força") || line.contains("Strength"))) {
                            String updatedLine = line.replace("+3", formattedBonus);
                            tooltip.set(i, Component.m_237113_(updatedLine));
                        }
                    }
                }
            }
        }
    }
}
