/*
 * Schedules local notifications through NotificationManager and checks both the shadow
 * AlarmManager's alarms and the state's schedule list. Scheduling work runs on the manager's
 * executor, so each test calls drain after notify before counting alarms. The tests cover four
 * cases: one alarm per code, one alarm per delay of a multi-delay notification, replacement when a
 * code is notified again, and rejection of a notification without text. Setup clears the
 * process-wide cached state first, so no schedules carry over between tests.
 */
package com.eldatec.libs.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;

import com.eldatec.libs.analytics.AnalyticsManager;
import com.eldatec.libs.gdpr.GDPRHelper;
import com.eldatec.libs.remoteconfig.RemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Local notifications as colorfy's LocalNotificationManager schedules them: one code per
 * notification, each with its delay.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSchedulingTest {
    private NotificationManager manager;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        // The state is cached process-wide; each test starts from its own
        NotificationStatePersistence.INSTANCE.setInstance$core_release(null);
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        AnalyticsManager analytics = AnalyticsManager.init(activity, new GDPRHelper.Builder(activity).build()).finishInit();
        // Remote notifications are off, so every alarm counted below comes from a local notify.
        NotificationConfig config = new NotificationConfig()
                .setEnabled(true)
                .setDefaultIcon(android.R.drawable.ic_dialog_info)
                .setRemoteEnabled(false)
                .setGcmAppName("colorfy");
        manager = NotificationManager.init(activity)
                .withAnalyticsManager(analytics)
                .withRemoteConfig(RemoteConfig.init(activity).build())
                .withDefaultConfig(config)
                .withUserId("user")
                .build();
        alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        // Lets the tasks queued by build finish before any test counts alarms.
        drain();
    }

    /**
     * The delay is measured from the time notify is called.
     */
    private NotificationInfo info(String code, long delayMillis) {
        return new NotificationInfo().withCode(code).withTitle("Colorfy").withText("Paint!")
                .withDelayInMillis(delayMillis);
    }

    /** Waits for the tasks queued so far on the manager's single thread. */
    private void drain() throws Exception {
        // A single-thread executor runs tasks in submission order, so once this empty task
        // completes, everything queued before it has finished. get throws TimeoutException after
        // 10 s.
        Future<?> done = manager.getExecutor$core_release().submit(() -> { });
        done.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void eachNotificationGetsItsAlarmAndRescheduleKeepsOnePerCode() throws Exception {
        long before = System.currentTimeMillis();
        manager.notify(info("101", TimeUnit.DAYS.toMillis(1)));
        manager.notify(info("103", TimeUnit.DAYS.toMillis(3)));
        drain();

        assertEquals(2, alarms.getScheduledAlarms().size());
        NotificationState state = manager.getStateRetriever$core_release().getStateSync();
        assertEquals(2, state.getSchedules().size());
        // Entry 1 is the three-day notification, due at least 259,200,000 ms after the test
        // started.
        long due = state.getSchedules().get(1).getSchedule();
        assertTrue(due >= before + TimeUnit.DAYS.toMillis(3));

        // reschedule is not drained, yet both counts stay at 2, so rescheduling replaces alarms
        // rather than adding to them.
        manager.reschedule();
        assertEquals(2, alarms.getScheduledAlarms().size());
        assertEquals(2, state.getSchedules().size());

        // Clearing code "101" removes both its alarm and its schedule entry and leaves "103".
        manager.clearSchedules("101");
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals("103", state.getSchedules().get(0).getCode());
    }

    @Test
    public void eachDelayOfOneNotificationGetsItsOwnAlarm() throws Exception {
        // Delays of 1 and 3 days give two alarms under one code.
        NotificationInfo retention = info("retention", 0).withDelayInDays(1, 3);
        manager.notify(retention);
        drain();

        assertEquals(2, alarms.getScheduledAlarms().size());
        NotificationState state = manager.getStateRetriever$core_release().getStateSync();
        assertEquals(2, state.getSchedules().size());
        // The two schedules are 3 − 1 = 2 days apart, 172,800,000 ms, within a 1,000 ms tolerance.
        assertEquals(TimeUnit.DAYS.toMillis(2),
                state.getSchedules().get(1).getSchedule() - state.getSchedules().get(0).getSchedule(), 1000);

        manager.reschedule();
        assertEquals(2, alarms.getScheduledAlarms().size());
        assertEquals(2, state.getSchedules().size());

        // Notifying "retention" again with a single delay replaces both earlier alarms, leaving
        // one.
        manager.notify(info("retention", 1000));
        drain();
        assertEquals(1, alarms.getScheduledAlarms().size());

        // Clearing the code removes every alarm and schedule entry under it.
        manager.clearSchedules("retention");
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertTrue(state.getSchedules().isEmpty());
    }

    @Test
    public void aNotificationWithoutTextIsNotScheduled() throws Exception {
        // Without text the notification is dropped, so neither an alarm nor a schedule entry is
        // created.
        manager.notify(new NotificationInfo().withCode("7").withTitle("Colorfy").withDelayInMillis(1000));
        drain();

        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertTrue(manager.getStateRetriever$core_release().getStateSync().getSchedules().isEmpty());
    }
}
