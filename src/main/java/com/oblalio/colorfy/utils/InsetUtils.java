/*
 * Pads a view by the status bar height at the top and the navigation bar height at the bottom, but
 * only for non-null views on API levels at or above VANILLA_ICE_CREAM. Bar heights come from the
 * platform's android dimen resources, falling back to fixed dp values converted to pixels.
 */
package com.oblalio.colorfy.utils;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

public class InsetUtils {

    private static void applyInsets(View container) {
        container.setPadding(0, statusBarHeight(container), 0, navigationBarHeight(container));
    }

    private static int statusBarHeight(View v) {
        var res = v.getResources();

        // 24 dp fallback when the system dimension is missing.
        return getDimensionOrDefault(res, "status_bar_height", 24);
    }

    private static int navigationBarHeight(View v) {
        var res = v.getResources();

        // 48 dp fallback when the system dimension is missing.
        return getDimensionOrDefault(res, "navigation_bar_height", 48);
    }

    private static int getDimensionOrDefault(Resources res, String resName, int dpDefaultValue) {
        int id = res.getIdentifier(resName, "dimen", "android");
        // getIdentifier returns 0 when the dimen is absent; the fallback converts dp with the
        // display density, e.g. 24 dp at density 2.0 gives 48 px.
        if (id > 0) {
            return res.getDimensionPixelSize(id);
        }

        // Convert dp default value to pixel size.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpDefaultValue, res.getDisplayMetrics()
        );
    }

    public static void applyInsetsIfNeeded(View v) {
        if (v != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applyInsets(v);
        }
    }
}
