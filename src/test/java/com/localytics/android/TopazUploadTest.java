/*
 * Drives analytics sessions through the lifecycle tracker and checks the batched uploads received
 * by a local server, whose address comes from a system property. setUp resets the upload client's
 * static state. It then builds an analytics manager with the batch client enabled and an
 * event-count threshold of 3, and gives the tracker a direct executor. The tests read the uploaded
 * records in order and make the server refuse a request. They also check that a unique event
 * queued twice is deduplicated, that the periodic upload timer stops, and that a manager without
 * the client uploads nothing.
 */
package com.localytics.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.eldatec.libs.analytics.AnalyticsLifecycleTracker;
import com.eldatec.libs.analytics.AnalyticsManager;
import com.eldatec.libs.gdpr.GDPRHelper;
import com.eldatec.libs.loopback.TopazUploadServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Sessions opened and closed by the lifecycle tracker; events uploaded in batches by the Topaz
 * client to the loopback upload server.
 */
@RunWith(RobolectricTestRunner.class)
public class TopazUploadTest {
    /**
     * Passed with each lifecycle event; it returns no lifecycle because the tracker is called
     * directly.
     */
    private final LifecycleOwner owner = () -> null;
    private TopazUploadServer server;
    private AnalyticsManager analytics;
    private AnalyticsLifecycleTracker tracker;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = new TopazUploadServer();
        System.setProperty(LocalyticsSession.UPLOAD_URL_PROPERTY, server.url() + "upload");
        // The client keeps static state across tests, so it is reset before the manager is built.
        TopazClient.resetInternalState();
        activity = Robolectric.buildActivity(Activity.class).create().get();
        GDPRHelper gdpr = new GDPRHelper.Builder(activity).build();
        analytics = AnalyticsManager.init(activity, gdpr)
                .withTopaz(true)
                .withTopazEventCountThreshold(3)
                .finishInit();
        // Runnable::run as the executor runs the tracker's work at once on the test thread.
        tracker = new AnalyticsLifecycleTracker(analytics, activity.getApplicationContext(), Runnable::run);
    }

    @After
    public void tearDown() {
        System.clearProperty(LocalyticsSession.UPLOAD_URL_PROPERTY);
        server.close();
    }

    @Test
    public void eventsQueuedBeforeTheSessionAreUploadedOnceTheThresholdIsReached() throws Exception {
        // Sent before any session exists, so it is queued and later marked
        // event_sent_on_closed_session.
        analytics.sendEvent("Queued", Collections.singletonMap("k", "v"));
        tracker.onStateChanged(owner, Lifecycle.Event.ON_START);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.requestCount());

        // The queued event and the foreground event count 2; the third reaches the threshold
        analytics.sendEvent("Third");
        // The upload holds four records in order: session_start, Queued, the foreground event and
        // Third.
        await(() -> server.records().size() == 4);

        List<JSONObject> records = server.records();
        assertEquals("session_start", records.get(0).getString("type"));
        assertEquals("Queued", records.get(1).getString("name"));
        assertEquals("true", records.get(1).getJSONObject("attributes").getString("event_sent_on_closed_session"));
        assertEquals("Third", records.get(3).getString("name"));
        JSONObject header = server.batches().get(0).getJSONObject("header");
        // The app key is the package name prefixed with "android-".
        assertEquals("android-" + activity.getPackageName(), header.getString("app_key"));
        assertEquals("3", header.getString("eventCountThreshold"));
    }

    @Test
    public void aRefusedUploadKeepsItsRecordsForTheNextOne() throws Exception {
        // The first request is refused, so the server stores none of its records.
        server.failNext(1);
        tracker.onStateChanged(owner, Lifecycle.Event.ON_START);
        shadowOf(Looper.getMainLooper()).idle();
        // Forces an upload without waiting for the threshold.
        TopazClient.triggerAllEventsUpload();
        await(() -> server.requestCount() == 1);
        // The refused request is counted, but none of its records were kept by the server.
        assertTrue(server.records().isEmpty());

        // Stopping closes the session and adds the background event and session_end after the
        // retained start and foreground records.
        tracker.onStateChanged(owner, Lifecycle.Event.ON_STOP);
        TopazClient.triggerAllEventsUpload();
        // The second upload also carries the records of the refused one: four in all.
        await(() -> server.records().size() == 4);

        List<JSONObject> records = server.records();
        assertEquals("session_start", records.get(0).getString("type"));
        assertEquals("catalog.libs.analytics.AppEnteredBackground", records.get(2).getString("name"));
        assertEquals("session_end", records.get(3).getString("type"));
    }

    @Test
    public void aUniqueEventQueuedTwiceBeforeTheSessionIsSentOnce() throws Exception {
        // Before the session both calls return true, because the event is only queued and not yet
        // marked as sent.
        assertTrue(analytics.sendEventOnce("TutorialDone"));
        assertTrue(analytics.sendEventOnce("TutorialDone"));
        tracker.onStateChanged(owner, Lifecycle.Event.ON_START);
        shadowOf(Looper.getMainLooper()).idle();
        // Once the session has started and the queue has gone out, the event counts as sent and a
        // third call is refused.
        assertFalse(analytics.sendEventOnce("TutorialDone"));

        TopazClient.triggerAllEventsUpload();
        // Three records: session_start, the foreground event and a single TutorialDone.
        await(() -> server.records().size() == 3);
        int sent = 0;
        for (JSONObject record : server.records()) {
            if ("TutorialDone".equals(record.optString("name"))) sent++;
        }
        assertEquals(1, sent);
    }

    @Test
    public void turningPeriodicUploadsOffStopsTheUploadTimer() {
        tracker.onStateChanged(owner, Lifecycle.Event.ON_START);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idle();
        // An interval of 0 turns off the timer that started with the session.
        TopazClient.periodicUploadInterval(0);

        // Moves the clock 31 seconds on. A timer still running would keep posting tasks, so the
        // loop is capped at 100 and the looper must end idle.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31));
        for (int i = 0; i < 100 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        assertTrue(looper.isIdle());
    }

    @Test
    public void anUploadTriggerWithoutTopazDoesNothing() {
        // A separate manager built without the batch client, whose upload trigger must send
        // nothing.
        AnalyticsManager.init(activity, new GDPRHelper.Builder(activity).build()).finishInit().triggerAllEventsUpload();
        assertEquals(0, server.requestCount());
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to 10 seconds, draining the main looper each round, then checks
        // once more so that a timeout fails with a message.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
