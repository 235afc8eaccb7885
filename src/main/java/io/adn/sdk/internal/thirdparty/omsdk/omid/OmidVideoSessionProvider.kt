/*
 * Builds an OMID video measurement session and forwards ad and playback events to it.
 * createVideoAdSession fetches the OM JavaScript from the repository, builds a configuration and a
 * native context, then creates the session with its AdEvents and MediaEvents and stores all three
 * in videoSession. Every other method reads that shared field, so registering a view, starting and
 * tracking only take effect after createVideoAdSession and before stopSession, which finishes the
 * session and clears it. Creation and start failures surface as AdException with a specific
 * AdError, while registration and tracking failures, including a missing session, are swallowed.
 */
package io.adn.sdk.internal.thirdparty.omsdk.omid

import android.view.View

import com.iab.omid.library.voodooio.adsession.AdEvents
import com.iab.omid.library.voodooio.adsession.AdSession
import com.iab.omid.library.voodooio.adsession.AdSessionConfiguration
import com.iab.omid.library.voodooio.adsession.AdSessionContext
import com.iab.omid.library.voodooio.adsession.CreativeType
import com.iab.omid.library.voodooio.adsession.ImpressionType
import com.iab.omid.library.voodooio.adsession.Owner
import com.iab.omid.library.voodooio.adsession.Partner
import com.iab.omid.library.voodooio.adsession.VerificationScriptResource
import com.iab.omid.library.voodooio.adsession.media.InteractionType
import com.iab.omid.library.voodooio.adsession.media.MediaEvents
import com.iab.omid.library.voodooio.adsession.media.Position
import com.iab.omid.library.voodooio.adsession.media.VastProperties

import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.repository.AdMeasurementSessionProvider
import io.adn.sdk.internal.domain.repository.RemoteJsScriptRepository
import io.adn.sdk.internal.thirdparty.omsdk.model.AdMeasurementConfiguration
import io.adn.sdk.internal.thirdparty.omsdk.model.AdMeasurementVerificationResource
import io.adn.sdk.internal.thirdparty.omsdk.model.AdSessionWithEvents

/**
 * These messages label failures that runCatching later discards; a start failure is rethrown.
 */
private const val NO_SESSION = "No active session"
private const val SESSION_TO_START = "No active session to start"

/**
 * Video version of the OMID session provider
 *
 * @property adMeasurementJsRepository Repository to get the provided JavaScript
 * @constructor Create OMID video session provider
 */
internal class OmidVideoSessionProvider(
    private val adMeasurementJsRepository: RemoteJsScriptRepository,
    private val adMeasurementConfiguration: AdMeasurementConfiguration,
) : AdMeasurementSessionProvider {

    /**
     * Holds the session and its event objects; it is null before createVideoAdSession and after
     * stopSession, and while it is null every tracking call does nothing and returns normally.
     */
    private var videoSession: AdSessionWithEvents.VideoAdSessionWithEvents? = null

    /**
     * Each create helper turns any library exception into an AdException whose AdError names the
     * step that failed, keeping the original message where one is passed.
     */
    private fun createAdEvents(adSession: AdSession) =
        runCatching { AdEvents.createAdEvents(adSession) }
            .getOrElse { throw AdException(AdError.OmidAdEventFailure, it.message) }

    private fun createAdSession(
        adSessionConfiguration: AdSessionConfiguration,
        adSessionContext: AdSessionContext,
    ) = runCatching { AdSession.createAdSession(adSessionConfiguration, adSessionContext) }
        .getOrElse { throw AdException(AdError.OmidSessionFailure, it.message) }

    private fun createAdSessionContext(
        partner: Partner,
        omidJS: String,
        verificationScripts: List<VerificationScriptResource>,
    ) = runCatching {
        // Passes the partner, script content and verification resources, and leaves the last two
        // arguments null; on failure the AdException carries no message.
        AdSessionContext.createNativeAdSessionContext(partner, omidJS, verificationScripts, null, null)
    }
        .getOrElse { throw AdException(AdError.OmidContextFailure) }

    private fun createMediaEvents(adSession: AdSession) =
        runCatching { MediaEvents.createMediaEvents(adSession) }
            .getOrElse { throw AdException(AdError.OmidMediaEventFailure, it.message) }

    private fun createAdSessionConfiguration() =
        runCatching {
            // Declares a video creative whose impression counts when rendering begins, with both
            // impression and video events owned natively, so this class must report them itself
            // through adEvents and mediaEvents.
            AdSessionConfiguration.createAdSessionConfiguration(
                /* adCreativeType = */ CreativeType.VIDEO,
                /* impressionType = */ ImpressionType.BEGIN_TO_RENDER,
                /* impressionOwner = */ Owner.NATIVE,
                /* videoEventsOwner = */ Owner.NATIVE,
                /* isolateVerificationScripts = */ false,
            )
        }.getOrElse { throw AdException(AdError.OmidConfigurationFailure) }

    /**
     * Create video ad session from verification resources
     */
    fun createVideoAdSession(adMeasurementVerificationResources: List<AdMeasurementVerificationResource>) {
        // Arguments are evaluated first, so a configuration, script or context failure throws
        // before any session is created.
        val adSession = createAdSession(
            adSessionConfiguration = createAdSessionConfiguration(),
            adSessionContext = createAdSessionContext(
                partner = Partner.createPartner("Voodooio", "4.30.0"),
                omidJS = adMeasurementJsRepository.getJsContent(),
                verificationScripts = getVerificationScriptResources(adMeasurementVerificationResources),
            ),
        )
        // If either event object fails to build, the exception leaves videoSession unchanged,
        // because the assignment below runs last.
        val adEvents = createAdEvents(adSession)
        val mediaEvents = createMediaEvents(adSession)
        // Replaces any earlier value without finishing it; only stopSession calls finish.
        videoSession = AdSessionWithEvents.VideoAdSessionWithEvents(
            adSession = adSession,
            adEvents = adEvents,
            mediaEvents = mediaEvents,
        )
    }

    /**
     * The Result from runCatching is dropped by let, so a missing session or a library error
     * returns Unit silently.
     */
    override fun registerAdSessionView(view: View): Unit = runCatching {
        videoSession?.adSession?.registerAdView(view) ?: throw IllegalArgumentException(NO_SESSION)
    }.let {}

    /**
     * Unlike the trackers, a start failure is rethrown, for example no session yields
     * AdException(OmidSessionFailure) with the message SESSION_TO_START.
     */
    override fun startSession(): Unit = runCatching {
        videoSession?.adSession?.start() ?: throw IllegalArgumentException(SESSION_TO_START)
    }.getOrElse { throw AdException(AdError.OmidSessionFailure, it.message) }

    override fun stopSession() {
        runCatching {
            videoSession?.adSession?.finish() ?: throw IllegalArgumentException(NO_SESSION)
        }
        // Cleared even when finish threw, so later calls become no-ops until createVideoAdSession
        // runs again.
        videoSession = null
    }

    /**
     * A click is sent as a media user interaction, not through adEvents.
     */
    fun trackAdClick(): Unit = runCatching {
        videoSession?.mediaEvents?.adUserInteraction(InteractionType.CLICK) ?: throw IllegalArgumentException(NO_SESSION)
    }.let {}

    /**
     * Skippable creatives get configuration skipOffset; both cases declare autoplay and a
     * standalone position.
     */
    override fun trackAdLoad(): Unit = runCatching {
        videoSession?.adEvents?.loaded(
            if (adMeasurementConfiguration.isSkippable) {
                VastProperties.createVastPropertiesForSkippableMedia(
                    /* skipOffset = */
                    adMeasurementConfiguration.skipOffset,
                    /* isAutoPlay = */
                    true,
                    /* position = */
                    Position.STANDALONE,
                )
            } else {
                VastProperties.createVastPropertiesForNonSkippableMedia(
                    /* isAutoPlay = */
                    true,
                    /* position = */
                    Position.STANDALONE,
                )
            },
        ) ?: throw IllegalArgumentException(NO_SESSION)
    }.let {}

    /**
     * Quartile, midpoint and completion are sent only when called; nothing here checks progress or
     * order, so the player must call them at the matching points.
     */
    fun trackComplete(): Unit = runCatching {
        videoSession?.mediaEvents?.complete() ?: throw IllegalArgumentException(NO_SESSION)
    }.let {}

    fun trackFirstQuartile(): Unit = runCatching {
        videoSession?.mediaEvents?.firstQuartile() ?: throw IllegalArgumentException(NO_SESSION)
    }.let {}

    override fun trackImpression(): Unit = runCatching {
        videoSession?.adEvents?.impressionOccurred() ?: throw IllegalArgumentException(NO_SESSION)
    }.let {}

    fun trackMidpoint(): Unit = runCatching {
        videoSession?.mediaEvents?.midpoint() ?: throw IllegalArgumentException(NO_SESSION)
    }.let {}

    fun trackMute(isMuted: Boolean): Unit = runCatching {
        // Maps the flag to full or zero volume only, e.g. isMuted true sends 0 and false sends 1.
        val volume = if (isMuted) 0F else 1F
        videoSession?.mediaEvents?.volumeChange(volume) ?: throw IllegalArgumentException(NO_SESSION)
    }.let {}

    fun trackPlaybackStateChange(isPlaying: Boolean): Unit = runCatching {
        // The if-else is an expression, so the elvis below applies to whichever branch ran and
        // throws only when there is no session.
        if (isPlaying) {
            videoSession?.mediaEvents?.resume()
        } else {
            videoSession?.mediaEvents?.pause()
        } ?: throw IllegalArgumentException(NO_SESSION)
    }.let {}

    fun trackThirdQuartile(): Unit = runCatching {
        videoSession?.mediaEvents?.thirdQuartile() ?: throw IllegalArgumentException(NO_SESSION)
    }.let {}

    fun trackVideoAdLoad(): Unit = runCatching {
        // Same properties as trackAdLoad, but built before the session check, so property errors
        // are also swallowed.
        val vastProperties = if (adMeasurementConfiguration.isSkippable) {
            VastProperties.createVastPropertiesForSkippableMedia(
                adMeasurementConfiguration.skipOffset,
                true,
                Position.STANDALONE,
            )
        } else {
            VastProperties.createVastPropertiesForNonSkippableMedia(
                true,
                Position.STANDALONE,
            )
        }
        videoSession?.adEvents?.loaded(vastProperties) ?: throw IllegalArgumentException(NO_SESSION)
    }.let {}

    fun trackVideoStart(totalDuration: Float): Unit = runCatching {
        // Reports the supplied total duration and passes 0f as the player volume argument.
        videoSession?.mediaEvents?.start(totalDuration, 0f) ?: throw IllegalArgumentException(NO_SESSION)
    }.let {}
}
