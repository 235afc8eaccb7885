/*
 * Builds local notifications through the SDK's builder and schedules them in batches.
 * scheduleLocalNotifications takes day offsets and texts from the remote config and keys them by
 * id, so a later entry with the same id replaces an earlier one. scheduleNewContentNotification
 * schedules a single notification. The new-user and daily-palette flags are read when scheduling
 * runs, so they affect only calls made after they are set, and build or schedule failures are only
 * logged.
 */
package com.oblalio.colorfy.platform;

import android.content.Context;
import android.util.Log;

import com.oblalio.colorfy.R;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.services.LocalNotifications;
import com.beltatia.platform.api.Outcome;
import com.beltatia.platform.api.notifications.LocalNotification;
import com.beltatia.platform.api.notifications.LocalNotificationBuilder;
import com.beltatia.platform.api.notifications.NotificationChannelConfig;
import com.beltatia.platform.api.notifications.NotificationColor;
import com.beltatia.platform.api.notifications.NotificationImportance;
import com.beltatia.platform.api.notifications.NotificationLockScreenVisibility;
import com.beltatia.platform.api.notifications.Notifications;
import com.beltatia.platform.api.notifications.NotificationsOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.LongSupplier;

public final class PlatformLocalNotifications implements LocalNotifications {

    /**
     * createOptions declares this channel and buildNotification names it on every notification, so
     * the two refer to the same channel.
     */
    static final String CHANNEL = "Colorfy";
    private static final String TAG = "PlatformNotifications";

    static final NotificationColor accentColor = new NotificationColor(
        0.9411765F,
        0.39607844F,
        0.18431373F,
        1.0F
    );

    private final Context context;
    private final Notifications notifications;
    private final LongSupplier clock;
    private final Random random;
    private boolean isNewUser = false;
    private boolean usedDailyPalette = false;

    public PlatformLocalNotifications(Context context) {
        this(context, PlatformServices.get().notifications(), System::currentTimeMillis, new Random());
    }

    PlatformLocalNotifications(Context context, Notifications notifications, LongSupplier clock, Random random) {
        // Falls back to the given context when it has no application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.notifications = notifications;
        this.clock = clock;
        this.random = random;
        // Authorization is requested each time an instance is constructed.
        notifications.requestAuthorization();
    }

    /**
     * Options declaring the single channel every local notification built here uses.
     */
    static NotificationsOptions createOptions() {
        // The CHANNEL string fills the first three arguments, and the channel has HIGH importance
        // and public lock-screen visibility.
        NotificationChannelConfig channel = new NotificationChannelConfig(
            CHANNEL,
            CHANNEL,
            CHANNEL,
            NotificationImportance.HIGH,
            false,
            true,
            false,
            true,
            null,
            NotificationLockScreenVisibility.PUBLIC
        );
        return new NotificationsOptions(Collections.singletonList(channel));
    }

    @Override
    public void clearNotifications() {
        notifications.cancelAllScheduledNotifications();
        notifications.clearNotificationsFromStatusBar();
    }

    @Override
    public void scheduleLocalNotifications(boolean removeOldNotifications) {
        AppRemoteConfig appRemoteConfig = AppRemoteConfig.getInstance();

        // The map keeps insertion order and is keyed by id. Ids are 1234 plus the day, so a
        // palette notice and a launch notice on the same day share an id, and the launch notice,
        // added later, wins.
        Map pending = new LinkedHashMap();
        int[] appLaunchingNotificationDays;
        if (isNewUser || usedDailyPalette) {
            for (int day : appRemoteConfig.getDailyPalettesNotificationDays()) {
                putNotification(pending,
                    1234 + day,
                    context.getString(R.string.all_new_palette_available_notification),
                    day * 86400000L);
            }
            appLaunchingNotificationDays = appRemoteConfig.getOtherLocalNotificationDays();
        } else {
            appLaunchingNotificationDays = appRemoteConfig.getLocalNotificationDays();
        }

        String[] appLaunchingNotificationMsgs = appRemoteConfig.getLocalNotificationMsgs();
        // Each day gets its own random message, and an empty message array makes nextInt throw
        // IllegalArgumentException.
        for (int day : appLaunchingNotificationDays) {
            // Day 2 fires 172,800,000 ms from now. An int times a long literal is computed in
            // long, so large day values do not overflow.
            putNotification(pending,
                1234 + day,
                appLaunchingNotificationMsgs[random.nextInt(appLaunchingNotificationMsgs.length)],
                day * 86400000L);
        }
        if (removeOldNotifications) {
            // Added last under id 1500 and fired three hours (10,800,000 ms) ahead. A configured
            // day of 266 also maps to 1500 and is replaced by this entry.
            putNotification(pending,
                1500,
                context.getString(R.string.all_engagement_notification),
                10800000L);
        }

        // All built notifications go to the SDK in one call, in map order.
        scheduleAll(new ArrayList(pending.values()));
    }

    @Override
    public void scheduleNewContentNotification() {
        AppRemoteConfig appRemoteConfig = AppRemoteConfig.getInstance();
        // For a value of 24 the delay is 86,400,000 ms.
        long delayMillis = appRemoteConfig.getNewContentNotificationHours() * 3600000L;

        LocalNotification notification = buildNotification(
            1750,
            context.getString(R.string.all_new_content_available),
            delayMillis
        );
        if (notification != null) {
            scheduleAll(Collections.singletonList(notification));
        }
    }

    @Override
    public void setIsNewUser(boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    @Override
    public void setUsedDailyPalette(boolean usedDailyPalette) {
        this.usedDailyPalette = usedDailyPalette;
    }

    private void putNotification(Map notifications, int id, String contentText, long delayMillis) {
        LocalNotification notification = buildNotification(id, contentText, delayMillis);
        if (notification != null) {
            // Removing first moves a replaced id to the end of the insertion order, whereas a
            // plain put would keep its old position.
            notifications.remove(id);
            notifications.put(id, notification);
        }
    }

    private LocalNotification buildNotification(int id, String contentText, long delayMillis) {
        // The title is the app label taken from the application's label resource.
        String title = context.getString(context.getApplicationInfo().labelRes);
        // The trigger is an absolute time: the clock's current millis plus the delay.
        Outcome built = LocalNotificationBuilder.create(title, contentText)
            .withDateTimeTrigger(clock.getAsLong() + delayMillis)
            .withCustomChannel(CHANNEL)
            .withAppIcon(context.getResources().getResourceEntryName(R.drawable.notification_icon), accentColor)
            .withCustomId(String.valueOf(id))
            .build();
        // A failed build is logged and returns null, and callers skip a null.
        if (OutcomeUtils.isSuccess(built)) {
            return (LocalNotification) OutcomeUtils.getSuccessValue(built);
        }
        Log.w(TAG, "Notification not built: " + OutcomeUtils.describeFailure(built));
        return null;
    }

    private void scheduleAll(List built) {
        // An empty batch skips the SDK call.
        if (built.isEmpty()) {
            return;
        }
        Outcome outcome = notifications.scheduleLocalNotifications(built);
        if (!OutcomeUtils.isSuccess(outcome)) {
            Log.w(TAG, "Notifications not scheduled: " + OutcomeUtils.describeFailure(outcome));
        }
    }
}
