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
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.repository.AdMeasurementSessionProvider
import io.adn.sdk.internal.domain.repository.RemoteJsScriptRepository
import io.adn.sdk.internal.thirdparty.omsdk.model.AdMeasurementVerificationResource
import io.adn.sdk.internal.thirdparty.omsdk.model.AdSessionWithEvents

/**
 * This class is responsible for interacting with the OMID SDK.
 * It is responsible for creating, starting, stopping, and tracking the ad session.
 *
 * @param adMeasurementJsRepository  The repository that provides the OMID SDK JS script content
 * @constructor Create a new instance of the OmidNativeSessionProvider class
 */
internal class OmidNativeSessionProvider(
    adMeasurementJsRepository: RemoteJsScriptRepository
) : AdMeasurementSessionProvider {
    /**
     * Set only by createNativeAdSession and cleared by stopSession. The no-argument methods all
     * act on this session.
     */
    private var activeSession: AdSessionWithEvents.NativeDisplayAdSessionWithEvents? = null
    private val remoteJsScriptRepository: RemoteJsScriptRepository = adMeasurementJsRepository


    /**
     * This method creates an ad events object
     *
     * @param adSession The ad session
     * @return the created _adEvents_
     *
     * @throws AdException if an error occurs during the ad events creation
     */
    private fun createAdEvents(adSession: AdSession): AdEvents {
        // Any library failure is rethrown as AdException with OmidAdEventFailure, keeping the
        // original message.
        return runCatching {
            AdEvents.createAdEvents(adSession)
        }.fold(
            onSuccess = { value: AdEvents -> value },
            onFailure = { throwable: Throwable ->
                throw AdException(
                    AdError.OmidAdEventFailure,
                    throwable.message
                )
            },
        )
    }

    /**
     * This method creates an ad session
     *
     * @param adSessionConfiguration The ad session configuration
     * @param adSessionContext The ad session context
     * @return the created _adSession_
     * @throws AdException if an error occurs during the session creation
     */
    private fun createAdSession(
        adSessionConfiguration: AdSessionConfiguration,
        adSessionContext: AdSessionContext
    ): AdSession {

        return runCatching {
            AdSession.createAdSession(adSessionConfiguration, adSessionContext)
        }.fold(
            onSuccess = { it },
            onFailure = { throwable: Throwable ->
                throw AdException(
                    AdError.OmidSessionFailure,
                    throwable.message
                )
            },
        )
    }

    /**
     * This method creates an ad session context
     *
     * @param partner The partner
     * @param omidJs The OMID JS script
     * @param verificationScripts The list of verification scripts
     * @throws AdException if an error occurs during the session context creation
     */
    private fun createAdSessionContext(
        partner: Partner,
        omidJs: String,
        verificationScripts: List<VerificationScriptResource>
    ): AdSessionContext {

        return runCatching {
            // The two trailing nulls leave the optional content URL and custom reference data
            // unset. A failure here drops the original message.
            AdSessionContext.createNativeAdSessionContext(
                partner, omidJs, verificationScripts, null, null
            )
        }.fold(
            onSuccess = { it },
            onFailure = { throw AdException(AdError.OmidContextFailure) }
        )
    }

    /**
     * This method creates an ad session configuration
     *
     * @throws AdException if an error occurs during the session configuration creation
     */
    private fun createAdSessionConfiguration(): AdSessionConfiguration {
        return runCatching {
            // The impression counts when rendering begins, and native code owns impressions. No
            // media events owner is set, and the false flag leaves verification scripts
            // unisolated.
            AdSessionConfiguration.createAdSessionConfiguration(
                CreativeType.NATIVE_DISPLAY,
                ImpressionType.BEGIN_TO_RENDER,
                Owner.NATIVE,
                Owner.NONE,
                false
            )
        }.fold(
            onSuccess = { it },
            onFailure = { throw AdException(AdError.OmidConfigurationFailure) }
        )
    }

    /**
     * This method creates the native ad session and its ad events
     *
     * @throws AdException if an error occurs during the session creation
     */
    fun createNativeAdSession(adMeasurementVerificationResources: List<AdMeasurementVerificationResource>) {

        // Arguments are evaluated left to right, so configuration errors surface before context or
        // URL errors. Any AdException aborts before activeSession is touched, leaving any earlier
        // session in place.
        val adSession = createAdSession(
            createAdSessionConfiguration(),
            createAdSessionContext(
                Partner.createPartner(PARTNER_NAME, "4.30.0"),
                remoteJsScriptRepository.getJsContent(),
                getVerificationScriptResources(adMeasurementVerificationResources)
            )
        )

        // Replaced only after both the session and its events exist.
        activeSession =
            AdSessionWithEvents.NativeDisplayAdSessionWithEvents(
                adSession,
                createAdEvents(adSession)
            )
    }

    /**
     * This method registers the ad session view
     *
     * @param view The ad view
     */
    override fun registerAdSessionView(view: View) {
        // Failures, including having no active session, are swallowed, and the caller gets no
        // signal.
        runCatching {
            val session: AdSessionWithEvents.NativeDisplayAdSessionWithEvents =
                requireNotNull(activeSession) { "No active session" }
            session.adSession.registerAdView(view)
        }
    }

    /**
     * Acts only on the given session, never on activeSession, and returns the failure to the
     * caller.
     */
    fun registerAdSessionView(
        adSessionWithEvents: AdSessionWithEvents,
        view: View
    ): Result<Unit> {
        return runCatching { adSessionWithEvents.adSession.registerAdView(view) }
    }

    /**
     * This method starts the ad session
     */
    override fun startSession() {
        runCatching {
            val session = requireNotNull(activeSession) { "No active session to start" }
            session.adSession.start()
        }.onFailure { throwable: Throwable ->
            throw AdException(AdError.OmidSessionFailure, throwable.message)
        }
    }

    /**
     * Finish failures are swallowed, like the other no-argument methods.
     */
    override fun stopSession() {
        runCatching {
            val session: AdSessionWithEvents.NativeDisplayAdSessionWithEvents =
                requireNotNull(activeSession) { "No active session" }
            session.adSession.finish()
        }
        // Cleared even if finish failed, so later calls cannot reuse a partly stopped session.
        activeSession = null
    }

    /**
     * Unlike the no-argument stop, this leaves activeSession unchanged.
     */
    fun stopSession(adSessionWithEvents: AdSessionWithEvents): Result<Unit> {
        return runCatching { adSessionWithEvents.adSession.finish() }
    }

    /**
     * This method tracks the ad load
     */
    override fun trackAdLoad() {
        // Does nothing if there is no active session or the event call throws.
        runCatching {
            val session: AdSessionWithEvents.NativeDisplayAdSessionWithEvents =
                requireNotNull(activeSession) { "No active session" }
            session.adEvents.loaded()
        }
    }

    /**
     * This method tracks the impression
     */
    override fun trackImpression() {
        runCatching {
            val session: AdSessionWithEvents.NativeDisplayAdSessionWithEvents =
                requireNotNull(activeSession) { "No active session" }
            session.adEvents.impressionOccurred()
        }
    }

    /**
     * Works on any session passed in, including ones not held as activeSession.
     */
    fun trackImpression(adSessionWithEvents: AdSessionWithEvents): Result<Unit> {
        return runCatching {
            adSessionWithEvents.adEvents.impressionOccurred()
        }
    }
}
