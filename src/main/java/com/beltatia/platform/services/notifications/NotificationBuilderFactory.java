/*
 * Builds a Notification.Builder for the given context and notification channel id through one
 * static call.
 */
package com.beltatia.platform.services.notifications;

import android.app.Notification;
import android.content.Context;

public abstract class NotificationBuilderFactory {

	public static Notification.Builder createBuilder(Context context, String channelId) {

        return new Notification.Builder(context, channelId);

	}


}
