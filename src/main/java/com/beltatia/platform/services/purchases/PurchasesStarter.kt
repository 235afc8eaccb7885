/*
 * Starts or refreshes the purchases service on a platform that has already been built, and records
 * the result on that platform. initializeOrUpdate accepts only a WildlifePlatformImpl. It passes
 * the platform's core identification, networking and telemetry, plus a supplier for the tracked
 * activity, to PurchasesComposer.start. On success it stores the returned Purchases in
 * impl.purchases before returning it. A failure from the composer is returned unchanged and leaves
 * the platform untouched.
 */
package com.beltatia.platform.services.purchases

import android.app.Activity
import androidx.annotation.RestrictTo
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.PlatformBuildError
import com.beltatia.platform.api.PlatformService
import com.beltatia.platform.api.WildlifePlatform
import com.beltatia.platform.api.purchases.Purchases
import com.beltatia.platform.api.purchases.PurchasesInitializationError
import com.beltatia.platform.api.purchases.PurchasesOptions
import com.eldatec.libs.analytics.AnalyticsManager
import com.beltatia.platform.services.platform.WildlifePlatformImpl
import com.beltatia.platform.services.platform.builder.composers.PurchasesComposer

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
object PurchasesStarter {
    fun initializeOrUpdate(
        platform: WildlifePlatform,
        activity: Activity,
        options: PurchasesOptions,
        completion: (Outcome<Unit, PurchasesInitializationError>) -> Unit,
    ): Outcome<Purchases, PlatformBuildError> {
        // Any other WildlifePlatform implementation fails here with FailedToInitialize for
        // PURCHASES, before the composer is called.
        val impl = platform as? WildlifePlatformImpl
            ?: return Outcome.Failure(
                PlatformBuildError.FailedToInitialize(
                    PlatformService.PURCHASES,
                    "The platform was not built by WildlifePlatformBuilder."
                )
            )
        // The activity is passed as a lambda, so the composer reads activityTracker.current at
        // each use rather than capturing the activity current at start.
        return when (
            val result = PurchasesComposer.start(
                activity,
                options,
                AnalyticsManager.instance,
                impl.core.identification,
                impl.core.networking,
                impl.core.telemetry,
                { impl.activityTracker.current },
                completion,
            )
        ) {
            is Outcome.Success -> {
                // Assigning here replaces any earlier Purchases, which is what makes a repeated
                // call act as an update.
                impl.purchases = result.value
                Outcome.Success(result.value)
            }
            is Outcome.Failure -> result
        }
    }
}
