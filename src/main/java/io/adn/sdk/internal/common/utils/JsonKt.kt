/*
 * JSONObject helpers for merging objects and putting optional values.
 */
package io.adn.sdk.internal.common.utils

import org.json.JSONObject

// Extension to merge 2 json objects
internal fun JSONObject.mergeWith(source: JSONObject) = apply {
    // Keys in source overwrite same-named keys in the receiver, which is changed in place and
    // returned.
    source
        .keys()
        .forEach {
            put(it, source.get(it))
        }
}

internal fun <T> JSONObject.putIfNotNull(
    key: String,
    value: T?,
) {
    // A null value leaves the key absent rather than storing JSON null.
    value?.let {
        put(key, it)
    }
}
