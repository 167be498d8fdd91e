// Stand-in for Forge's IEventBus: listeners by event type, called in the order they were added.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <E extends Event> void addListener(Consumer<E> listener);

    void register(Class<?> subscriber);

    void post(Event event);
}
