package com.eldatec.libs.analytics

/**
 * Header counterpart of AnalyticsEventModifier; edits are made in place on the passed map, as
 * nothing is returned.
 */
interface AnalyticsHeaderModifier {

    /**
     * Used to edit the header attributes before sending them to analytics.
     * @param header the attributes you will receive modifiable, in order to update their new values.
     *
     * For example: if you receive the timestamp in a Map with "ts" key, you can change the key to "timestamp" but you need to remove the old "ts" entry.
     *
     * Remember to never remove or add new entries.
     * Remember to never modify the map structure (to the Map instance itself). You can only update the keys or values.
     *
     */
    fun editHeader(header: MutableMap<String, String>)
}
