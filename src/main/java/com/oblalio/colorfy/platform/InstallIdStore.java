/*
 * Writes a provisional install ID, its activation day and a copy of the ID under a second key into
 * the default shared preferences when no ID exists. It later removes all three only if the ID is
 * still the one it wrote. ensureInstallId and clearInstallId work as a pair: the value returned by
 * the first is the token the second needs, and a null from the first makes the second do nothing.
 */
package com.oblalio.colorfy.platform;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

abstract class InstallIdStore {
    static String ensureInstallId(Context context) {
        return storeInstallId(context, UUID.randomUUID().toString(), new Date());
    }

    /**
     * Stores an install ID if none is present and returns that ID when this call wrote it.
     */
    static String storeInstallId(Context context, String value, Date activationDate) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Reading through getAll avoids the ClassCastException that getString would throw for a
        // non-string value. Any value whose trimmed text is empty counts as absent and is
        // overwritten.
        Object existing = prefs.getAll().get("fiu");
        if (existing != null && !TextUtils.isEmpty(existing.toString().trim())) {
            return null;
        }

        // commit writes synchronously and reports success, so a failed write returns null and
        // nothing is cleared later.
        boolean saved = prefs.edit()
            .putString("fiu", value)
            .putString("activation_date", formatActivationDate(activationDate))
            .putString("last_install", value)
            .commit();
        return saved ? value : null;
    }

    private static String formatActivationDate(Date date) {
        // UTC and the US locale keep the day from shifting with the device time zone and keep the
        // digits ASCII.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    static void clearInstallId(Context context, String expectedValue) {
        if (expectedValue == null) {
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The check compares against the stored object, so an ID that another writer has replaced
        // since the store is left alone.
        if (!expectedValue.equals(prefs.getAll().get("fiu"))) {
            return;
        }
        prefs.edit()
            .remove("fiu")
            .remove("activation_date")
            .remove("last_install")
            .commit();
    }
}
