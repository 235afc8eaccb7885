/*
 * Tests the purchases and notifications services on a Robolectric device. It covers store
 * initialization without Play billing, alarms set and cleared for scheduled local notifications,
 * authorization through the permission activity, and a web checkout buy against a loopback
 * backend. Every test resets the per-process purchases service, builds a platform through
 * buildPlatform with the services it needs, and disposes it in finally. Work posted to the main
 * looper runs only when the test idles that looper, so each wait loop idles it and pauses briefly
 * until a condition holds or ten seconds pass.
 */
package com.beltatia.platform

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.notifications.LocalNotificationBuilder
import com.beltatia.platform.api.notifications.NotificationAuthorizationStatus
import com.beltatia.platform.api.notifications.NotificationsOptions
import com.beltatia.platform.api.purchases.ProductConfiguration
import com.beltatia.platform.api.purchases.ProductType
import com.beltatia.platform.api.purchases.Purchase
import com.beltatia.platform.api.purchases.PurchaseBuyError
import com.beltatia.platform.api.purchases.PurchaseError
import com.beltatia.platform.api.purchases.StoreType
import com.beltatia.platform.api.purchases.StripePurchaseParams
import com.beltatia.platform.loopback.PlatformBackendServer
import com.beltatia.platform.api.purchases.PurchasesInitializationError
import com.beltatia.platform.api.purchases.PurchasesOptions
import com.beltatia.platform.services.notifications.NotificationsAlarmReceiver
import com.beltatia.platform.services.purchases.PurchasesInitializer
import com.beltatia.platform.services.notifications.NotificationsBootReceiver
import com.beltatia.platform.utilities.permissions.PermissionRequestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PurchasesNotificationsTest {

    // The purchases service is one per process; each test starts it afresh.
    @Before
    fun freshPurchases() = PurchasesInitializer.reset()

    /** With no Play billing on the device, the store never starts: nothing can be bought. */
    @Test
    fun withoutPlayBillingTheStoreFailsToInitialize() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val done = CountDownLatch(1)
        var initialized: Outcome<Unit, PurchasesInitializationError>? = null
        // The arguments are passed by position: the product list and an initialization callback.
        // The callback keeps only the first outcome it receives, so a later call cannot overwrite
        // the one asserted, though every call still counts the latch down.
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
            // The latch is awaited in 20 ms slices between looper idles, because the callback may
            // run only once the main looper processes the work posted to it.
            while (done.count > 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                done.await(20, TimeUnit.MILLISECONDS)
            }
            assertTrue("initialization got no answer", done.count == 0L)
            // Outcome.Failure is compared by equality, so the message text must match exactly.
            assertEquals(
                Outcome.Failure(PurchaseError.FailedToInitialize("Billing service unavailable on device.")),
                initialized,
            )
            // The product list is still empty after the failed initialization, because no store
            // products were ever loaded.
            assertTrue(platform.purchases!!.productsList.isEmpty())
        } finally {
            platform.dispose()
        }
    }

    /** A scheduled notification sets an alarm, and the alarm shows it. */
    @Test
    fun theAlarmOfAScheduledNotificationShowsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The permission is granted before the platform is built, so the notifications service
        // starts with it already held.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val platform = buildPlatform(activity) { withAnalytics().withNotifications(NotificationsOptions()) }
        try {
            // A trigger one minute ahead keeps the alarm pending for the whole test. build()
            // returns an Outcome, which the cast unwraps.
            val notification = (LocalNotificationBuilder.create("Your drawing", "Come back and finish it")
                .withDateTimeTrigger(System.currentTimeMillis() + 60_000)
                .build() as Outcome.Success).value
            val scheduled = platform.notifications!!.scheduleLocalNotification(notification)
            assertTrue("schedule failed: $scheduled", scheduled is Outcome.Success)
            // A restart clears the alarms; the boot receiver sets the pending ones again.
            val settled = System.currentTimeMillis() + 10_000
            val alarmService = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Waits for scheduling to set its alarm, then cancels it through its PendingIntent to
            // mimic the alarms cleared by a restart. The ?.let skips the cancel if no alarm
            // appeared within ten seconds.
            while (shadowOf(alarmService).peekNextScheduledAlarm() == null && System.currentTimeMillis() < settled) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            shadowOf(alarmService).peekNextScheduledAlarm()?.let { alarmService.cancel(it.operation!!) }
            // rescheduleIfOn is called directly instead of through a boot broadcast, and the loop
            // below waits for the alarm it sets.
            NotificationsBootReceiver.rescheduleIfOn(activity)
            val alarms = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val deadline = System.currentTimeMillis() + 10_000
            while (shadowOf(alarms).peekNextScheduledAlarm() == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val alarm = shadowOf(alarms).peekNextScheduledAlarm()
            assertNotNull("no alarm was set", alarm)

            // savedIntent is the intent the alarm's PendingIntent wraps. Passing it straight to a
            // new receiver's onReceive plays the part of the alarm firing.
            val intent = shadowOf(alarm!!.operation).savedIntent
            NotificationsAlarmReceiver().onReceive(activity, intent)

            val shown = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            // Exactly one notification is shown, and its title extra matches the title given to
            // LocalNotificationBuilder.create.
            assertEquals(1, shown.size)
            assertEquals("Your drawing", shown[0].extras.getString(android.app.Notification.EXTRA_TITLE))
            // A delivered notification is not set again after a restart.
            alarms.cancel(alarm.operation!!)
            // After delivery, a second reschedule must set nothing, so the alarm is checked as
            // null at once, with no wait loop.
            NotificationsBootReceiver.rescheduleIfOn(activity)
            assertEquals(null, shadowOf(alarms).peekNextScheduledAlarm())
        } finally {
            platform.dispose()
        }
    }

    /** Asking for authorization opens the permission activity, whose grant authorizes the notifications. */
    @Test
    fun aGrantInThePermissionActivityAuthorizesTheNotifications() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val platform = buildPlatform(activity) { withAnalytics().withNotifications(NotificationsOptions()) }
        try {
            val notifications = platform.notifications!!
            var status: NotificationAuthorizationStatus? = null
            // The test instance is the subscriber key, and the handler records the latest status
            // reported.
            notifications.authorizationChangedEvent.subscribe(this) { _, changed -> status = changed }
            notifications.requestAuthorization()
            // Idling lets the posted start of PermissionRequestActivity happen before
            // nextStartedActivity reads it.
            shadowOf(Looper.getMainLooper()).idle()

            val started = shadowOf(activity).nextStartedActivity
            assertEquals(PermissionRequestActivity::class.java.name, started.component!!.className)
            // The helper activity is built from the exact intent that was started, and setting it
            // up makes it request the permission, which the shadow records.
            val helper = Robolectric.buildActivity(PermissionRequestActivity::class.java, started).setup().get()
            val asked = shadowOf(helper).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
            // The grant is applied to the application before the result callback, so the status
            // check that follows finds the permission held. onRequestPermissionsResult then
            // reports GRANTED for the recorded request code.
            shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            helper.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(NotificationAuthorizationStatus.AUTHORIZED, status)
            assertEquals(NotificationAuthorizationStatus.AUTHORIZED, notifications.authorizationStatus)
            // Asked again once granted, the answer comes at once, with no prompt.
            status = null
            notifications.requestAuthorization()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(NotificationAuthorizationStatus.AUTHORIZED, status)
        } finally {
            platform.dispose()
        }
    }

    /** A web checkout buy opens the checkout page the backend creates for it. */
    @Test
    fun aStripeBuyOpensTheCheckoutPage() {
        val server = PlatformBackendServer()
        try {
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            // The arguments are passed by position: the products, no initialization callback, an
            // empty map, and the allowed stores, here NATIVE and STRIPE.
            val options = PurchasesOptions(
                listOf(ProductConfiguration("premium", ProductType.NON_CONSUMABLE_IN_APP_PURCHASE)),
                null,
                emptyMap(),
                setOf(StoreType.NATIVE, StoreType.STRIPE),
            )
            val platform = buildPlatform(activity, server.transport()) { withAnalytics().withPurchases(options) }
            try {
                var outcome: Outcome<Purchase, PurchaseBuyError>? = null
                // The buy callback is delivered through the main looper, so the loop idles it
                // until outcome is set or ten seconds pass.
                platform.purchases!!.buy(StripePurchaseParams("premium")) { outcome = it }
                val deadline = System.currentTimeMillis() + 10_000
                while (outcome == null && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(20)
                }
                val purchase = (outcome as Outcome.Success).value
                assertEquals(StoreType.STRIPE, purchase.storeType)
                shadowOf(Looper.getMainLooper()).idle()
                // The checkout page opens through an ACTION_VIEW intent whose URL lies under the
                // server's checkout/ path.
                val opened = shadowOf(activity).nextStartedActivity
                assertEquals(android.content.Intent.ACTION_VIEW, opened.action)
                assertTrue(opened.dataString!!.startsWith(server.url() + "checkout/"))
                // Stripe checkouts carry the transaction id the app made for the buy.
                val checkout = org.json.JSONObject(server.bodies().last())
                assertEquals(purchase.orderId, checkout.getString("transaction_id"))
                assertEquals("premium", checkout.getString("sku"))
            } finally {
                platform.dispose()
            }
        } finally {
            // The server is closed in the outer finally, after the inner finally has disposed the
            // platform.
            server.close()
        }
    }

    /** Cancelling a scheduled notification removes its alarm; an unknown id is refused. */
    @Test
    fun aCancelledNotificationLeavesNoAlarm() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val platform = buildPlatform(activity) { withAnalytics().withNotifications(NotificationsOptions()) }
        try {
            val notifications = platform.notifications!!
            val notification = (LocalNotificationBuilder.create("Your drawing", "Come back and finish it")
                .withDateTimeTrigger(System.currentTimeMillis() + 60_000)
                .build() as Outcome.Success).value
            // The scheduled value carries the id that is later passed to
            // cancelScheduledNotification.
            val scheduled = (notifications.scheduleLocalNotification(notification) as Outcome.Success).value
            val alarms = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val deadline = System.currentTimeMillis() + 10_000
            while (shadowOf(alarms).peekNextScheduledAlarm() == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertNotNull(shadowOf(alarms).peekNextScheduledAlarm())

            assertTrue(notifications.cancelScheduledNotification(scheduled.id) is Outcome.Success)
            val settled = System.currentTimeMillis() + 10_000
            // The alarm may still be pending after cancel returns Success, so the loop waits while
            // one remains.
            while (shadowOf(alarms).peekNextScheduledAlarm() != null && System.currentTimeMillis() < settled) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(null, shadowOf(alarms).peekNextScheduledAlarm())
            // An id that was never scheduled yields a Failure instead of being ignored.
            assertTrue(notifications.cancelScheduledNotification("no-such-id") is Outcome.Failure)
        } finally {
            platform.dispose()
        }
    }
}
