/*
 * Builds a platform with analytics and Singular on a Robolectric activity and records the id of
 * every analytics event. It checks that starting Singular sent its initialize event and set the
 * "fiu" global property. It then tests the override flag of setGlobalProperty.
 */
package com.beltatia.platform

import android.app.Activity
import com.beltatia.platform.api.analytics.AnalyticsEventListener
import com.beltatia.platform.api.analytics.AnalyticsOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Singular starts with the platform's ids as global properties and reports itself to analytics. */
@RunWith(RobolectricTestRunner::class)
class SingularTest {
    @Test
    fun startPublishesTheDeviceIdAndAnExistingPropertyIsKeptUnlessOverridden() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Only event ids are kept; parameters and the one-time flag are dropped, since only the
        // arrival of Singular's initialize event is checked.
        val events = mutableListOf<String>()
        val listener = object : AnalyticsEventListener {
            override fun onEvent(eventId: String, parameters: Map<String, String>, oneTime: Boolean) {
                events += eventId
            }
        }
        val platform = buildPlatform(activity) { withAnalytics(AnalyticsOptions(listOf(listener))).withSingular() }
        try {
            val singular = platform.singular!!
            assertTrue("singular:Initialize" in events)
            assertTrue(singular.globalProperties.containsKey("fiu"))

            assertTrue(singular.setGlobalProperty("palette", "warm", false))
            // The key already exists and override is false, so the write is refused and "warm"
            // stays, as the next assertion confirms.
            assertFalse(singular.setGlobalProperty("palette", "cold", false))
            assertEquals("warm", singular.globalProperties["palette"])
            assertTrue(singular.setGlobalProperty("palette", "cold", true))
            assertEquals("cold", singular.globalProperties["palette"])
        } finally {
            // Runs even when an assertion fails, so the platform built for this test is always
            // disposed.
            platform.dispose()
        }
    }
}
