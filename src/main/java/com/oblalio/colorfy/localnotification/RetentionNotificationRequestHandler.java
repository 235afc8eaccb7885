/*
 * Turns an incoming notification event bundle into a GameNotification whose text is the
 * EXTRAS_MESSAGE extra.
 */
package com.oblalio.colorfy.localnotification;

import android.content.Context;
import android.os.Bundle;

import com.oblalio.colorfy.notification.GameNotification;
import com.oblalio.colorfy.notification.NotificationRequestHandler;

public class RetentionNotificationRequestHandler implements NotificationRequestHandler {

    @Override
    public String getName() {
        return "NotificationHandler";
    }

    @Override
    public GameNotification handleNotificationRequest(Context context, Bundle event) {
        // A missing extra gives a null msg, which is passed through unchanged.
        String msg = event.getString(LocalNotificationManager.EXTRAS_MESSAGE);
        return new GameNotification(context, 0, msg, event);
    }
}
