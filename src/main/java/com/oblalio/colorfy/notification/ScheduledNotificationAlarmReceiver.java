/*
 * Receives the scheduled alarm broadcast and passes it to the retention handler only when the
 * broadcast names that handler. The notification is shown only if the handler returns one.
 */
package com.oblalio.colorfy.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.oblalio.colorfy.localnotification.RetentionNotificationRequestHandler;

public class ScheduledNotificationAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String requester = intent.getStringExtra("NotRec");
        NotificationRequestHandler handler = new RetentionNotificationRequestHandler();
        // A missing "NotRec" extra gives null, and equals(null) is false, so such intents are
        // ignored.
        if (handler.getName().equals(requester)) {
            GameNotification gameNotification = handler
                    .handleNotificationRequest(context, intent.getExtras());
            if (gameNotification != null) {
                gameNotification.show();
            }
        }
    }
}
