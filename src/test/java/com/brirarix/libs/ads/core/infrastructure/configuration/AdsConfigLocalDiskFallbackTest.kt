/*
 * Checks that AdsConfigLocalDiskFallback keeps one stored AdsConfig per SDK version string in
 * SharedPreferences. When a version has nothing stored, or its stored text cannot be parsed, it
 * returns a config with ads disabled.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import android.content.Context
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdsConfigLocalDiskFallbackTest {

    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("app-1", Context.MODE_PRIVATE)
    private val fallback = AdsConfigLocalDiskFallback(preferences, Gson())

    @Test
    fun theStoredConfigurationIsReturnedOnlyForItsSdkVersion() {
        // Ads are enabled here so a stored hit can be told apart from the disabled fallback.
        val enabled = AdsConfig.disabledConfig().copy(adsEnabled = true, applicationId = "app-1")

        fallback.store("12.0.0", enabled)

        assertTrue(fallback.get("12.0.0").adsEnabled)
        assertEquals("app-1", fallback.get("12.0.0").applicationId)
        assertFalse(fallback.get("11.0.0").adsEnabled)
    }

    @Test
    fun anUnreadableStoredConfigurationFallsBackToAdsDisabled() {
        // Writes straight into the preference keyed by the version, bypassing store, to plant text
        // that Gson cannot parse.
        preferences.edit().putString("12.0.0", "{not json").commit()

        assertFalse(fallback.get("12.0.0").adsEnabled)
    }
}
