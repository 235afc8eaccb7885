/*
 * Stand-in for the AppLovin MAX SDK, which is not served: only the members the adsmanager and
 * brirarix MAX adapters call. Initialization completes at once on the main thread; no ad network is reached.
 */
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    public static final String VERSION = "stand-in";

    private static AppLovinSdk instance;
    private static Context appContext;

    private AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private String sdkKey;
    private String mediationProvider;
    private String userIdentifier;
    private final AppLovinEventService eventService = new AppLovinEventService();
    private AppLovinSdkConfiguration configuration;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private AppLovinSdk() {}

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (appContext == null) appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    /** The older entry point: the SDK key and settings travel with the instance. */
    public static synchronized AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        AppLovinSdk sdk = getInstance(context);
        sdk.sdkKey = sdkKey;
        if (settings != null) sdk.settings = settings;
        return sdk;
    }

    /** The context the SDK was first asked for with; views built without a context use it. */
    public static synchronized Context applicationContext() {
        if (appContext == null) throw new IllegalStateException("AppLovinSdk.getInstance was never called");
        return appContext;
    }

    public AppLovinSdkSettings getSettings() { return settings; }

    public String getSdkKey() { return sdkKey; }

    public void setMediationProvider(String provider) { mediationProvider = provider; }

    public String getMediationProvider() { return mediationProvider; }

    public void setUserIdentifier(String id) { userIdentifier = id; }

    public String getUserIdentifier() { return userIdentifier; }

    /** The older initialization call: completes at once on the main thread, like initialize. */
    public void initializeSdk(SdkInitializationListener listener) {
        initialize(AppLovinSdkInitializationConfiguration.builder(sdkKey == null ? "" : sdkKey, appContext).build(), listener);
    }

    public AppLovinEventService getEventService() { return eventService; }

    public boolean isInitialized() { return configuration != null; }

    public void initialize(AppLovinSdkInitializationConfiguration config, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (configuration == null) configuration = new AppLovinSdkConfiguration(config);
            if (listener != null) listener.onSdkInitialized(configuration);
        });
    }
}
