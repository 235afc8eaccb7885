/*
 * Builds the Platform SDK once per process, exposes its services through a singleton, and relays
 * the purchases-ready callback to later listeners. init must return true before get is called. A
 * failed build is reported to Crashlytics and leaves instance null, so a later init tries again.
 * Building also writes a provisional install ID when none exists and clears it after success,
 * reorders the analytics stacks, and registers experiment tags on the legacy analytics manager.
 */
package com.oblalio.colorfy.platform;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.oblalio.colorfy.UserData;
import com.oblalio.colorfy.services.ExperimentTags;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.beltatia.platform.PlatformIdentification;
import com.beltatia.platform.api.CoreServicesOptions;
import com.beltatia.platform.api.Outcome;
import com.beltatia.platform.api.PlatformEnvironment;
import com.beltatia.platform.api.WildlifePlatform;
import com.beltatia.platform.api.WildlifePlatformBuilder;
import com.beltatia.platform.api.WildlifePlatformOptions;
import com.beltatia.platform.api.analytics.Analytics;
import com.beltatia.platform.api.analytics.AnalyticsOptions;
import com.beltatia.platform.api.configuration.Configuration;
import com.beltatia.platform.api.configuration.ConfigurationOptions;
import com.beltatia.platform.api.identification.IdentificationOptions;
import com.beltatia.platform.api.notifications.Notifications;
import com.beltatia.platform.api.purchases.Purchases;
import com.beltatia.platform.api.purchases.PurchasesOptions;
import com.beltatia.platform.api.purchases.StoreType;
import com.eldatec.libs.analytics.AnalyticsManager;

import java.util.Collections;
import java.util.function.Consumer;

import kotlin.Unit;

public final class PlatformServices {
    public static final String PROJECT_ID = "your-project-id";

    /**
     * Static, so it outlives any one build. Its executor posts each consumer to the main looper,
     * so listeners run on the main thread.
     */
    private static final DeferredValue purchasesReady = new DeferredValue(runnable -> new Handler(Looper.getMainLooper()).post(runnable));

    /**
     * Guarded by the class lock of the synchronized get and init, and set only by an init whose
     * build succeeded.
     */
    private static PlatformServices instance;

    private final WildlifePlatform platform;

    private PlatformServices(WildlifePlatform platform) {
        this.platform = platform;
    }

    public static synchronized PlatformServices get() {
        if (instance == null) {
            throw new IllegalStateException("The Platform SDK is not built in this session");
        }
        return instance;
    }

    /**
     * Builds the Platform SDK once per process and returns whether it is
     * available: this call's build if it succeeded, or an earlier one.
     */
    public static synchronized boolean init(Activity launchActivity, ExperimentTags tags) {
        if (instance != null) {
            return true;
        }
        // A null platform means the failure was already reported, and instance stays null so
        // another init can retry.
        WildlifePlatform platform = buildPlatform(launchActivity, tags);
        if (platform == null) {
            return false;
        }

        // The identifiers are set before instance is published, so no caller of get sees the
        // platform without them.
        platform.getAnalytics().setIdentifier("platform-sdk-test-group", tags.testGroup());
        platform.getAnalytics().setIdentifier("platform-sdk-test-group-source", tags.source());
        // Restores is_paying_user from the saved flag.
        new PayingUserTracker(launchActivity, platform.getAnalytics()).syncPayingIdentifier();

        instance = new PlatformServices(platform);
        return true;
    }

    /**
     * Builds the Platform SDK. Returns null, after reporting the failure, when the
     * build fails, throws, or lacks Analytics, Purchases or Notifications.
     */
    private static WildlifePlatform buildPlatform(Activity launchActivity, ExperimentTags tags) {
        WildlifePlatform platform = null;
        try {
            // Writes a fresh UUID only when no install ID is stored and returns it, or returns
            // null when one already existed.
            String installId = InstallIdStore.ensureInstallId(launchActivity);
            IdentificationOptions identification = new IdentificationOptions(UserData.getUserId(launchActivity));
            // Uses the same scope name and fetch timeout as PlatformConfigStore, so both work on
            // the same scope.
            ConfigurationOptions configuration = new ConfigurationOptions(null, PlatformConfigStore.SCOPE, true,
                PlatformConfigStore.FETCH_TIMEOUT_MILLIS, 5 * 60 * 1000L);
            CoreServicesOptions core = new CoreServicesOptions(identification, null, null,
                null, configuration, null, null);
            WildlifePlatformOptions options = new WildlifePlatformOptions(core);

            // The purchases callback completes purchasesReady, and only its first result is kept.
            Outcome built = new WildlifePlatformBuilder(launchActivity, PROJECT_ID,
                PlatformEnvironment.PRODUCTION, options)
                .withAnalytics(createAnalyticsOptions(launchActivity))
                .withPurchases(new PurchasesOptions(PlatformBilling.productConfigurations(launchActivity), result -> {
                    onPurchasesReady(result);
                    return Unit.INSTANCE;
                }, Collections.emptyMap(), Collections.singleton(StoreType.NATIVE)))
                .withNotifications(PlatformLocalNotifications.createOptions())
                .build();

            if (!OutcomeUtils.isSuccess(built)) {
                reportFailure("build failed: " + OutcomeUtils.describeFailure(built), null);
                return null;
            }
            platform = (WildlifePlatform) OutcomeUtils.getSuccessValue(built);
            // Analytics, Purchases and Notifications are all required.
            if (platform.getAnalytics() == null || platform.getPurchases() == null
                    || platform.getNotifications() == null) {
                reportFailure("built without Analytics, Purchases or Notifications", null);
                // The platform is disposed before returning null because it will not be published.
                platform.dispose();
                return null;
            }

            // Throws IllegalStateException when no PLATFORM stack exists, and the catch below then
            // disposes the built platform.
            AnalyticsStackOrder.prioritizePlatformStack();
            applyExperimentTags(tags);
            // This runs only on success and removes the ID this call wrote, provided it is
            // unchanged. The failure paths leave the ID stored.
            InstallIdStore.clearInstallId(launchActivity, installId);
            return platform;
        } catch (Throwable t) {
            reportFailure("build threw", t);
            // platform is non-null only when the throw came after a successful build. A failure in
            // dispose is swallowed because the original failure has already been reported.
            if (platform != null) {
                try {
                    platform.dispose();
                } catch (Throwable ignored) {
                }
            }
            return null;
        }
    }

    private static void onPurchasesReady(Object result) {
        purchasesReady.complete(result);
    }

    /**
     * Logs a build failure and reports it to Crashlytics.
     */
    private static void reportFailure(String message, Throwable throwable) {
        Log.e("PlatformServices", "Platform SDK " + message + "; running the legacy stack", throwable);
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.log("Platform SDK " + message);
        // Without a throwable, a new IllegalStateException carries the message, so an exception is
        // recorded in both cases.
        crashlytics.recordException(throwable != null ? throwable : new IllegalStateException("Platform SDK " + message));
    }

    public Analytics analytics() {
        return platform.getAnalytics();
    }

    public Configuration configuration() {
        return platform.getConfiguration();
    }

    /**
     * The legacy first-install id, or the SDK's device id when there is none.
     */
    public String legacyFirstInstallId(Context context) {
        String legacyFirstInstall = PlatformIdentification.getLegacyFirstInstallId(context);
        // An empty or null legacy ID falls back to the SDK's device ID.
        return TextUtils.isEmpty(legacyFirstInstall) ? platform.getIdentification().getDeviceId() : legacyFirstInstall;
    }

    public Notifications notifications() {
        return platform.getNotifications();
    }

    public Purchases purchases() {
        return platform.getPurchases();
    }

    public void whenPurchasesInitialized(Consumer<Object> consumer) {
        // The consumer runs on the main thread, posted right away if purchases have already
        // reported and otherwise when they do. DeferredValue holds only one pending consumer.
        purchasesReady.whenComplete(consumer);
    }

    private static AnalyticsOptions createAnalyticsOptions(Activity launchActivity) {
        AnalyticsOptions options = new AnalyticsOptions(java.util.Collections.emptyList());
        // A package a.b yields the app id "android-a.b".
        options.setTopazAppIdOverride(topazAppId(launchActivity));
        return options;
    }

    private static String topazAppId(Activity launchActivity) {
        return "android-" + launchActivity.getApplicationContext().getPackageName();
    }

    private static void applyExperimentTags(ExperimentTags tags) {
        // Every event passing through the legacy manager gets the tags applied to its custom
        // attributes.
        AnalyticsManager.getInstance().addEventModifier((eventName, customAttributes) -> tags.applyTo(customAttributes));
    }
}
