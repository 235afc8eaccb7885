package com.eldatec.libs.analytics

/**
 * Hook for rewriting an event's parameters in place; it returns nothing, so changes reach the
 * sender only through the passed map.
 */
interface AnalyticsEventModifier {

    /**
     * Used to edit the event parameters before sending them to analytics.
     * @param eventName the event name associated to the parameters you will modify
     * @param params the parameters you will receive modifiable, in order to update their new values.
     *
     * For example: if you receive the timestamp in a Map with "ts" key, you can change the key to "timestamp" but you need to remove the old "ts" entry.
     *
     * Remember to never remove or add new entries.
     * Remember to never modify the map structure (to the Map instance itself). You can only update the keys or values.
     *
     */
    fun editParameters(eventName: String, params: MutableMap<String, String>)
}
