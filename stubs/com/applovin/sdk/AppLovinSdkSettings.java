/*
 * Stand-in for the AppLovin MAX SDK, which is not served: only the members the adsmanager MAX
 * adapter calls. Initialization completes at once on the main thread; no ad network is reached.
 */
package com.applovin.sdk;

import java.util.HashMap;
import java.util.Map;

public final class AppLovinSdkSettings {
    private boolean verboseLogging;
    private boolean muted;
    private boolean failAdDisplayIfDontKeepActivities;
    private String userIdentifier;
    private final Map<String, String> extraParameters = new HashMap<>();

    public AppLovinSdkSettings() {}

    public AppLovinSdkSettings(android.content.Context context) {}

    public void setVerboseLogging(boolean enabled) { verboseLogging = enabled; }

    public boolean isVerboseLoggingEnabled() { return verboseLogging; }

    public void setMuted(boolean muted) { this.muted = muted; }

    public boolean isMuted() { return muted; }

    public void setShouldFailAdDisplayIfDontKeepActivitiesIsEnabled(boolean value) { failAdDisplayIfDontKeepActivities = value; }

    public void setUserIdentifier(String id) { userIdentifier = id; }

    public String getUserIdentifier() { return userIdentifier; }

    public void setExtraParameter(String key, String value) { extraParameters.put(key, value); }

    public Map<String, String> getExtraParameters() { return new HashMap<>(extraParameters); }
}
