/*
 * Builds a default platform and subscribes to the tracking-transparency resolution event, then
 * blocks on a latch for up to 10 seconds. With no advertising id available, the status must
 * resolve to DENIED. The advertisement id must equal the class's zeroed constant.
 */
package com.beltatia.platform

import android.app.Activity
import com.beltatia.platform.api.trackingtransparency.TrackingTransparency
import com.beltatia.platform.api.trackingtransparency.TrackingTransparencyStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Without an advertising id from Play services, tracking resolves to denied. */
@RunWith(RobolectricTestRunner::class)
class TrackingTransparencyTest {
    @Test
    fun noAdvertisingIdResolvesDeniedWithTheZeroedId() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val platform = buildPlatform(activity)
        try {
            // A count of one: the first resolution releases await. The callback writes status
            // before countDown, so the read after await sees it.
            val resolved = CountDownLatch(1)
            var status: TrackingTransparencyStatus? = null
            platform.trackingTransparency.statusResolvedEvent.subscribe(this) { _, resolvedStatus ->
                status = resolvedStatus
                resolved.countDown()
            }
            // await returns false on timeout, which turns an event that never comes into a failed
            // assertion instead of a hang.
            assertTrue("the status never resolved", resolved.await(10, TimeUnit.SECONDS))
            assertEquals(TrackingTransparencyStatus.DENIED, status)
            assertEquals(TrackingTransparency.ZEROED_ADVERTISING_ID, platform.trackingTransparency.advertisementId)
        } finally {
            platform.dispose()
        }
    }
}
