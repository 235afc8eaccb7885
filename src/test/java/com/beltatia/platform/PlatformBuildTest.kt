/*
 * Builds the platform with identification, configuration and authentication options plus the
 * analytics, purchases and notifications services. It checks that those services exist and that
 * the identity reflects the options. The build helper chains the with* calls before build() and
 * unwraps a Success, failing the test on anything else. The test disposes the platform in finally.
 */
package com.beltatia.platform

import android.app.Activity
import com.beltatia.platform.api.AuthenticationOptions
import com.beltatia.platform.api.CoreServicesOptions
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformEnvironment
import com.beltatia.platform.api.WildlifePlatform
import com.beltatia.platform.api.WildlifePlatformBuilder
import com.beltatia.platform.api.WildlifePlatformOptions
import com.beltatia.platform.api.analytics.AnalyticsOptions
import com.beltatia.platform.api.configuration.ConfigurationOptions
import com.beltatia.platform.api.identification.IdentificationOptions
import com.beltatia.platform.api.notifications.NotificationsOptions
import com.beltatia.platform.api.purchases.PurchasesOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The platform built the way the app builds it: core services plus analytics, purchases and notifications. */
@RunWith(RobolectricTestRunner::class)
class PlatformBuildTest {

    private fun build(activity: Activity): WildlifePlatform {
        // IdentificationOptions supplies the account id the player should carry, and
        // ConfigurationOptions takes null, a scope name and true by position. Automatic
        // authentication is disabled, as in the shared test fixture.
        val options = WildlifePlatformOptions(
            CoreServicesOptions(
                identificationOptions = IdentificationOptions("player-1"),
                configurationOptions = ConfigurationOptions(null, "client-config", true),
                authenticationOptions = AuthenticationOptions(disableAutomaticAuthentication = true),
            ),
        )
        val outcome = WildlifePlatformBuilder(activity, "colorfy", PlatformEnvironment.DEVELOPMENT, options)
            .withAnalytics(AnalyticsOptions())
            .withPurchases(PurchasesOptions())
            .withNotifications(NotificationsOptions())
            .build()
        assertTrue("build failed: $outcome", outcome is Outcome.Success)
        return (outcome as Outcome.Success).value
    }

    @Test
    fun buildStartsTheRequestedServicesOnTheIdentityGiven() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val platform = build(activity)
        try {
            assertNotNull(platform.analytics)
            assertNotNull(platform.purchases)
            assertNotNull(platform.notifications)
            // The tenant id is the app name and the environment joined by a colon, with the
            // environment in lower case: DEVELOPMENT appears as development.
            assertEquals("colorfy:development", platform.identification.tenantId)
            assertEquals("player-1", platform.identification.player.accountId)
            // The options give no device id, so any non-empty value the platform produces passes.
            assertTrue(platform.identification.deviceId.isNotEmpty())
        } finally {
            platform.dispose()
        }
    }
}
