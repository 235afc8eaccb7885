package com.beltatia.platform.services.analytics.topaz;

import android.os.Environment;
import android.os.StatFs;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Locale;

/**
 * Immutable holder for identification values passed to the session at init.
 */
public class TopazIdentification {
    private final String activationDate;
    private final String firstInstallId;
    private final String currentInstallId;

    /**
     * Container class for associated identification parameters.
     * @param activationDate in case your app has a difference between install time and activation time.
     * @param firstInstallId to load from your get analytics id.
     * @param currentInstallId to load from your get analytics id.
     */
    public TopazIdentification(String activationDate, String firstInstallId, String currentInstallId) {
        this.activationDate = activationDate;
        this.firstInstallId = firstInstallId;
        this.currentInstallId = currentInstallId;
    }

    /**
     * Create String of available memory.
     * @return String of available memory.
     */
    @NonNull
    static String getAvailableMemory() {
        final StatFs statFs = new StatFs(Environment.getDataDirectory()
            .getPath());
        //noinspection deprecation
        final long bytesAvailable = (long) statFs.getBlockSize() * statFs.getAvailableBlocks();

        // Locale.US keeps the digits ASCII under any default locale.
        return String.format(Locale.US, "%d", bytesAvailable);
    }

    /**
     * Get a String representation of the first character capitalized Display Language in US Locale.
     * @return String of locale.
     */
    @NonNull
    static String getLocaleLanguage() {
        // Uses the English name of the default language, such as "English". An empty name makes
        // substring(0, 1) throw.
        String language = Locale.getDefault().getDisplayLanguage(Locale.US);
        return language.substring(
            0,1
        ).toUpperCase() + language.substring(1);
    }

    /**
     * Get the number of seconds difference from UTC.
     * @return int number of seconds difference.
     */
    static int getTimezoneOffsetFromUTC() {
        final Calendar calendar = Calendar.getInstance();
        // Uses the offset at the current instant, so daylight saving is included. For example,
        // UTC-3 gives -10800.
        return calendar.getTimeZone()
            .getOffset(calendar.getTime().getTime()) / 1000;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public String getCurrentInstallId() {
        return currentInstallId;
    }

    public String getFirstInstallId() {
        return firstInstallId;
    }
}
