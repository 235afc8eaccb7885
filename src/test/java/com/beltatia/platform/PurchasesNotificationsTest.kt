package com.beltatia.platform

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.notifications.LocalNotificationBuilder
import com.beltatia.platform.api.notifications.NotificationsOptions
import com.beltatia.platform.api.purchases.ProductConfiguration
import com.beltatia.platform.api.purchases.ProductType
import com.beltatia.platform.api.purchases.PurchaseError
import com.beltatia.platform.api.purchases.PurchasesInitializationError
import com.beltatia.platform.api.purchases.PurchasesOptions
import com.beltatia.platform.services.notifications.NotificationsAlarmReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PurchasesNotificationsTest {

    /** With no Play billing on the device, the store never starts: nothing can be bought. */
    @Test
    fun withoutPlayBillingTheStoreFailsToInitialize() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val done = CountDownLatch(1)
        var initialized: Outcome<Unit, PurchasesInitializationError>? = null
        val options = PurchasesOptions(
            listOf(ProductConfiguration("premium", ProductType.NON_CONSUMABLE_IN_APP_PURCHASE)),
            { outcome ->
                if (initialized == null) initialized = outcome
                done.countDown()
            },
        )
        val platform = buildPlatform(activity) { withAnalytics().withPurchases(options) }
        try {
            val deadline = System.currentTimeMillis() + 10_000
            while (done.count > 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                done.await(20, TimeUnit.MILLISECONDS)
            }
            assertTrue("initialization got no answer", done.count == 0L)
            assertEquals(
                Outcome.Failure(PurchaseError.FailedToInitialize("Billing service unavailable on device.")),
                initialized,
            )
            assertTrue(platform.purchases!!.productsList.isEmpty())
        } finally {
            platform.dispose()
        }
    }

    /** A scheduled notification sets an alarm, and the alarm shows it. */
    @Test
    fun theAlarmOfAScheduledNotificationShowsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val platform = buildPlatform(activity) { withAnalytics().withNotifications(NotificationsOptions()) }
        try {
            val notification = (LocalNotificationBuilder.create("Your drawing", "Come back and finish it")
                .withDateTimeTrigger(System.currentTimeMillis() + 60_000)
                .build() as Outcome.Success).value
            val scheduled = platform.notifications!!.scheduleLocalNotification(notification)
            assertTrue("schedule failed: $scheduled", scheduled is Outcome.Success)
            val alarms = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val deadline = System.currentTimeMillis() + 10_000
            while (shadowOf(alarms).peekNextScheduledAlarm() == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val alarm = shadowOf(alarms).peekNextScheduledAlarm()
            assertNotNull("no alarm was set", alarm)

            val intent = shadowOf(alarm!!.operation).savedIntent
            NotificationsAlarmReceiver().onReceive(activity, intent)

            val shown = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            assertEquals(1, shown.size)
            assertEquals("Your drawing", shown[0].extras.getString(android.app.Notification.EXTRA_TITLE))
        } finally {
            platform.dispose()
        }
    }
}
