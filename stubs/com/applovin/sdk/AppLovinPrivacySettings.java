/*
 * Stand-in for the AppLovin MAX SDK, which is not served: only the members the adsmanager MAX
 * adapter calls. Initialization completes at once on the main thread; no ad network is reached.
 */
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    private static boolean hasUserConsent;
    private static Boolean doNotSell;

    private AppLovinPrivacySettings() {}

    public static void setHasUserConsent(boolean consent, Context context) { hasUserConsent = consent; }

    public static boolean hasUserConsent(Context context) { return hasUserConsent; }

    private static boolean ageRestrictedUser;

    public static void setIsAgeRestrictedUser(boolean restricted, Context context) { ageRestrictedUser = restricted; }

    public static boolean isAgeRestrictedUser(Context context) { return ageRestrictedUser; }

    public static void setDoNotSell(boolean value, Context context) { doNotSell = value; }

    public static boolean isDoNotSell(Context context) { return doNotSell != null && doNotSell; }
}
