package adsmanager.core.analytics

import adsmanager.core.mediation.WildAdInfo

/** An analytics event: its name and the parameters sent with it. */
interface IAnalyticsEvent {
    val name: String
    val parameters: Map<String, String>
}

/** A view event built on one ad view's parameters. */
interface IAdsViewEvent : IAnalyticsEvent {
    val common: AdsViewParams
    val adInfo: WildAdInfo?
}

/** A cache event built on the ad unit's common cache parameters. */
interface IAdsCacheEvent : IAnalyticsEvent {
    val common: AdsCommonParams
}
