// Stand-in for Forge's MinecraftForge, here its own event bus.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final MinecraftForge EVENT_BUS = new MinecraftForge();
    private final List<Method> handlers = new ArrayList<>();

    public void register(Class<?> target) {
        for (Method method : target.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && !handlers.contains(method)) handlers.add(method);
        }
        handlers.sort(Comparator.comparing(method -> method.getAnnotation(SubscribeEvent.class).priority()));
    }

    /**
     * Returns the event, whereas Forge's post returns whether it was cancelled.
     */
    public <T> T post(T event) throws ReflectiveOperationException {
        for (Method handler : handlers) {
            if (handler.getParameterTypes()[0].isInstance(event)) handler.invoke(null, event);
        }
        return event;
    }
}
