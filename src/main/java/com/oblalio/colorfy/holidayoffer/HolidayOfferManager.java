/*
 * Reads the holiday offer's color, localized name and active window from remote config. It uses
 * network time for the window check and falls back to fixed defaults when the remote values cannot
 * be used. The offer counts as enabled only inside its date range and only for users without a
 * subscription.
 */
package com.oblalio.colorfy.holidayoffer;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;

import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.utils.NtpTime;

import java.util.Date;

public class HolidayOfferManager {
    public static int getHolidayColor() {
        String stringColor = AppRemoteConfig.getInstance().getHolidayColor();
        try {
            return Color.parseColor(stringColor);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // Used when the remote string is not a color format that Color.parseColor accepts.
            return Color.parseColor("#D52573");
        }
    }

    public static String getHolidayName(Activity activity) {
        // The remote value is a string resource name, not text. getIdentifier returns 0 for an
        // unknown name, so getString throws NotFoundException and the remote default name is
        // returned instead.
        int resourceId = activity.getResources().getIdentifier(AppRemoteConfig.getInstance().getHolidayTitleKey(), "string", activity.getPackageName());
        try {
            return activity.getResources().getString(resourceId).toUpperCase();
        } catch (Resources.NotFoundException e) {
            return AppRemoteConfig.getInstance().getHolidayNameDefault();
        }
    }

    public static boolean holidayOfferEnabled() {
        Date holBegin = AppRemoteConfig.getInstance().getHolidayBeginDate();
        Date holLast = AppRemoteConfig.getInstance().getHolidayLastDate();
        Date now = NtpTime.now();

        if (holBegin == null || holLast == null) {
            return false;
        }
        long holidayPeriodStart = holBegin.getTime();
        long holidayPeriodLast = holLast.getTime();
        // Falls back to the device clock when network time is unavailable.
        long nowMillis = now != null ? now.getTime() : new Date().getTime();

        // Both bounds are inclusive. With start 1000, last 5000 and now 5000 the check passes,
        // while now 5001 returns false.
        if (!((nowMillis >= holidayPeriodStart) && nowMillis <= holidayPeriodLast)) {
            return false;
        }

        if (
                ContentManager.getInstance().isUserSubscribed()) {
            return false;
        }
        return true;
    }

}
