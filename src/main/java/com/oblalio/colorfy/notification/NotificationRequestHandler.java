/*
 * Named source of a notification for alarm extras; returning null means nothing is shown.
 */
package com.oblalio.colorfy.notification;

import android.content.Context;
import android.os.Bundle;

public interface NotificationRequestHandler {
    String getName();
    GameNotification handleNotificationRequest(Context context, Bundle bundle);
}
