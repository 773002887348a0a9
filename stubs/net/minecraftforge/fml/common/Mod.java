// Stand-in for Forge's @Mod.
package net.minecraftforge.fml.common;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Retention;

@Retention(RUNTIME)
public @interface Mod {
    String value();

    /**
     * Lacks Forge's modid, bus and dist.
     */
    @Retention(RUNTIME)
    @interface EventBusSubscriber {
    }
}
