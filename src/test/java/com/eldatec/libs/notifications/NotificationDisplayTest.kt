/*
 * Covers a scheduled notification coming due. Setup clears the process-wide cached notification
 * state and builds a NotificationManager with analytics, remote config and a default config. The
 * tests take the state from the manager's stateRetriever, and the receiver's changes show up in
 * that same object. The display path runs in three steps: the receiver validates the notification,
 * onReceive drops its schedule, and NotificationDisplayService.show posts it to the system
 * notification service. Version checks run through an AppVersionIdentifier class, and vibration
 * falls back to the config.
 */
package com.eldatec.libs.notifications

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.eldatec.libs.analytics.AnalyticsManager
import com.eldatec.libs.gdpr.GDPRHelper
import com.eldatec.libs.remoteconfig.RemoteConfig
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.app.NotificationManager as SystemNotificationManager

/**
 * A scheduled notification coming due: the receiver checks it, drops its schedule and records the
 * display event; the display service posts it.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationDisplayTest {
    private lateinit var activity: Activity
    private lateinit var manager: NotificationManager

    @Before
    fun setUp() {
        // The state is cached process-wide; each test starts from its own
        NotificationStatePersistence.instance = null
        activity = Robolectric.buildActivity(Activity::class.java).create().get()
        val analytics = AnalyticsManager.init(activity, GDPRHelper.Builder(activity).build()).finishInit()
        manager = NotificationManager.init(activity)
            .withAnalyticsManager(analytics)
            .withRemoteConfig(RemoteConfig.init(activity).build())
            .withDefaultConfig(NotificationConfig().setDefaultIcon(android.R.drawable.ic_dialog_info).setGcmAppName("colorfy"))
            .build()
    }

    /**
     * The info is carried as JSON under NotificationInfo.TAG, the same form the receiver reads
     * from its intent.
     */
    private fun displayIntent(info: NotificationInfo) = Intent(NotificationBroadcastReceiver.DISPLAY_ACTION)
        .putExtra(NotificationInfo.TAG, info.toJson(activity))

    @Test
    fun aDueNotificationLeavesTheSchedulesAndIsPosted() {
        val info = NotificationInfo().withCode("101").withSmallIcon(android.R.drawable.ic_dialog_info)
            .withTitle("Colorfy").withText("Paint!")
        // getStateSync can return null, hence the !!.
        val state = manager.stateRetriever.getStateSync()!!
        state.addSchedule(info)

        val receiver = NotificationBroadcastReceiver()
        assertTrue(receiver.validateNotification(state, activity, info))
        // After onReceive the schedule added just above is gone from the same state object the
        // test holds.
        receiver.onReceive(activity, displayIntent(info))
        assertTrue(state.schedules.isEmpty())

        // show receives a copy rebuilt from JSON, so the posted notification comes from the
        // serialised form.
        NotificationDisplayService.show(activity, NotificationInfo.fromJson(info.toJson(activity), activity)!!)
        // Exactly one notification must have been posted, or single() throws.
        val posted = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as SystemNotificationManager)
            .allNotifications.single()
        assertEquals("Colorfy", shadowOf(posted).contentTitle)
        assertEquals("Paint!", shadowOf(posted).contentText)
    }

    @Test
    fun aNotificationForAnotherAppVersionIsNotShown() {
        val state = manager.stateRetriever.getStateSync()!!
        // The identifier is given as a class rather than an instance. That class reports version
        // "2.0".
        state.setAppVersionIdentifier(CurrentVersion::class.java)
        val info = NotificationInfo().withCode("7").withSmallIcon(android.R.drawable.ic_dialog_info)
            .withTitle("Colorfy").withText("Paint!").withAppVersion("1.0")

        // A notification tagged "1.0" does not match the current "2.0" and is rejected, while one
        // tagged "2.0" passes.
        assertFalse(NotificationBroadcastReceiver().validateNotification(state, activity, info))
        assertTrue(NotificationBroadcastReceiver().validateNotification(state, activity, info.withAppVersion("2.0")))
    }

    @Test
    fun theConfiguredVibrationIsUsedWhenTheNotificationSetsNone() {
        val state = manager.stateRetriever.getStateSync()!!
        // The config's pattern {0, 300} is meant as the fallback for notifications that set no
        // vibration.
        state.config!!.setVibrationPattern(longArrayOf(0, 300))
        val info = NotificationInfo().withCode("5").withTitle("Colorfy").withText("Paint!")

        info.prepareForDisplay(activity, state)
        // This info sets no vibration of its own, so prepareForDisplay copies the config's {0,
        // 300}.
        assertArrayEquals(longArrayOf(0, 300), info.vibrationPattern)
    }

    class CurrentVersion : AppVersionIdentifier {
        override val appVersion: String = "2.0"
    }
}
