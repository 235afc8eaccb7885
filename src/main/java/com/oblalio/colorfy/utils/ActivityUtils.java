package com.oblalio.colorfy.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opening outside links without crashing when nothing on the device can handle them.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Returns whether a viewer was started for the URL; a null context or URL, or no app for it,
     * gives false.
     */
    public static boolean safeOpenUrl(Context context, String url) {
        if (context == null || url == null || url.isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
