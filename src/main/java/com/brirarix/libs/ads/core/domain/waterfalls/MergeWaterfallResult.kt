/*
 * Internal wrapper that holds a single MergedCachedEntries value as a merge result.
 */
package com.brirarix.libs.ads.core.domain.waterfalls

internal class MergeWaterfallResult(
    val waterfallEntries: MergedCachedEntries
)
