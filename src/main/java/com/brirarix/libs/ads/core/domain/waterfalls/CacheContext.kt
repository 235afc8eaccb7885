/*
 * Sealed base for cache routine state: an identifier plus the last visited position.
 */
package com.brirarix.libs.ads.core.domain.waterfalls

sealed class CacheContext {
    abstract val identifier: String
    abstract val theLastVisitedPosition: Int
}
