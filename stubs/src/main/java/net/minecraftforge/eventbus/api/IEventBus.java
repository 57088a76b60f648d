// Forge stand-in.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.function.Consumer;

public class IEventBus {
    private final ArrayList<Consumer<Event>> listeners = new ArrayList<>();

    public void post(Event event) { listeners.forEach(listener -> listener.accept(event)); }

    /**
     * Priority and receiveCancelled are ignored, and listeners run in the order they were added.
     */
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> type, Consumer<T> listener) {
        listeners.add(event -> {
            if (type.isInstance(event)) {
                listener.accept(type.cast(event));
            }
        });
    }
}
