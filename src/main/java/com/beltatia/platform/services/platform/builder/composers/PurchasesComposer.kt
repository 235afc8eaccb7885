/*
 * Turns the public purchases options into a PurchasesInitializer call and maps its results back
 * into platform types. start requires an analytics manager and converts the options into
 * PurchasesInitializer.Options. It hands the initializer a completion adapted by
 * reportingInitialization, so the caller's callback receives a PurchasesInitializationError rather
 * than a plain string. A synchronous refusal from the initializer is turned into a
 * PlatformBuildError by buildError.
 */
package com.beltatia.platform.services.platform.builder.composers

import android.app.Activity
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformBuildError
import com.beltatia.platform.api.PlatformService
import com.beltatia.platform.api.identification.Identification
import com.beltatia.platform.api.networking.Networking
import com.beltatia.platform.api.purchases.Purchases
import com.beltatia.platform.api.purchases.PurchasesInitializationError
import com.beltatia.platform.api.purchases.PurchasesOptions
import com.beltatia.platform.api.telemetry.Telemetry
import com.eldatec.libs.analytics.AnalyticsManager as IAnalyticsManager
import com.beltatia.platform.services.purchases.PurchaseCallRefusal
import com.beltatia.platform.services.purchases.PurchasesInitializer
import com.beltatia.platform.api.purchases.PurchaseError

/**
 * Starts Purchases on top of analytics, identification, networking and telemetry. It fails fast
 * when Analytics is missing.
 */
object PurchasesComposer {

    /**
     * Codes are matched exactly, so any unrecognised code, including one in a different casing,
     * becomes FailedToInitialize with the refusal message kept.
     */
    private fun buildError(refusal: PurchaseCallRefusal): PlatformBuildError = when (refusal.code) {
        "INVALID_CONFIG" -> PlatformBuildError.InvalidConfig(PlatformService.PURCHASES, refusal.message)
        "ALREADY_INITIALIZED" -> PlatformBuildError.AlreadyInitialized(PlatformService.PURCHASES, refusal.message)
        else -> PlatformBuildError.FailedToInitialize(PlatformService.PURCHASES, refusal.message)
    }

    /**
     * Adapts the caller's callback to the initializer's string-typed completion: a success is
     * passed on as Unit, and a failure string is wrapped in PurchaseError.FailedToInitialize.
     */
    private fun reportingInitialization(report: (Outcome<Unit, PurchasesInitializationError>) -> Unit): (Outcome<Unit, String>) -> Unit = { loaded ->
        report(
            when (loaded) {
                is Outcome.Success -> Outcome.Success(Unit)
                is Outcome.Failure -> Outcome.Failure(PurchaseError.FailedToInitialize(loaded.error))
            }
        )
    }

    fun start(
        activity: Activity,
        options: PurchasesOptions,
        analytics: IAnalyticsManager?,
        identification: Identification,
        networking: Networking,
        telemetry: Telemetry?,
        currentActivity: () -> Activity?,
        initialized: ((Outcome<Unit, PurchasesInitializationError>) -> Unit)? = null
    ): Outcome<Purchases, PlatformBuildError> {
        // Missing analytics returns a failure before the initializer is called, so no
        // initialization work starts and no completion callback is ever invoked in that case.
        val trackerClient =
            analytics ?: return Outcome.Failure(
                PlatformBuildError.FailedToInitialize(
                    PlatformService.PURCHASES,
                    "Purchases needs Analytics on this platform; add it before Purchases."
                )
            )
        // The explicit initialized argument takes precedence over options.onInitialized, and when
        // both are null no completion is passed. productTypes is keyed by sku, so if two product
        // configs share a sku, the type from the later one is kept.
        return when (
            val outcome = PurchasesInitializer.initialize(
                activity = activity,
                analytics = trackerClient,
                identification = identification,
                networking = networking,
                telemetry = telemetry,
                options = PurchasesInitializer.Options(
                    productTypes = options.productConfigs.associate { it.sku to it.productType.value },
                    enabledServices = options.enabledServices,
                    defaultCustomMetadata = options.customMetadata,
                    debug = options.debug,
                    supportedStores = options.stores
                ),
                completion = (initialized ?: options.onInitialized)?.let { reportingInitialization(it) },
                currentActivity = currentActivity
            )
        ) {
            is Outcome.Success -> Outcome.Success(outcome.value)
            is Outcome.Failure -> Outcome.Failure(buildError(outcome.error))
        }
    }
}
