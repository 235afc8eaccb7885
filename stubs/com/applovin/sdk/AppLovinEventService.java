/*
 * Stand-in for the AppLovin MAX SDK, which is not served: the app events handed to MAX are kept
 * in memory and go nowhere.
 */
package com.applovin.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppLovinEventService {
    private final List<Map<String, String>> events = new ArrayList<>();

    public synchronized void trackEvent(String eventName, Map<String, String> parameters) {
        Map<String, String> event = new HashMap<>(parameters);
        event.put("event_name", eventName);
        events.add(event);
    }

    /** The events tracked so far, each with its name under "event_name". */
    public synchronized List<Map<String, String>> trackedEvents() {
        return new ArrayList<>(events);
    }
}
