/*
 * Pairs named string options with a set of custom tags, so duplicate tags collapse.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

data class ConfigQueryParams(
    val options: Map<String, String>,
    val customTags: Set<String>
)
