/*
 * Schedules the app's local reminder notifications through the eldatec NotificationManager library
 * and creates the Android notification channel. The constructor must run first: it builds the
 * library instance, and the scheduling methods later reach that instance through
 * NotificationManager.getInstance(). The setIsNewUser and setUsedDailyPalette flags choose which
 * set of day offsets scheduleLocalNotifications reads from AppRemoteConfig, so they need to be set
 * before it is called. Each notification gets a string code and a delay in milliseconds derived
 * from a day or hour count.
 */
package com.oblalio.colorfy.localnotification;

import android.app.NotificationChannel;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UserData;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.services.LocalNotifications;
import com.eldatec.libs.notifications.NotificationConfig;
import com.eldatec.libs.notifications.NotificationInfo;
import com.eldatec.libs.notifications.NotificationManager;

import java.util.Random;

public class LocalNotificationManager implements LocalNotifications {

    /**
     * Bundle keys for notification extras; RetentionNotificationRequestHandler reads
     * EXTRAS_MESSAGE back out of the event bundle.
     */
    public static final String EXTRAS_MESSAGE = "message";
    public static final String EXTRAS_DAYS = "day";

    /**
     * Day-based notification codes are this base plus the day offset, so a 3-day notification gets
     * code "1237".
     */
    private static int baseNotificationId = 1234;
    /**
     * Fixed codes for the single reminder and new-content notifications, kept apart from the
     * day-based codes that start at 1234.
     */
    private static int reminderNotificationId = 1500;
    private static int reminderDelayHours = 3;
    private static int newContentNotificationId = 1750;

    /**
     * Either flag being true switches scheduling to the Daily Palette day lists; both start false
     * until the setters are called.
     */
    private boolean isNewUser = false;
    private boolean usedDailyPalette = false;

    private Context context;
    private NotificationManager notificationManager;

    public LocalNotificationManager(Context context) {
        this.context = context;
        // Configures the library for local use only, with the app's notification icon as the
        // default.
        NotificationConfig config = new NotificationConfig()
                .setEnabled(true)
                .setDefaultIcon(R.drawable.ic_notification)
                .setRemoteEnabled(false)
                .setGcmProjectNumber("YOUR_GCM_PROJECT_NUMBER")
                .setGcmAppName("colorfy");

        notificationManager = NotificationManager.init(context)
                .withAnalyticsManager(AppAnalytics.getInstance().getAnalyticsManager())
                .withRemoteConfig(AppRemoteConfig.getInstance().getRmtConfig())
                .withDefaultConfig(config)
                .withUserId(UserData.getUserId(context))
                .withDebug(false)
                .build();
        // Asks the library for notification permission on every construction.
        notificationManager.requestPermission();

        // Notification channels exist only from API 26 (O), so older devices skip this block.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // This local variable is the platform NotificationManager and shadows the
            // library-typed field of the same name.
            android.app.NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if(notificationManager != null) {
                notificationManager.createNotificationChannel(new NotificationChannel("Colorfy", "Colorfy", android.app.NotificationManager.IMPORTANCE_HIGH));
            }
        }
    }

    @Override
    public void clearNotifications() {
        // Delegates to the library instance built in the constructor.
        notificationManager.clear();
    }

    @Override
    public void scheduleLocalNotifications(boolean launchCountUp) {

        // Message texts come from remote config; an empty array makes rand.nextInt throw when a
        // random text is picked.
        String[] localMessages = AppRemoteConfig.getInstance().getLocalNotificationMsgs();
        Random rand = new Random();

        // New users, and users who have used the Daily Palette, get the Daily Palette schedule
        // plus the "other" schedule; everyone else gets the generic schedule.
        if(isNewUser || usedDailyPalette){
            //send the notifications for Daily Palette
            int[] daysArray = AppRemoteConfig.getInstance().getDailyPalettesNotificationDays();
            // Every Daily Palette notification uses the same fixed string resource rather than a
            // random message.
            for(int days : daysArray) {
                // The 24L forces long arithmetic so large day counts do not overflow int: 7 days
                // gives 7*24*3600*1000 = 604,800,000 ms.
                NotificationManager.getInstance().notify(new NotificationInfo()
                        .withCode(Integer.toString(baseNotificationId + days))
                        .withSmallIcon(R.drawable.ic_notification)
                        .withColorArgb(Color.parseColor("#f0652f"))
                        .withTitle(context.getString(context.getApplicationInfo().labelRes))
                        .withText(context.getString(R.string.dailypaint_notif_copy1)
                        )
                        .withDelayInMillis(days * 24L * 3600 * 1000));
            }

            //send the rest of the notifications
            daysArray = AppRemoteConfig.getInstance().getOtherLocalNotificationDays();
            // Codes here are also baseNotificationId + days, so a day present in both remote lists
            // produces the same code twice.
            for(int days : daysArray) {
                NotificationManager.getInstance().notify(new NotificationInfo()
                        .withCode(Integer.toString(baseNotificationId + days))
                        .withSmallIcon(R.drawable.ic_notification)
                        .withColorArgb(Color.parseColor("#f0652f"))
                        .withTitle(context.getString(context.getApplicationInfo().labelRes))
                        .withText(localMessages[rand.nextInt(localMessages.length)]
                        )
                        .withDelayInMillis(days * 24L * 3600 * 1000));
            }
        }else{
            // Generic path: one notification per configured day, each with an independently random
            // message.
            int[] daysArray = AppRemoteConfig.getInstance().getLocalNotificationDays();
            for (int days : daysArray) {
                NotificationManager.getInstance().notify(new NotificationInfo()
                        .withCode(Integer.toString(baseNotificationId + days))
                        .withSmallIcon(R.drawable.ic_notification)
                        .withColorArgb(Color.parseColor("#f0652f"))
                        .withTitle(context.getString(context.getApplicationInfo().labelRes))
                        .withText(localMessages[rand.nextInt(localMessages.length)]
                        )
                        .withDelayInMillis(days * 24L * 3600 * 1000));
            }
        }

        // The extra reminder is scheduled only when the caller passes launchCountUp as true.
        if(launchCountUp == true ){
            // 3 hours * 3600 * 1000 = 10,800,000 ms; the 3600L keeps the product in long.
            long delayMillis = reminderDelayHours * 3600L * 1000;;
            NotificationManager.getInstance().notify(new NotificationInfo()
                    .withCode(Integer.toString(reminderNotificationId))
                    .withSmallIcon(R.drawable.ic_notification)
                    .withColorArgb(Color.parseColor("#f0652f"))
                    .withTitle(context.getString(context.getApplicationInfo().labelRes))
                    .withText(context.getString(R.string.notification_simple))
                    .withDelayInMillis(delayMillis));
        }
    }

    @Override
    public void scheduleNewContentNotification() {

        // The delay in hours comes from remote config; for example, 24 hours becomes 86,400,000
        // ms.
        long delayMillis = AppRemoteConfig.getInstance().getNewContentNotificationHours() * 3600L * 1000;;
        // Uses the fixed code "1750" for every new-content notification.
        NotificationManager.getInstance().notify(new NotificationInfo()
                .withCode(Integer.toString(newContentNotificationId))
                .withSmallIcon(R.drawable.ic_notification)
                .withColorArgb(Color.parseColor("#f0652f"))
                .withTitle(context.getString(context.getApplicationInfo().labelRes))
                .withText(context.getString(R.string.newclip_notif_copy))
                .withDelayInMillis(delayMillis));
    }

    @Override
    public void setIsNewUser(boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    @Override
    public void setUsedDailyPalette(boolean usedDailyPalette) {
        this.usedDailyPalette = usedDailyPalette;
    }
}
