/*
 * Collects analytics tags for one tracked SDK operation and turns them into DiagnosticEvent
 * values. Each subclass fixes the event type and sets its starting tags in init, and its update
 * methods add tags as the operation goes on. updateData copies shared context from a
 * DiagnosticAdCache: session, init date, placement, and bid and campaign ids. That context is
 * stamped onto every event built afterwards. buildStart records a start time, so a later
 * buildSuccess or buildFailure adds a duration, and each built event gets a copy of the tags.
 */
package io.adn.sdk.internal.domain.model.analytics

import io.adn.sdk.internal.common.utils.durationSecond
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.error.AdJsonParseException
import io.adn.sdk.internal.domain.model.ad.DismissOrigin
import io.adn.sdk.internal.domain.model.ad.FullscreenAdEntity
import io.adn.sdk.internal.domain.model.ad.FullscreenAdScene
import io.adn.sdk.internal.domain.model.ad.NativeAdAsset
import io.adn.sdk.internal.domain.model.ad.NativeAdEntity
import io.adn.sdk.internal.domain.model.ad.SceneAsset
import io.adn.sdk.internal.domain.model.ad.assetUrl
import io.adn.sdk.internal.domain.model.ad.creativeAnalyticsType
import io.adn.sdk.internal.domain.model.ad.deliveryAnalyticsMode
import io.adn.sdk.internal.domain.model.ad.isAssetCached
import io.adn.sdk.internal.domain.model.config.TcfMode
import io.adn.sdk.internal.domain.model.privacy.PrivacyInfo
import io.adn.sdk.internal.domain.model.ui.RenderingState
import io.adn.sdk.publisher.AdnClickElement

/**
 * The event type gives the base name, and start, success and failure events append a suffix to it,
 * e.g. AdShow yields "ad_show_start", "ad_show_success" or "ad_show_failure".
 */
internal sealed class DiagnosticEventBuilder(
    private val eventType: DiagnosticEventType,
) {

    /**
     * Set by buildStart and cleared by NativeAdShow.resetState; while it is null, success and
     * failure events carry a null duration.
     */
    protected var startTime: Long? = null

    private var initStartDate: String? = null

    private var sessionId: String? = null

    /**
     * Tag map shared by the base class and subclasses; a later write to a key replaces the earlier
     * value, including values merged in from diagnosticInfo.
     */
    protected val tags: MutableMap<String, Any?> = mutableMapOf()

    /**
     * Held for callers to track progress; within this class only NativeAdShow.resetState writes
     * it, setting it back to None.
     */
    var reportState: DiagnosticReportState = DiagnosticReportState.None

    private var extraInitDebug: String? = null

    protected var adPlacement: String? = null

    private var bidId: String? = null

    private var campaignId: String? = null

    /**
     * Every event takes its identifiers from the builder's current fields, so updateData must run
     * before a build call for them to be filled.
     */
    private fun createEvent(
        name: String,
        tags: Map<String, Any?>,
    ) = DiagnosticEvent(
        sdkSessionId = sessionId,
        sdkInitDate = initStartDate,
        extraInitDebug = extraInitDebug,
        adPlacement = adPlacement,
        name = name,
        bidId = bidId,
        campaignId = campaignId,
        tags = tags,
    )

    private fun elapsedSeconds() = startTime?.durationSecond()

    private fun buildEventName(
        eventType: DiagnosticEventType,
        suffix: String,
    ) = "${eventType.value}_$suffix"

    /**
     * Plain event named after the type alone, with no suffix and no duration.
     */
    fun build() = createEvent(
        name = eventType.value,
        tags = tags.toMap(),
    )

    /**
     * Works on a copy of the tags, so the duration and error keys exist only in this event and
     * never carry into later builds.
     */
    fun buildFailure(exception: AdException) = createEvent(
        name = buildEventName(eventType, "failure"),
        tags = tags
            .toMutableMap()
            .apply { this["duration"] = elapsedSeconds() }
            .apply { putTagsError(exception) },
    )

    /**
     * The start time is set after the event is made, so the start event itself has no duration,
     * and calling this again restarts the clock.
     */
    fun buildStart() = createEvent(
        name = buildEventName(eventType, "start"),
        tags = tags.toMap(),
    ).also { startTime = System.currentTimeMillis() }

    /**
     * Duration is measured from the latest buildStart and is null if none happened; the builder's
     * own tags stay unchanged.
     */
    fun buildSuccess() = createEvent(
        name = buildEventName(eventType, "success"),
        tags = tags
            .toMutableMap()
            .apply { this["duration"] = elapsedSeconds() },
    )

    fun enrichWithThermalState(thermalState: Int?) {
        // A null thermal state returns early and leaves any earlier value in the map untouched.
        tags[THERMAL_STATE_KEY] = thermalState ?: return
    }

    /**
     * Scene fields shared by the fullscreen scene and click builders, which merge them into their
     * tags in init.
     */
    internal fun diagnosticInfo(scene: FullscreenAdScene): Map<String, Any?> = mapOf(
        "scene_index" to scene.index,
        "asset_id" to scene.id,
        "asset_url" to scene.assetUrl(),
        "scene_type" to scene.creativeAnalyticsType(),
        "delivery_mode" to scene.deliveryAnalyticsMode(),
    )

    /**
     * Writes error tags into whichever map it is called on: the copy made in buildFailure, or the
     * builder's own tags in FullscreenSceneSkipped.
     */
    internal fun MutableMap<String, Any?>.putTagsError(
        exception: AdException,
    ) {
        this["error_name"] = exception.error.toDiagnosticError()

        this["error_description"] = exception.message

        // Only JSON parse failures carry a payload, so other errors get no debug_data key.
        if (exception is AdJsonParseException) {
            this["debug_data"] = exception.payload
        }
    }

    fun updateData(
        diagnosticAdCache: DiagnosticAdCache,
    ) {

        // Bid identifiers are only overwritten when bid data is present
        diagnosticAdCache.bidExtra?.let { bidExtra ->
            bidId = bidExtra.bidId

            campaignId = bidExtra.campaignId
        }

        // Unlike the bid ids, these fields are always overwritten, so a null in the cache clears a
        // value set by an earlier call.
        initStartDate = diagnosticAdCache.initStartDate

        sessionId = diagnosticAdCache.sessionId

        extraInitDebug = diagnosticAdCache.extraInitDebug

        adPlacement = diagnosticAdCache.adPlacement?.value

        // Both keys are written even when the cache value is null, so the tag is present with a
        // null value.
        tags["show_started"] = diagnosticAdCache.showStartDate

        tags["scene_expected_count"] = diagnosticAdCache.expectedSceneCount
    }

    class AdRequest : DiagnosticEventBuilder(DiagnosticEventType.AdRequest)

    class TokenGeneration : DiagnosticEventBuilder(DiagnosticEventType.AdTokenGeneration)

    class TrackerSend(
        trackerUrl: String,
    ) : DiagnosticEventBuilder(DiagnosticEventType.TrackerSend) {

        init {
            tags["tracker_url"] = trackerUrl
        }
    }

    class AdLoading : DiagnosticEventBuilder(DiagnosticEventType.AdLoading) {

        fun updateIsCachedProperty(isCached: Boolean?) {
            // A null argument stores a null value rather than removing the key.
            tags["is_cached"] = isCached
        }
    }

    internal fun diagnosticInfo(ad: NativeAdEntity): Map<String, Any?> = diagnosticInfo(ad.mainMedia)

    /**
     * Native media is reported as a single scene at index 0, and a null asset makes every other
     * value null. Unlike the scene version, this map also includes the cached flag.
     */
    internal fun diagnosticInfo(asset: NativeAdAsset.Media?): Map<String, Any?> = mapOf(
        "scene_index" to 0,
        "asset_id" to asset?.id,
        "asset_url" to asset?.url,
        "scene_type" to asset?.creativeAnalyticsType(),
        "delivery_mode" to asset?.deliveryAnalyticsMode(),
        "is_cached" to asset?.isAssetCached(),
    )

    class FullscreenAdShow(ad: FullscreenAdEntity) : DiagnosticEventBuilder(DiagnosticEventType.AdShow) {

        init {
            tags["delivery_mode"] = ad.deliveryAnalyticsMode()
        }

        fun updateCloseSourceProperty(closeOrigin: DismissOrigin) {

            // The when has no else branch, so it must cover every DismissOrigin; an added origin
            // will not compile until it is mapped here.
            tags["source"] = when (closeOrigin) {
                DismissOrigin.User -> "user"
                DismissOrigin.System -> "system"
            }
        }
    }

    class NativeAdShow(mainAsset: NativeAdAsset.Media) : DiagnosticEventBuilder(DiagnosticEventType.AdShow) {

        init {
            tags += diagnosticInfo(mainAsset)
        }

        /**
         * Holds every buffering position reported since construction or the last reset, and the
         * tag is rebuilt from it on each update.
         */
        private val bufferingPositions = mutableListOf<Double>()

        /**
         * Readies the builder for another show: reportState returns to None, and durations stay
         * null until the next buildStart. Buffering data is dropped from both the list and the
         * tags. Other tags, such as the asset info and thermal state, are kept.
         */
        fun resetState() {
            reportState = DiagnosticReportState.None
            startTime = null
            bufferingPositions.clear()
            tags.remove("buffering_positions")
        }

        fun updateBufferingPosition(positionSec: Double) {
            bufferingPositions += positionSec
            // Positions are joined in report order, e.g. 1.5 then 3.0 gives "1.5|3.0".
            tags["buffering_positions"] = bufferingPositions.joinToString("|")
        }
    }

    class FullscreenSceneShow(scene: FullscreenAdScene) : DiagnosticEventBuilder(DiagnosticEventType.SceneShow) {

        init {
            tags += diagnosticInfo(scene)
        }

        /**
         * This class has no reset, so positions accumulate for the life of the builder.
         */
        private val bufferingPositions = mutableListOf<Double>()

        fun updateAutoCloseProperty(isAutoClosed: Boolean) {
            tags["auto_closed"] = isAutoClosed
        }

        fun updateBufferingPosition(positionSec: Double) {

            bufferingPositions += positionSec

            tags["buffering_positions"] = bufferingPositions.joinToString("|")
        }
    }

    class FullscreenSceneLoading(scene: FullscreenAdScene) :
        DiagnosticEventBuilder(DiagnosticEventType.SceneLoading) {

        init {
            tags += diagnosticInfo(scene)
        }

        fun updateIsCachedProperty(asset: SceneAsset) {
            // Only file-based HTML, image and video assets report a cache flag, and any other
            // asset kind stores null.
            tags["is_cached"] =
                when (asset) {
                    is SceneAsset.Html.FileBased -> asset.resource.fromCache
                    is SceneAsset.Image -> asset.resource.fromCache
                    is SceneAsset.Video -> asset.resource.fromCache
                    else -> null
                }
        }
    }

    class FullscreenSceneSkipped(scene: FullscreenAdScene) :
        DiagnosticEventBuilder(DiagnosticEventType.SceneSkipped) {

        init {
            tags += diagnosticInfo(scene)
        }

        fun updateRenderingState(state: RenderingState) {

            // Failure copies the exception's error tags, Progress records AssetNotReady as
            // error_name with no description, and any other state adds nothing.
            when (state) {
                is RenderingState.Failure -> tags.putTagsError(state.exception)

                is RenderingState.Progress -> tags["error_name"] =
                    AdError.AssetNotReady.toDiagnosticError()

                else -> Unit
            }
        }
    }

    class NativeAdClick(val ad: NativeAdEntity) :
        DiagnosticEventBuilder(DiagnosticEventType.AdClick) {

        init {
            tags += diagnosticInfo(ad)
            // Native clicks are always tagged as user clickthroughs, whereas FullscreenAdClick
            // takes the clickthrough flag on each call.
            tags["is_clickthrough"] = true
            tags["source"] = "user"
        }

        fun updateElementIdProperty(element: AdnClickElement) {
            tags["element_id"] = element.key
        }
    }

    class FullscreenAdClick(scene: FullscreenAdScene) :
        DiagnosticEventBuilder(DiagnosticEventType.AdClick) {

        init {
            tags += diagnosticInfo(scene)
            tags["source"] = "user"
        }

        fun updateProperties(element: AdnClickElement, isClickthrough: Boolean) {
            tags["element_id"] = element.key
            tags["is_clickthrough"] = isClickthrough
        }
    }

    class NativeAdReadyForInteraction(val ad: NativeAdEntity) :
        DiagnosticEventBuilder(DiagnosticEventType.AdReadyForInteraction) {

        init {
            tags += diagnosticInfo(ad)
        }
    }

    class NativeAdDestroyed(val ad: NativeAdEntity) :

        DiagnosticEventBuilder(DiagnosticEventType.AdDestroyed) {

        init {
            tags += diagnosticInfo(ad)
        }
    }

    class PublisherSignalsStream : DiagnosticEventBuilder(DiagnosticEventType.PublisherSignalsStream)

    class InitApiCall : DiagnosticEventBuilder(DiagnosticEventType.InitApiCall)

    class OmidSdkInit : DiagnosticEventBuilder(DiagnosticEventType.OmidInit)

    class OmidScriptDownload(
        fileUrl: String,
    ) : DiagnosticEventBuilder(DiagnosticEventType.OmidScriptDownload) {

        init {
            tags["file_url"] = fileUrl
        }
    }

    class PlayableTrackingScriptDownload(
        fileUrl: String,
    ) : DiagnosticEventBuilder(DiagnosticEventType.PlayableTrackingScriptDownload) {

        init {
            tags["file_url"] = fileUrl
        }
    }

    class OmidSession(sceneType: String) : DiagnosticEventBuilder(DiagnosticEventType.OmidSession) {

        init {
            tags["scene_type"] = sceneType
        }
    }

    class PrivacyInit : DiagnosticEventBuilder(DiagnosticEventType.PrivacyInit) {

        /**
         * Each call overwrites all five privacy keys with the given values.
         */
        fun updatePrivacyProperties(tcfMode: TcfMode, privacyInfo: PrivacyInfo) {
            tags["tcf_mode"] = tcfMode.key
            tags["tcf_purpose_consents"] = privacyInfo.tcfPurposeConsents
            tags["us_privacy_string"] = privacyInfo.gppString
            tags["gdpr_consent"] = privacyInfo.hasUserConsent
            tags["do_not_sell"] = privacyInfo.doNotSell
        }
    }

    private companion object {
        /**
         * Key written only by enrichWithThermalState.
         */
        const val THERMAL_STATE_KEY = "thermal_state"
    }
}
