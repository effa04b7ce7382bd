// Stand-in for Fabric API's event, keeping its callbacks for the host to call; no part of the mod.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public class Event<T> {
    private final List<T> callbacks = new ArrayList<>();

    public void register(T callback) {
        callbacks.add(callback);
    }

    public List<T> callbacks() {
        return callbacks;
    }
}
