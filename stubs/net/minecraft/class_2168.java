// Stand-in for Minecraft's command source under Fabric's intermediary names, keeping what it is sent; no part of the mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2168 {
    public final List<String> messages = new ArrayList<>();

    public void method_45068(class_2561 message) {
        messages.add(message.getString());
    }
}
