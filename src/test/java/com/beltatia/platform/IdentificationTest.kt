package com.beltatia.platform

import android.app.Activity
import android.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The identity survives a rebuild; a legacy analytics identity on the device is adopted. */
@RunWith(RobolectricTestRunner::class)
class IdentificationTest {
    @Test
    fun theLegacyFirstInstallIdBecomesTheDeviceIdAndLaterBuildsCountSessions() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putString("fiu", "legacy-install")
            .putString("activation_date", "2020-01-02")
            .apply()
        assertEquals("legacy-install", PlatformIdentification.getLegacyFirstInstallId(activity))

        val first = buildPlatform(activity)
        val deviceId = first.identification.deviceId
        assertEquals("legacy-install", deviceId)
        val sessions = first.identification.sessionCount
        first.dispose()

        val second = buildPlatform(activity)
        try {
            assertEquals(deviceId, second.identification.deviceId)
            assertEquals(sessions + 1, second.identification.sessionCount)
            assertFalse(second.identification.isFirstSession)
        } finally {
            second.dispose()
        }
    }
}
