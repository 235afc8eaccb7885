package adsmanager.core.analytics

import adsmanager.core.mediation.WildAdInfo
import adsmanager.core.mediation.forceclose.ForceCloseSummary

class AnalyticsEvents {

    class View {

        /**
         * Analytics event fired when the user's earned reward is reported.
         *
         * @property millisecondsSinceViewStart Milliseconds elapsed since the ad view started.
         * @property adInfo         Information about the served ad.
         *                          Check [WildAdInfo].
         * @property forceClose     Force-close summary; when absent, `force_close_shown` is reported as `false`.
         */
        data class Reward(
            override val common: AdsViewParams,
            val millisecondsSinceViewStart: Long,
            override val adInfo: WildAdInfo,
            val forceClose: ForceCloseSummary? = null
        ) : IAdsViewEvent {
            override val name: String = "ads:view-reward"
            /**
             * Rebuilt on every read from a copy of common.dictionary, so the puts below leave that
             * dictionary unchanged.
             */
            override val parameters: Map<String, String>
                get() = common.dictionary.toMutableMap().apply {
                    put("milliseconds_since_view_start", millisecondsSinceViewStart.toString())
                    // Ad params go in after the elapsed-time key, so a same-named ad key replaces
                    // it; the force-close keys come last and win over both.
                    putAll(adInfo.internalParams)
                    if (forceClose != null) {
                        put("force_close_shown", forceClose.shown.toString())
                        put("force_close_clicked", forceClose.clicked.toString())
                    } else {
                        // With no summary only force_close_shown is sent, as "false";
                        // force_close_clicked is left out rather than defaulted.
                        put("force_close_shown", "false")
                    }
                }
        }

        /**
         * Analytics event fired when an ad view starts.
         *
         * @property common   Opportunity context (see [AdOpportunityParams]).
         * @property adInfo   Information about the served ad.
         *                     Check [WildAdInfo]
         * @property multipliers Ad-score multiplier snapshot.
         */
        data class Start(
            val common: AdOpportunityParams,
            val adInfo: WildAdInfo,
            val multipliers: AdScoreMultipliers
        ) : IAnalyticsEvent {
            override val name: String = "ads:view-start"
            override val parameters: Map<String, String>
                get() = common.analyticsParams(true).toMutableMap().apply {
                    putAll(adInfo.internalParams)
                    // Include the ads view context parameters for this ad.
                    putAll(common.getAdsViewParams(adInfo).dictionary)
                    // Keys merge in order, later ones overwriting earlier: opportunity params, ad
                    // params, view params, then multipliers.
                    putAll(multipliers.analyticsParams())
                }
        }

        /**
         * Analytics event fired when a view start is dropped.
         * Reports the withheld event's parameters together with the drop reason.
         */
        data class StartDropped(
            val withheld: IAnalyticsEvent,
            val reason: String
        ) : IAnalyticsEvent {
            override val name: String = "ads:view-start-dropped"
            /**
             * drop_reason is added last, so it replaces any drop_reason already in the withheld
             * event's parameters.
             */
            override val parameters: Map<String, String>
                get() = withheld.parameters + ("drop_reason" to reason)
        }
    }

}
