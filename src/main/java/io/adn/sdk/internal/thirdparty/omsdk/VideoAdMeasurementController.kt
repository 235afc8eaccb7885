/*
 * Adapts the OMID video session provider to both AdMeasurementController and VideoAdTracking, and
 * creates each session with its fixed verification resource list. Creation and start swallow
 * exceptions and emit diagnostics tagged with the scene type. Other calls delegate straight to the
 * provider. Progress updates become start and quartile events, and a shared set records which were
 * sent so each fires once per session. Creating or stopping a session clears that set.
 */
package io.adn.sdk.internal.thirdparty.omsdk

import android.view.View
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.error.toAdException
import io.adn.sdk.internal.domain.model.ad.PlaybackProgress
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.internal.domain.repository.AdMeasurementController
import io.adn.sdk.internal.domain.repository.VideoAdTracking
import io.adn.sdk.internal.thirdparty.omsdk.model.AdMeasurementVerificationResource
import io.adn.sdk.internal.thirdparty.omsdk.model.QuartileEvent
import io.adn.sdk.internal.thirdparty.omsdk.omid.OmidVideoSessionProvider

internal class VideoAdMeasurementController(
    private val omidVideoSessionProvider: OmidVideoSessionProvider,
    private val adMeasurementVerificationResources: List<AdMeasurementVerificationResource>,
    private val diagnosticReporter: DiagnosticReporter,
) : AdMeasurementController, VideoAdTracking {
    /**
     * Holds the playback events already sent for the current session; membership here is the only
     * guard against sending start or a quartile twice.
     */
    private val reportedQuartiles = LinkedHashSet<QuartileEvent>()

    override fun createAdSession(sceneType: String) {
        runCatching {
            // Cleared before the provider call, so even if creation throws, the next session sends
            // start and every quartile afresh.
            reportedQuartiles.clear()
            omidVideoSessionProvider.createVideoAdSession(adMeasurementVerificationResources)
        }.onFailure {
            diagnosticReporter.reportFailure(DiagnosticEventBuilder.OmidSession(sceneType), it.toAdException())
        }
    }

    override fun registerAdSessionView(view: View) {
        omidVideoSessionProvider.registerAdSessionView(view)
    }

    override fun startAdSession(sceneType: String) {
        runCatching {
            omidVideoSessionProvider.startSession()
            diagnosticReporter.reportStart(DiagnosticEventBuilder.OmidSession(sceneType))
        }.onSuccess {
            diagnosticReporter.reportSuccess(DiagnosticEventBuilder.OmidSession(sceneType))
        }
    }

    override fun stopSession() {
        omidVideoSessionProvider.stopSession()
        reportedQuartiles.clear()
    }

    override fun trackAdClick() {
        omidVideoSessionProvider.trackAdClick()
    }

    override fun trackAdLoad() {
        omidVideoSessionProvider.trackVideoAdLoad()
    }

    override fun trackImpression() {
        omidVideoSessionProvider.trackImpression()
    }

    override fun trackMute(isMuted: Boolean) {
        omidVideoSessionProvider.trackMute(isMuted)
    }

    /**
     * Percentage is scaled by 100 and truncated. Example: a first call at 0.6 sends start, then
     * first quartile, and returns; a second call at 0.6 sends midpoint; later calls send nothing
     * until 75 is reached.
     */
    override fun trackPlaybackProgress(progress: PlaybackProgress) {
        if (!reportedQuartiles.contains(QuartileEvent.START)) {
            // Start goes out on the very first update whatever the percentage, with totalDuration
            // divided by 1000.
            omidVideoSessionProvider.trackVideoStart(progress.totalDuration / 1000f)
            reportedQuartiles.add(QuartileEvent.START)
        }

        // At most one quartile is reported per call
        val percentComplete = (progress.percentage * 100).toInt()
        if (percentComplete >= 25 && !reportedQuartiles.contains(QuartileEvent.FIRST_QUARTILE)) {
            omidVideoSessionProvider.trackFirstQuartile()
            reportedQuartiles.add(QuartileEvent.FIRST_QUARTILE)
            return
        }
        if (percentComplete >= 50 && !reportedQuartiles.contains(QuartileEvent.MIDPOINT)) {
            omidVideoSessionProvider.trackMidpoint()
            reportedQuartiles.add(QuartileEvent.MIDPOINT)
            return
        }
        if (percentComplete >= 75 && !reportedQuartiles.contains(QuartileEvent.THIRD_QUARTILE)) {
            omidVideoSessionProvider.trackThirdQuartile()
            reportedQuartiles.add(QuartileEvent.THIRD_QUARTILE)
            return
        }
        // Needs percentage of at least 1.0, so a last update at 0.999 truncates to 99 and leaves
        // complete unsent; it is reached only once all three earlier quartiles are recorded, since
        // each of those returns early.
        if (percentComplete >= 100 && !reportedQuartiles.contains(QuartileEvent.COMPLETE)) {
            omidVideoSessionProvider.trackComplete()
            reportedQuartiles.add(QuartileEvent.COMPLETE)
        }
    }

    override fun trackPlaybackStateChange(isPlaying: Boolean) {
        omidVideoSessionProvider.trackPlaybackStateChange(isPlaying)
    }
}
