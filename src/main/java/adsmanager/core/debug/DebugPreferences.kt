/*
 * Stores four on/off debug switches as booleans in one private SharedPreferences file, opened
 * through the application context so any Context reaches the same store. Each switch has a getter
 * that yields false when never written and a setter that writes with apply().
 */
package adsmanager.core.debug

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.RestrictTo

/** Persisted debug toggles. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public object DebugPreferences {
    private const val PREFS = "WildAds_Preferences"
    private const val KEY_FORCED_TEST_MODE = "WildAds_DebugForcedTestMode"
    private const val KEY_BANNER_MONITOR = "WildAds_DebugBannerMonitor"
    private const val KEY_FLOATING_OVERLAY = "WildAds_DebugFloatingOverlay"
    private const val KEY_LOAD_MONITOR = "WildAds_DebugLoadMonitor"

    /**
     * Going through applicationContext means an Activity or Service argument opens the same file
     * as any other Context.
     */
    private fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    public fun isForcedTestMode(context: Context): Boolean =
        prefs(context).getBoolean(KEY_FORCED_TEST_MODE, false)

    public fun setForcedTestMode(context: Context, enabled: Boolean) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // read right after sees the new value but the write can be lost if the process dies first.
        prefs(context).edit().putBoolean(KEY_FORCED_TEST_MODE, enabled).apply()
    }

    public fun isBannerMonitorEnabled(context: Context): Boolean =
        prefs(context).getBoolean(KEY_BANNER_MONITOR, false)

    public fun setBannerMonitorEnabled(context: Context, enabled: Boolean) {
        prefs(context).edit().putBoolean(KEY_BANNER_MONITOR, enabled).apply()
    }

    public fun isFloatingOverlayEnabled(context: Context): Boolean =
        prefs(context).getBoolean(KEY_FLOATING_OVERLAY, false)

    public fun setFloatingOverlayEnabled(context: Context, enabled: Boolean) {
        prefs(context).edit().putBoolean(KEY_FLOATING_OVERLAY, enabled).apply()
    }

    public fun isLoadMonitorEnabled(context: Context): Boolean =
        prefs(context).getBoolean(KEY_LOAD_MONITOR, false)

    public fun setLoadMonitorEnabled(context: Context, enabled: Boolean) {
        prefs(context).edit().putBoolean(KEY_LOAD_MONITOR, enabled).apply()
    }
}
