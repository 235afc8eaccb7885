package adsmanager.core.analytics

import adsmanager.core.api.AdError
import adsmanager.core.internal.ViewInterruptCause
import adsmanager.core.internal.ViewInterruptSignal
import adsmanager.core.mediation.WildAdInfo

// Holds the View event types: display, fail, interrupt and the opportunity
// events. Each one builds its event name and its analytics parameter map.
internal object AnalyticsEvents {

  // ─── Ad view ─────────────────────────────────────────────────────────────

  internal object View {

    data class Opportunity(
      val adOpportunityParams: AdOpportunityParams
    ) : IAnalyticsEvent {

      override val name = "ads:view-opportunity"

      /**
       * Built on every read, so each access returns a new map.
       */
      override val parameters: Map<String, String>
        get() {
          val dict = mutableMapOf<String, String>()
          dict["placement_ad_type"] = adOpportunityParams.placementAdType.stringValue
          dict["placement"] = adOpportunityParams.placementId
          dict["opportunity_id"] = adOpportunityParams.opportunityId.toString()
          // Applied after the fixed keys, so an analyticsParams entry with the same name replaces
          // placement or opportunity_id.
          dict.putAll(adOpportunityParams.analyticsParams())
          return dict
        }
    }

    data class OpportunitySuccess(
      val adOpportunityParams: AdOpportunityParams
    ) : IAnalyticsEvent {

      override val name = "ads:view-opportunity-success"

      override val parameters: Map<String, String>
        get() {
          val dict = mutableMapOf<String, String>()
          dict["placement_ad_type"] = adOpportunityParams.placementAdType.stringValue
          dict["placement"] = adOpportunityParams.placementId
          dict["opportunity_id"] = adOpportunityParams.opportunityId.toString()
          dict.putAll(adOpportunityParams.analyticsParams())
          return dict
        }
    }

    data class OpportunityFail(
      val error: AdError,
      val adOpportunityParams: AdOpportunityParams
    ) : IAnalyticsEvent {

      override val name = "ads:view-opportunity-fail"

      override val parameters: Map<String, String>
        get() {
          val dict = mutableMapOf<String, String>()
          dict["placement_ad_type"] = adOpportunityParams.placementAdType.stringValue
          dict["placement"] = adOpportunityParams.placementId
          dict["opportunity_id"] = adOpportunityParams.opportunityId.toString()
          // Error fields go before analyticsParams, which can overwrite them on a key clash.
          error.let { err ->
            dict["error_code"] = err.errorCode()
            dict["error_description"] = err.message ?: "Unknown error"
          }
          dict.putAll(adOpportunityParams.analyticsParams())
          return dict
        }
    }

    data class OpportunityDecision(
      val adOpportunityParams: AdOpportunityParams
    ) : IAnalyticsEvent {

      override val name = "ads:view-opportunity-decision"

      override val parameters: Map<String, String>
        get() {
          val dict = mutableMapOf<String, String>()
          dict["placement_ad_type"] = adOpportunityParams.placementAdType.stringValue
          dict["placement"] = adOpportunityParams.placementId
          dict["opportunity_id"] = adOpportunityParams.opportunityId.toString()
          dict.putAll(adOpportunityParams.analyticsParams())
          return dict
        }
    }

    data class Interrupt(
      val viewParams: Map<String, String>,
      val previousRuntimeId: String,
      val cause: ViewInterruptCause,
      val signal: ViewInterruptSignal,
      val millisecondsSinceViewStart: Long?
    ) : IAnalyticsEvent {

      override val name = "ads:view-interrupt"

      override val parameters: Map<String, String>
        get() {
          // Starts from a copy of viewParams; the keys set below replace any view parameter with
          // the same name.
          val dict = viewParams.toMutableMap()
          dict["previous_runtime_id"] = previousRuntimeId
          dict["interrupt_cause"] = cause.stringValue
          dict["interrupt_signal"] = signal.stringValue
          run {
            // A null elapsed time only leaves this run block, so the key is left out and the map
            // is still returned.
            val milliseconds = millisecondsSinceViewStart ?: return@run
            dict["milliseconds_since_view_start"] =
              milliseconds.toString()
          }
          return dict
        }
    }

    data class Fail(
      override val common: AdsViewParams,
      val error: AdError
    ) : IAdsViewEvent {

      override val name = "ads:view-fail"

      /**
       * Always null, as a failed view has no ad to describe.
       */
      override val adInfo: Nothing? = null

      override val parameters: Map<String, String>
        get() {
          val dict = common.dictionary.toMutableMap()
          dict["error_code"] = error.errorCode()
          // A null error message is still reported, as "Unknown error", so error_description is
          // always present.
          dict["error_description"] = error.message ?: "Unknown error"
          return dict
        }
    }

    data class Display(
      val common: AdOpportunityParams,
      val adInfo: WildAdInfo,
      val multipliers: AdScoreMultipliers
    ) : IAnalyticsEvent {

      override val name = "ads:view-display"

      override val parameters: Map<String, String>
        get() {
          // Later putAll calls win on key clashes, so multiplier values override ad-view values,
          // which override ad-info values, which override the opportunity parameters.
          val dict = common.analyticsParams(true).toMutableMap()
          dict.putAll(adInfo.getInternalParams())
          dict.putAll(common.getAdsViewParams(adInfo).dictionary)
          dict.putAll(multipliers.analyticsParams())
          return dict
        }
    }
  }
}
