// Stand-in for Minecraft's player, keeping the chat lines it is sent; no part of the mod.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class Player {
    public int f_36079_;
    public final List<String> chat = new ArrayList<>();

    public void m_5661_(Component message, boolean actionBar) {
        chat.add(message.getString());
    }
}
