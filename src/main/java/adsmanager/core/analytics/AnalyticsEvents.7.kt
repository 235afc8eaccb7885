package adsmanager.core.analytics

import adsmanager.core.mediation.WildAdInfo
import adsmanager.core.mediation.forceclose.ForceCloseSummary

/**
 * The private constructor means this is only a namespace for the event types.
 */
class AnalyticsEvents private constructor() {
    class View {
        data class Attempt(
            override val common: AdsViewParams,
            override val adInfo: WildAdInfo? = null,
        ) : IAdsViewEvent {
            override val name: String = "ads:view-attempt"

            /**
             * adInfo may be null here, so only the common dictionary is sent and no
             * internalParams.
             */
            override val parameters: Map<String, String>
                get() = common.dictionary
        }

        data class BannerDisplay(
            val opportunity: BannerViewOpportunity,
            override val adInfo: WildAdInfo,
        ) : IAdsViewEvent {
            override val name: String = "ads:view-display"

            /**
             * Built once at construction from the opportunity and adInfo. The parameters getter
             * below rebuilds its map on every access.
             */
            override val common: AdsViewParams = AdsViewParams(
                placementName = opportunity.placementName,
                adType = opportunity.adType,
                adNetworkClass = adInfo.adNetworkName,
                adUnitName = adInfo.adUnitId,
                bidFloor = adInfo.revenue,
                mediationId = adInfo.mediationId.toString(),
                mediationViewId = opportunity.id.toString(),
                responseAdType = adInfo.adType,
                responseAdUnitId = adInfo.creativeId,
            )

            override val parameters: Map<String, String>
                get() = common.dictionary + adInfo.internalParams
        }

        data class BannerStart(
            val opportunity: BannerViewOpportunity,
            override val adInfo: WildAdInfo,
            val millisecondsSinceLastBannerImpression: Long? = null,
            val sessionBannerViews: Int,
        ) : IAdsViewEvent {
            override val name: String = "ads:view-start"

            override val common: AdsViewParams = AdsViewParams(
                placementName = opportunity.placementName,
                adType = opportunity.adType,
                adNetworkClass = adInfo.adNetworkName,
                adUnitName = adInfo.adUnitId,
                bidFloor = adInfo.revenue,
                mediationId = adInfo.mediationId.toString(),
                mediationViewId = opportunity.id.toString(),
                responseAdType = adInfo.reportedAdType,
                responseAdUnitId = adInfo.creativeId,
                bidCeiling = adInfo.bidCeiling?.toString(),
            )

            /**
             * Map `+` lets later maps win on duplicate keys, so session_banner_views and the delay
             * key override any same-named entries from internalParams or common.dictionary.
             */
            override val parameters: Map<String, String>
                get() = common.dictionary +
                    adInfo.internalParams +
                    mapOf("session_banner_views" to sessionBannerViews.toString()) +
                    (
                        millisecondsSinceLastBannerImpression?.let {
                            mapOf("milliseconds_since_last_banner_impression" to it.toString())
                        } ?: emptyMap()
                    )
        }

        data class Click(
            override val common: AdsViewParams,
            override val adInfo: WildAdInfo,
        ) : IAdsViewEvent {
            override val name: String = "ads:view-click"

            override val parameters: Map<String, String>
                get() = common.dictionary + adInfo.internalParams
        }

        data class Close(
            override val common: AdsViewParams,
            val millisecondsSinceViewStart: Long,
            override val adInfo: WildAdInfo,
            val forceClose: ForceCloseSummary? = null,
        ) : IAdsViewEvent {
            override val name: String = "ads:view-close"

            /**
             * Order matters: internalParams overrides the view-start duration and common keys, and
             * the force-close entries override all of them.
             */
            override val parameters: Map<String, String>
                get() =
                    common.dictionary +
                    mapOf("milliseconds_since_view_start" to millisecondsSinceViewStart.toString()) +
                    adInfo.internalParams +
                    (
                        forceClose?.let {
                            // When forceClose is null the map still carries
                            // force_close_shown=false, so this key is present on every close
                            // event.
                            mapOf(
                                "force_close_shown" to it.shown.toString(),
                                "force_close_clicked" to it.clicked.toString(),
                                "force_close_delay_seconds" to it.delaySeconds.toString(),
                            )
                        } ?: mapOf("force_close_shown" to "false")
                    )
        }
    }

}
