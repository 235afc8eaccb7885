/*
 * Sets and cancels exact wall-clock alarms that deliver a broadcast carrying a handler name and
 * extras. The id given here is the PendingIntent request code. That lets the same id later be used
 * to replace or cancel the alarm.
 */
package com.oblalio.colorfy.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationScheduler {
    private static Intent createNotificationIntent(String name, Bundle bundle) {
        Intent intent = new Intent("com.oblalio.colorfy.notAct");
        if (bundle != null) {
            intent.putExtras(bundle);
        } if (name != null) {
            intent.putExtra("NotRec", name);
        }
        return intent;
    }

    /**
     * PendingIntent matching compares the action and the request code but ignores extras. An
     * intent with no extras therefore still matches the scheduled one with the same id.
     */
    public static void cancelScheduleNotification(@NonNull Context context, int id) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, createNotificationIntent(null, null), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    public static void scheduleNotification(@NonNull Context context, int id, @Nullable Bundle bundle, long ts, @NonNull NotificationRequestHandler handler) {
        // With FLAG_UPDATE_CURRENT, scheduling again with the same id reuses the PendingIntent
        // with the new extras. AlarmManager.set then replaces the earlier alarm. ts is in epoch
        // milliseconds, and RTC_WAKEUP wakes the device.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, createNotificationIntent(handler.getName(), bundle), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, ts, pendingIntent);
    }
}
