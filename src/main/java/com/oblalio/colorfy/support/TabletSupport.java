/*
 * Device checks based on resources and the memory service: landscape is allowed on large or
 * extra-large screens or at density 2 and above, and filters need more than 1 GiB of total RAM.
 */
package com.oblalio.colorfy.support;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class TabletSupport {

    private static boolean hasHighDensity(Context context) {
        DisplayMetrics metrics=context.getResources().getDisplayMetrics();
        // Density 2 is the xhdpi scale factor; any higher density also passes.
        if (metrics.density >= 2){
            return true;
        }
        return false;
    }

    private static boolean hasLargeScreenLayout(Context context) {
        int layout = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        return layout == Configuration.SCREENLAYOUT_SIZE_LARGE
                || layout == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    public static boolean canUseFilters(Context context) {
        ActivityManager actManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        actManager.getMemoryInfo(memInfo);
        long TotalRam = memInfo.totalMem;
        // The comparison is strictly greater, so a device reporting exactly 1073741824 bytes
        // returns false.
        return (TotalRam > 1024L*1024L*1024L);
    }

    public static boolean isLandscapeEnabled(Context context){
        return hasLargeScreenLayout(context) || hasHighDensity(context);
    }
}
