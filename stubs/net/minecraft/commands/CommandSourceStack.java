// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

/**
 * Only a permission level, unlike Minecraft's full command source.
 */
public record CommandSourceStack(int permissionLevel) {
    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }

    public void m_288197_(Supplier<Component> message, boolean broadcastToAdmins) {
        m_81352_(message.get());
    }

    public void m_81352_(Component message) {
        System.out.println(message.getString());
    }
}
