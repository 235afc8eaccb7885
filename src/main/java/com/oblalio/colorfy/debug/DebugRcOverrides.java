package com.oblalio.colorfy.debug;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Remote config values forced on this device for testing, kept in the "debug_rc_overrides"
 * preferences file (key to value, in the type the getter casts to). attach() opens the file; before
 * it, and for keys not in it, get() answers null, meaning "not overridden".
 */
public class DebugRcOverrides {
    public static final String PREFERENCES = "debug_rc_overrides";

    private static SharedPreferences preferences;

    public static synchronized void attach(Context context) {
        if (preferences == null && context != null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            preferences = app.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        }
    }

    public static synchronized Object get(String key) {
        if (preferences == null || key == null) {
            return null;
        }
        Map<String, ?> all = preferences.getAll();
        return all.get(key);
    }
}
