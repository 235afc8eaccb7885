/*
 * A single process-wide entry point that turns publisher calls into calls on a private
 * SdkInitializer, DI-provided repositories and ad handlers. Initialization and bid tokens first
 * require Android O or newer, which is API 26. On older devices, initialize reports Failure
 * without touching the initializer, and getBidToken returns an empty string. The ad factories
 * check the initialized flag at call time. They return a real handler only after Success;
 * otherwise they return a NoOpAdHandler. The caller's listener is attached either way. Setters for
 * signals, test mode, mediation type, muting and parameters write straight into repositories,
 * whether or not the SDK is initialized.
 */
package io.adn.sdk.internal.domain.management

import android.app.Activity
import android.content.Context
import android.os.Build
import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.di.modules.bidTokenHandler
import io.adn.sdk.internal.di.modules.publisherSignalsRepository
import io.adn.sdk.internal.di.modules.sdkConfigsRepository
import io.adn.sdk.internal.di.modules.logSdkDebugInfoUseCase
import io.adn.sdk.internal.di.modules.publisherSignalsTracker
import io.adn.sdk.internal.di.sdkComponents
import io.adn.sdk.internal.domain.handler.NoOpAdHandler
import io.adn.sdk.publisher.AdnAdPlacement
import io.adn.sdk.publisher.AdnBidTokenCallback
import io.adn.sdk.publisher.AdnFullscreenAd
import io.adn.sdk.publisher.AdnFullscreenAdListener
import io.adn.sdk.publisher.AdnInitializationCallback
import io.adn.sdk.publisher.AdnInitializationStatus
import io.adn.sdk.publisher.AdnMediationType
import io.adn.sdk.publisher.AdnNativeAd
import io.adn.sdk.publisher.AdnNativeAdListener
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserLauncher

object SdkManager {
    private val sdkInitializer = SdkInitializer()
    /**
     * Shared by initialize and getBidToken.
     */
    private fun isSupportedOsVersion() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    val isInitialized get() = sdkInitializer.isInitialized

    fun initialize(
        context: Context,
        callback: AdnInitializationCallback,
    ) {
        // Reports Failure through the callback. The initializer stays NotInitialized, so a later
        // call on a supported device could still run.
        if (!isSupportedOsVersion()) return callback.onCompletion(AdnInitializationStatus.Failure)
        sdkInitializer.initialize(context, callback)
    }

    fun setPublisherSignals(jsonString: String) { publisherSignalsRepository.signalsJson = jsonString }

    fun setPublisherSignalsContext(signalsContext: String) { publisherSignalsRepository.signalsContext = signalsContext }

    /**
     * The tracker is built with the current initialized flag, so events sent before Success are
     * tracked with false.
     */
    fun sendPublisherSignalsEvent(eventJson: String) = publisherSignalsTracker(isInitialized).submit(eventJson)

    fun getFullscreenAdInstance(
        adPlacement: AdnAdPlacement,
        activity: Activity,
        listener: AdnFullscreenAdListener,
    ): AdnFullscreenAd =
        (if (isInitialized) sdkComponents().fullscreenAd(activity, adPlacement) else NoOpAdHandler())
            .apply { setListener(listener) }

    fun getNativeAdInstance(
        activity: Activity,
        listener: AdnNativeAdListener,
        inAppBrowserLauncher: AdnInAppBrowserLauncher?,
    ): AdnNativeAd =
        (if (isInitialized) sdkComponents().nativeAd(activity) else NoOpAdHandler())
            .apply {
                setListener(listener)
                // A null launcher is forwarded as is.
                setInAppBrowserLauncher(inAppBrowserLauncher)
            }

    fun setSdkParameter(
        key: String,
        value: Any,
    ) = sdkConfigsRepository.setParameter(key, value)

    fun setTestMode(testing: Boolean) { sdkConfigsRepository.isTestMode = testing }

    fun setMediationType(mediationType: AdnMediationType) { sdkConfigsRepository.mediationType = mediationType }

    /**
     * Map-based counterpart of the JSON-string overload above, handled by a separate repository
     * method.
     */
    fun setPublisherSignals(params: Map<String, Any>) = publisherSignalsRepository.setSignals(params)

    fun setAdsMuted(muted: Boolean) { sdkConfigsRepository.isAdsMuted = muted }

    fun setIsVerbose(isVerbose: Boolean) {
        Logger.isVerbose = isVerbose
    }

    /**
     * Gets the use case, then invokes it with the current initialized flag.
     */
    fun logSdkDebugInfo() = logSdkDebugInfoUseCase()(isInitialized)

    fun getBidToken(
        placement: AdnAdPlacement,
        callback: AdnBidTokenCallback,
    ) {
        if (!isSupportedOsVersion()) return callback.onComplete("")
        // The handler receives the initializer itself, not just its current flag.
        bidTokenHandler(placement, callback, sdkInitializer).fetch()
    }

    /**
     * Hard-coded and reported as is.
     */
    fun sdkVersion(): String = "4.30.0"
}
