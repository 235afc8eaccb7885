package adsmanager.core.configuration

import java.net.URLEncoder

/**
 * Drops request parameters whose key matches an override key and appends `key=urlEncoded(value)`
 * for each override.
 *
 * @param baseParams Ordered `key=value` strings for the request.
 * @param overrides Key -> already plain (un-encoded) replacement value.
 * @return [baseParams] unchanged when [overrides] is empty, otherwise a new list.
 */
fun applyConfigParamOverrides(baseParams: List<String>, overrides: Map<String, String>): List<String> {
    if (overrides.isEmpty()) return baseParams
    // The key is the text before the first '='; an entry without '=' is matched as a whole string.
    val kept = baseParams.filterNot { overrides.containsKey(it.substringBefore('=')) }
    val overridden = overrides.map { (key, value) -> "$key=${URLEncoder.encode(value, "UTF-8")}" }
    // Overrides come after all kept params, in the map's iteration order.
    return kept + overridden
}
