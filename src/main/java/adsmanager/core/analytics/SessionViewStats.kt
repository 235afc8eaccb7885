/*
 * Takes a point-in-time snapshot of per-session ad view counters and the user's consent flag, then
 * flattens it into string pairs for analytics events. The companion's capture reads
 * ImpressionSessionTracker and ConsentManager. The dictionary getter builds a new map on each
 * access. It also adds a derived session_video_views total: for example, 2 interstitial and 3
 * rewarded views give "5".
 */
package adsmanager.core.analytics

import adsmanager.core.api.AdType
import adsmanager.core.internal.utils.ConsentManager
import adsmanager.core.mediation.ImpressionSessionTracker

/** Session view tallies attached to ad analytics events. */
data class SessionViewStats(
    val millisecondsSinceSessionLastImpression: Long,
    val millisecondsSinceSessionLastVideoImpression: Long,
    val sessionBannerViews: Int,
    val sessionInterstitialViews: Int,
    val sessionRewardedViews: Int,
    val userConsent: Boolean,
) {
    /** Flat string dictionary for attaching to an analytics event. */
    val dictionary: Map<String, String>
        get() = mapOf(
            "milliseconds_since_session_last_impression" to millisecondsSinceSessionLastImpression.toString(),
            "milliseconds_since_session_last_video_impression" to millisecondsSinceSessionLastVideoImpression.toString(),
            "session_banner_views" to sessionBannerViews.toString(),
            "session_interstitial_views" to sessionInterstitialViews.toString(),
            "session_rewarded_views" to sessionRewardedViews.toString(),
            "session_video_views" to (sessionInterstitialViews + sessionRewardedViews).toString(),
            "user_consent" to userConsent.toString(),
        )

    /**
     * Only the last-impression timer depends on the adType argument. The video timer and all three
     * view counts are read for fixed ad types, so every format's count is captured whichever type
     * is passed.
     */
    companion object {
        /** Snapshot the current session counters for [adType]. */
        fun capture(adType: AdType): SessionViewStats = SessionViewStats(
            millisecondsSinceSessionLastImpression = ImpressionSessionTracker.millisecondsSinceSessionLastImpression(adType),
            millisecondsSinceSessionLastVideoImpression = ImpressionSessionTracker.millisecondsSinceSessionLastVideoImpression(),
            sessionBannerViews = ImpressionSessionTracker.sessionViewCount(AdType.BANNER),
            sessionInterstitialViews = ImpressionSessionTracker.sessionViewCount(AdType.INTERSTITIAL),
            sessionRewardedViews = ImpressionSessionTracker.sessionViewCount(AdType.REWARDED),
            userConsent = ConsentManager.getUserConsent(),
        )
    }
}
