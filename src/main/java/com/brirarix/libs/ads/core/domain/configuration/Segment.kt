/*
 * Pairs a segment id with its tag set, and serializes the tags to JSON through the shared Gson
 * instance on each read.
 */
package com.brirarix.libs.ads.core.domain.configuration

import com.brirarix.libs.ads.core.infrastructure.json.GsonProvider

data class Segment(
    val id: String,
    val tags: Set<String>
) {
    val tagAsJson: String
        get() = GsonProvider.gsonInstance.toJson(tags)

    companion object {
        fun emptySegment() = Segment("", emptySet())
    }
}
