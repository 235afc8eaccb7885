package adsmanager.core.analytics

import adsmanager.core.api.AdError
import adsmanager.core.mediation.WildAdInfo
import adsmanager.core.mediation.aps.ApsBidOutcome

// Analytics events: each event carries its own name and builds the analytics parameter map
// sent with it.
object AnalyticsEvents {
    object AdUnderlay {
        data class Skipped(val adOpportunityParams: AdOpportunityParams) : IAnalyticsEvent {
            override val name get() = "ads:underlay-skipped"
            /**
             * Rebuilt on every read. The opportunity's own analytics params come last and override
             * the three keys above if they collide.
             */
            override val parameters get() = buildMap {
                put("placement_ad_type", adOpportunityParams.placementAdType.stringValue)
                put("placement", adOpportunityParams.placementId)
                put("opportunity_id", adOpportunityParams.opportunityId.toString())
                putAll(adOpportunityParams.analyticsParams())
            }
        }
    }

    object Banner {
        /**
         * Attempted to cache a banner ad and received an error.
         */
        data class CacheFail(
            val opportunity: BannerViewOpportunity,
            val error: AdError,
            val apsBid: ApsBidOutcome? = null,
            val bidCeiling: Double? = null,
            val bidCeilingParams: BidCeilingParams? = null,
        ) : IAnalyticsEvent {
            override val name = "ads:banner-cache-fail"
            override val parameters
                get() = buildMap {
                    put("placement", opportunity.placementName)
                    put("opportunity_id", opportunity.id.toString())
                    put("error_code", error.errorCode())
                    // A null message is reported as "Unknown error", so this key is always
                    // present.
                    put("error_description", error.message ?: "Unknown error")
                    // Waterfall and later maps are put after the fixed keys, so a same-named key
                    // from them replaces placement, opportunity_id or the error fields. APS params
                    // are put last and win over all.
                    putAll(error.waterfallParams)
                    if (bidCeiling != null) {
                        put("bid_ceiling", bidCeiling.toString())
                    }
                    bidCeilingParams?.let { putAll(it.analyticsParams()) }
                    apsBid?.let { putAll(it.analyticsParams()) }
                }
        }

        /**
         * Successfully cached a banner ad.
         */
        data class CacheSuccess(
            val opportunity: BannerViewOpportunity,
            val adInfo: WildAdInfo,
            val apsBid: ApsBidOutcome? = null,
            val layoutParams: Map<String, String> = mapOf(),
            val bidCeilingParams: BidCeilingParams? = null,
        ) : IAnalyticsEvent {
            override val name = "ads:banner-cache-success"
            override val parameters
                get() = buildMap {
                    put("placement", opportunity.placementName)
                    put("opportunity_id", opportunity.id.toString())
                    putAll(adInfo.internalParams)
                    putAll(adInfo.waterfallParams)
                    // Converted to Double before formatting, so the value is written the same way
                    // as the Double bid_ceiling in CacheFail. The key is left out when there is no
                    // ceiling.
                    adInfo.bidCeiling?.let { put("bid_ceiling", it.toDouble().toString()) }
                    bidCeilingParams?.let { putAll(it.analyticsParams()) }
                    apsBid?.let { putAll(it.analyticsParams()) }
                    // layoutParams is added last, so any key it shares with the ad info, bid
                    // ceiling or APS parameters replaces theirs.
                    putAll(layoutParams)
                }
        }

        /**
         * Auto-refresh was started for a banner opportunity.
         */
        data class StartAutoRefresh(
            val opportunity: BannerViewOpportunity,
        ) : IAnalyticsEvent {
            override val name = "ads:banner-start-auto-refresh"
            /**
             * Only these two keys are sent, with no error or waterfall params merged in.
             */
            override val parameters
                get() = mapOf(
                    "placement" to opportunity.placementName,
                    "opportunity_id" to opportunity.id.toString(),
                )
        }

        /**
         * Auto-refresh was paused for a banner opportunity.
         */
        data class PauseAutoRefresh(
            val opportunity: BannerViewOpportunity,
        ) : IAnalyticsEvent {

            override val name = "ads:banner-pause-auto-refresh"
            override val parameters
                get() = mapOf(
                    "placement" to opportunity.placementName,
                    "opportunity_id" to opportunity.id.toString(),
                )
        }

        /**
         * A banner view opportunity failed with an error.
         */
        data class ViewOpportunityFail(
            val opportunity: BannerViewOpportunity,
            val error: AdError,
        ) : IAnalyticsEvent {
            override val name = "ads:banner-view-opportunity-fail"
            override val parameters
                get() = buildMap {
                    put("placement", opportunity.placementName)
                    put("opportunity_id", opportunity.id.toString())
                    put("error_code", error.errorCode())
                    put("error_description", error.message ?: "Unknown error")
                    putAll(error.waterfallParams)
                }
        }
    }

}
