// Stand-in for Minecraft's command source, keeping what it is sent; no part of the mod.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class CommandSourceStack {
    public final List<String> messages = new ArrayList<>();

    public void m_81354_(Component message, boolean allowLogging) {
        messages.add(message.getString());
    }
}
