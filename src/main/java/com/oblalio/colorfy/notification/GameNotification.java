/*
 * Builds and posts a single app notification. Tapping it opens SplashScreenActivity and passes
 * along an optional bundle of extras. The NotificationManager is looked up once and shared by
 * every instance. Each instance holds its built Notification and its id until show() posts it.
 */
package com.oblalio.colorfy.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.oblalio.colorfy.R;
import com.oblalio.colorfy.SplashScreenActivity;

public class GameNotification {
    /**
     * Static, and cached from the first context given, so later constructors reuse it.
     */
    private static NotificationManager notificationManager;
    private Notification notification;
    private int notificationId;

    public GameNotification(@NonNull Context context, int notId, String message, Bundle bundle) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // notId is also the request code. PendingIntent matching ignores extras, so
        // FLAG_UPDATE_CURRENT replaces an existing match's extras with this bundle. A second
        // notification with the same id then carries its own bundle.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notId, createLaunchIntent(context, bundle), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        notificationId = notId;
        // The title is the app label. With auto-cancel set, the notification is dismissed when
        // tapped.
        notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.notification_small_icon)
                .setColor(Color.parseColor("#f0652f"))
                .setContentTitle(context.getString(context.getApplicationInfo().labelRes))
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setAutoCancel(true)
                .setGroup("NotificationGroup")
                .build();

    }

    /**
     * The id is derived from the message's hashCode. Posting the same text again therefore
     * replaces the earlier notification rather than adding a second one.
     */
    public GameNotification(@NonNull Context context, @NonNull String message, Bundle bundle) {
        this(context, message.hashCode(), message, bundle);
    }

    public GameNotification(@NonNull Context context, @NonNull String message) {
        this(context, message.hashCode(), message, null);
    }

    /**
     * Uses the MAIN action with the LAUNCHER category, the same as a launcher tap, plus the pushed
     * extras when present.
     */
    private static Intent createLaunchIntent(@NonNull Context context, @Nullable Bundle pushedData) {
        Intent intent = new android.content.Intent(context, SplashScreenActivity.class);
        intent.setAction(android.content.Intent.ACTION_MAIN);
        intent.addCategory(android.content.Intent.CATEGORY_LAUNCHER);
        if (pushedData != null) {
            intent.putExtras(pushedData);
        }
        return intent;
    }

    /**
     * Posting with an id that is already showing replaces that notification.
     */
    public void show() {
        notificationManager.notify(notificationId, notification);
    }
}
