package com.eldatec.libs.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide event bus: listeners are registered once per instance and every fired event is
 * handed to each of them, in registration order.
 */
public final class EventManager {
    private static final EventManager INSTANCE = new EventManager();

    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    private EventManager() {
    }

    public static EventManager get() {
        return INSTANCE;
    }

    public void register(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(EventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Removes every listener of the given class, so a re-created component replaces its older
     * instance instead of receiving each event twice.
     */
    public void unregister(Class<? extends EventListener> listenerClass) {
        List<EventListener> toRemove = new ArrayList<>();
        for (EventListener listener : listeners) {
            if (listener.getClass() == listenerClass) {
                toRemove.add(listener);
            }
        }
        listeners.removeAll(toRemove);
    }

    /**
     * @return true when at least one listener handled the event
     */
    public boolean fire(Object event) {
        boolean handled = false;
        for (EventListener listener : listeners) {
            try {
                handled |= listener.onEventReceived(event);
            } catch (RuntimeException e) {
                Logger.warn(this, e);
            }
        }
        return handled;
    }
}
