/*
 * Stand-in for the AppLovin MAX SDK, which is not served: only the members the adsmanager MAX
 * adapter calls. Initialization completes at once on the main thread; no ad network is reached.
 */
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    private final AppLovinSdkInitializationConfiguration initConfiguration;

    AppLovinSdkConfiguration(AppLovinSdkInitializationConfiguration initConfiguration) {
        this.initConfiguration = initConfiguration;
    }

    public boolean isTestModeEnabled() { return !initConfiguration.getTestDeviceAdvertisingIds().isEmpty(); }
}
