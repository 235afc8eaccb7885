/*
 * Groups one Segment per ad format and returns the one that matches a given AdType.
 */
package com.brirarix.libs.ads.core.domain.configuration

import com.brirarix.libs.ads.core.domain.AdType

data class Segments(
    val bannerSegment: Segment,
    val interstitialSegment: Segment,
    val rewardedSegment: Segment,
    val nativeSegment: Segment
) {
    /**
     * The when is an expression with no else branch, so every AdType value must be mapped here or
     * the build fails.
     */
    fun getSegmentForAdType(adType: AdType) =
        when (adType) {
            AdType.BANNER -> bannerSegment
            AdType.INTERSTITIAL -> interstitialSegment
            AdType.NATIVE -> nativeSegment
            AdType.REWARDED_VIDEO -> rewardedSegment
        }

    companion object {
        /**
         * All four slots hold Segment.emptySegment().
         */
        fun emptySegments() =
            Segments(
                Segment.emptySegment(),
                Segment.emptySegment(),
                Segment.emptySegment(),
                Segment.emptySegment()
            )
    }
}
