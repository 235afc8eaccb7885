/*
 * Drives the notification manager against a local push API server, whose address reaches the
 * network layer through a system property, and checks what that server received. Each test builds
 * a manager for one user. Token registration is triggered directly through the messaging
 * controller and read back as the single registration body. Enabling push must stop with a logged
 * warning when the platform services are missing, a sent push is polled for on the server, and a
 * push to a closed server must not surface as an uncaught exception.
 */
package com.eldatec.libs.notifications

import android.app.Activity
import com.eldatec.libs.analytics.AnalyticsManager
import com.eldatec.libs.gdpr.GDPRHelper
import com.eldatec.libs.loopback.PushApiServer
import com.eldatec.libs.notifications.network.NotificationApi
import com.eldatec.libs.remoteconfig.RemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * The FCM token registered with the push API (its loopback replacement), and pushes sent to users.
 */
@RunWith(RobolectricTestRunner::class)
class PushRegistrationTest {
    private lateinit var server: PushApiServer
    private lateinit var manager: NotificationManager

    @Before
    fun setUp() {
        // Clearing the persisted-state singleton makes the state be created anew rather than
        // carried over from an earlier test in the same process.
        NotificationStatePersistence.instance = null
        server = PushApiServer()
        // Points push requests at the local server; tearDown clears it again so later test classes
        // do not inherit it.
        System.setProperty(NotificationApi.PUSH_URL_PROPERTY, server.url())
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        val analytics = AnalyticsManager.init(activity, GDPRHelper.Builder(activity).build()).finishInit()
        // The app name set here is what the registration body carries as "app", and the user id
        // becomes "user_id".
        manager = NotificationManager.init(activity)
            .withAnalyticsManager(analytics)
            .withRemoteConfig(RemoteConfig.init(activity).build())
            .withDefaultConfig(NotificationConfig().setDefaultIcon(android.R.drawable.ic_dialog_info).setGcmAppName("colorfy"))
            .withUserId("user-1")
            .build()
    }

    @After
    fun tearDown() {
        System.clearProperty(NotificationApi.PUSH_URL_PROPERTY)
        server.close()
    }

    @Test
    fun theTokenIsRegisteredOnceForTheUserAndANewTokenRegistersAgain() {
        // This is the same state object the controller reads, so the token set on it is what
        // registerOnTfg sends.
        val state = manager.stateRetriever.getStateSync()!!
        state.gcmToken = "token-1"
        assertFalse(state.isRegisteredOnTfg)

        // The server is read right after this returns, with no polling, so registration has
        // finished by then.
        assertTrue(FcmController.instance!!.registerOnTfg())

        val registration = server.registrations().single()
        assertEquals("token-1", registration.getString("token"))
        assertEquals("user-1", registration.getString("user_id"))
        assertEquals("colorfy", registration.getString("app"))
        assertTrue(state.isRegistered)

        // Changing the token clears the registered-on-server flag, so the next registration sends
        // again.
        state.gcmToken = "token-2"
        assertFalse(state.isRegisteredOnTfg)
    }

    @Test
    fun enablingPushWithoutPlayServicesWarnsAndStops() {
        // The platform services are unavailable in this environment, so the call only logs the
        // warning and sends no registration.
        manager.enablePush("user-1")

        assertTrue(ShadowLog.getLogs().any { it.msg == "Cannot activate push messages: Google Play Services unavailable" })
        assertTrue(server.registrations().isEmpty())
    }

    @Test
    fun aPushIsSentToTheGivenUser() {
        manager.sendPush("friend", "liked", mapOf("painting" to "42"))

        val end = System.currentTimeMillis() + 10_000
        // Sending happens off the test thread, so the server is polled every 20 ms for up to 10
        // seconds before the single push is read.
        while (server.pushes().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        val push = server.pushes().single()
        assertEquals("friend", push.getString("user"))
        assertEquals("liked", push.getJSONObject("notification").getJSONObject("message").getString("name"))
    }

    @Test
    fun aPushWhileThePushApiIsUnreachableIsDropped() {
        // Closing the server first makes the push request fail to connect.
        server.close()
        val uncaught = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions thrown on the sending thread land in this list; the lock is needed because
        // the handler runs on that other thread.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(uncaught) { uncaught.add(e) } }
        try {
            manager.sendPush("friend", "liked", mapOf("painting" to "42"))
            // A dropped push leaves nothing to poll for, so a fixed 2 seconds gives any failure
            // time to surface.
            Thread.sleep(2_000)
        } finally {
            // Restored in finally so a failing send cannot leave the replaced handler in place for
            // later tests.
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        assertTrue(synchronized(uncaught) { uncaught.isEmpty() })
    }
}
