package com.oblalio.colorfy.platform;

import android.content.Context;
import android.content.SharedPreferences;

import com.beltatia.platform.api.analytics.Analytics;

/**
 * Remembers, across launches, that this install has paid, and mirrors that onto the
 * `is_paying_user` analytics identifier.
 */
final class PayingUserTracker {
    private static final String KEY_PAYING_USER = "pu";

    private final SharedPreferences prefs;
    private final Analytics analytics;

    PayingUserTracker(Context context, Analytics analytics) {
        prefs = context.getSharedPreferences("bm", Context.MODE_PRIVATE);
        this.analytics = analytics;
    }

    /**
     * Marks this install as a payer, once.
     */
    void markPayingUser() {
        // Once set, the flag is never cleared here and the identifier is not sent again.
        if (prefs.getBoolean(KEY_PAYING_USER, false)) {
            return;
        }
        // apply writes in the background, but later reads in this process already see true.
        prefs.edit().putBoolean(KEY_PAYING_USER, true).apply();
        analytics.setIdentifier("is_paying_user", String.valueOf(true));
    }

    /**
     * Sets the identifier from the saved flag.
     */
    void syncPayingIdentifier() {
        // Sends "true" or "false"; "false" when the install never paid.
        analytics.setIdentifier("is_paying_user",
            String.valueOf(prefs.getBoolean(KEY_PAYING_USER, false)));
    }
}
