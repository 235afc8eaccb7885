/*
 * Checks that platform.analytics hands each sent event to the listener given in AnalyticsOptions,
 * with its id, parameters and oneTime flag. An event id on the AnalyticsEventBlocklist reaches no
 * listener at all. Delivery is asserted right after the sends with no waiting, so the events reach
 * the listener on the calling thread.
 */
package com.beltatia.platform

import android.app.Activity
import com.beltatia.platform.api.analytics.AnalyticsEventBlocklist
import com.beltatia.platform.api.analytics.AnalyticsEventListener
import com.beltatia.platform.api.analytics.AnalyticsOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Events reach the listeners; blocked events reach nobody. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    @Test
    fun listenersGetEachEventButTheBlockedOnes() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val seen = mutableListOf<String>()
        val listener = object : AnalyticsEventListener {
            override fun onEvent(eventId: String, parameters: Map<String, String>, oneTime: Boolean) {
                // Flattened to id:level:oneTime; an event sent with null parameters arrives with
                // no level entry, which prints as null.
                seen += "$eventId:${parameters["level"]}:$oneTime"
            }
        }
        // The blocklist is set on the options before buildPlatform receives them.
        val options = AnalyticsOptions(listOf(listener)).apply { blocklist = AnalyticsEventBlocklist(listOf("blocked")) }
        val platform = buildPlatform(activity) { withAnalytics(options) }
        try {
            val analytics = platform.analytics!!
            analytics.sendEvent("painted", mapOf("level" to "3"), false)
            analytics.sendEvent("blocked", null, false)
            analytics.sendEvent("first_drawing", null, true)
            // Order is kept and the blocked event leaves no entry.
            assertEquals(listOf("painted:3:false", "first_drawing:null:true"), seen)
        } finally {
            platform.dispose()
        }
    }
}
