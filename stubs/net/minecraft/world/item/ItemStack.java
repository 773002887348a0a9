// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

public record ItemStack(List<MobEffectInstance> effects) {
}
