/*
 * Each counter is an int in one private preference file, stored under "<counter>_<drawingId>", for
 * example "shares_42". Getters return 0 for a drawing never counted, and increments read the
 * current value and write it back plus one.
 */
package com.oblalio.colorfy;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Per-drawing counters that the analytics events report: shares, continues, new starts and
 * regions painted, each kept under the drawing's id.
 */
public class AnalyticsPreferencesDataManager {
    private static final String PREFERENCES = "analyticsdata";

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * A drawing without a stored counter reads as 0.
     */
    private static int get(String key, String drawingId, Context context) {
        return preferences(context).getInt(key + "_" + drawingId, 0);
    }

    /**
     * Synchronized on the class so two increments cannot read the same old value; apply updates
     * the in-memory preferences at once, so the next read already sees the new count.
     */
    private static synchronized void inc(String key, String drawingId, Context context) {
        preferences(context).edit().putInt(key + "_" + drawingId, get(key, drawingId, context) + 1).apply();
    }

    public static int getDrawingNumberShares(String drawingId, Context context) {
        return get("shares", drawingId, context);
    }

    public static void incDrawingNumberShares(String drawingId, Context context) {
        inc("shares", drawingId, context);
    }

    public static int getDrawingNumberContinues(String drawingId, Context context) {
        return get("continues", drawingId, context);
    }

    public static void incDrawingNumberContinues(String drawingId, Context context) {
        inc("continues", drawingId, context);
    }

    public static void resetDrawingNumberContinues(String drawingId, Context context) {
        // Removing the key makes the getter return 0 again, rather than storing a zero.
        preferences(context).edit().remove("continues_" + drawingId).apply();
    }

    public static int getDrawingNumberStartNew(String drawingId, Context context) {
        return get("startnew", drawingId, context);
    }

    public static void incDrawingNumberStartNew(String drawingId, Context context) {
        inc("startnew", drawingId, context);
    }

    public static int getDrawingRegionsPainted(String drawingId, Context context) {
        return get("regions", drawingId, context);
    }

    public static void incDrawingRegionsPainted(String drawingId, Context context) {
        inc("regions", drawingId, context);
    }
}
