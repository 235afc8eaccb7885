package com.oblalio.colorfy.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.oblalio.colorfy.platform.PlatformServices;
import com.eldatec.libs.analytics.AnalyticsInfoRetriever;

import java.util.UUID;

/**
 * Stable per-install device identifier.
 *
 * Prefers the first install id of the active analytics stack, falls back to a random UUID,
 * and persists the first id it sees so it stays stable afterwards.
 */
public final class AppDeviceId {

    /**
     * Stored in the same preferences file as the Billing subscription flag.
     */
    private static final String KEY = "appDeviceId";

    private static String cachedId;

    /**
     * Resolution order is process cache, then stored value, then the first install id from the
     * active pillar, then a random UUID. Only the first resolved id is persisted. Before
     * AppServices.init, choose takes the legacy path.
     */
    public static synchronized String get(Context context) {
        if (cachedId != null) {
            return cachedId; // same value for the whole process
        }
        Context appContext = context.getApplicationContext();
        SharedPreferences prefs = appContext.getSharedPreferences(Billing.SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (TextUtils.isEmpty(id)) {
            String firstInstallId = AppServices.choose(
                    () -> AnalyticsInfoRetriever.getFirstInstallId(context),
                    () -> PlatformServices.get().legacyFirstInstallId(context));
            // A null or empty first install id falls back to a random UUID, so the result is never
            // empty.
            id = TextUtils.isEmpty(firstInstallId) ? UUID.randomUUID().toString() : firstInstallId;
            prefs.edit().putString(KEY, id).apply();
        }
        cachedId = id;
        return id;
    }

    /**
     * The cached or persisted id only; never resolves a new one. Returns null when none is stored.
     */
    public static synchronized String stored(Context context) {
        if (cachedId != null) {
            return cachedId;
        }
        String id = context.getApplicationContext()
                .getSharedPreferences(Billing.SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE)
                .getString(KEY, null);
        return TextUtils.isEmpty(id) ? null : id;
    }
}
