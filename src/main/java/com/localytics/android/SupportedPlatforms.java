package com.localytics.android;

/**
 * Stores the app can ship to. The prefix starts every Topaz app ID of that store, e.g.
 * "android-com.example.app".
 */
public enum SupportedPlatforms {
    GOOGLE("android"),
    AMAZON("amazon");

    public final String prefix;

    SupportedPlatforms(String prefix) {
        this.prefix = prefix;
    }
}
