/*
 * Declares the mod with id better_strength; its class holds no code.
 */
package net.mcreator.betterstrength;

import net.minecraftforge.fml.common.Mod;

@Mod("better_strength")
public class BetterStrengthMod {
}
