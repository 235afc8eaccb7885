package com.oblalio.colorfy.services;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.oblalio.colorfy.AppBilling;
import com.oblalio.colorfy.experiment.ExperimentAssignment;
import com.oblalio.colorfy.localnotification.LocalNotificationManager;
import com.oblalio.colorfy.platform.PlatformBilling;
import com.oblalio.colorfy.platform.PlatformLocalNotifications;
import com.oblalio.colorfy.platform.PlatformServices;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.beltatia.platform.PlatformNotifications;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * The app's pillar wiring, one per process, dispatching each service between the legacy
 * implementation and the platform stack.
 *
 * Multi-arch assignments whose platform stack fails to initialise degrade to the fallback
 * assignment.
 */
public final class AppServices {

    private static ExperimentAssignment assignment;
    private static boolean platformActive;

    private static Billing billing;

    private static LocalNotifications localNotifications;

    /**
     * Wires the process's pillars for the given assignment and tags crash reports with it.
     * Does nothing once an assignment is set.
     */
    public static synchronized void init(Activity activity, ExperimentAssignment resolved) {
        // The first call wins. A later call with a different assignment changes nothing.
        if (assignment != null) {
            return;
        }
        // Short-circuits, so PlatformServices.init only runs for multi-arch assignments. If it
        // returns false, the platform pillar stays off.
        platformActive = resolved.multiArch && PlatformServices.init(activity, new ExperimentTags(resolved));
        if (resolved.multiArch && !platformActive) {
            resolved = ExperimentAssignment.fallback("stack-missing");
        }
        assignment = resolved;
        // Tags come from the final assignment, so crash reports show "stack-missing" when the
        // fallback was taken.
        ExperimentTags tags = new ExperimentTags(resolved);
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey(ExperimentTags.KEY_TEST_GROUP, tags.testGroup());
        crashlytics.setCustomKey(ExperimentTags.KEY_TEST_GROUP_SOURCE, tags.source());
        Log.i("AppServices", assignment.toString());
    }

    public static synchronized ExperimentAssignment assignment() {
        // Before init, this reports a "no-answer" fallback without storing it, so a later init
        // still takes effect.
        return assignment != null ? assignment : ExperimentAssignment.fallback("no-answer");
    }

    /** Picks the implementation for the active pillar. */
    public static <T> T choose(Supplier<T> legacy, Supplier<T> multiArch) {
        // Reads the flag under the lock but runs the supplier outside it. Before init the flag is
        // false, so the legacy supplier is used.
        boolean active;
        synchronized (AppServices.class) {
            active = platformActive;
        }
        return active ? multiArch.get() : legacy.get();
    }

    /**
     * The pillar is fixed on the first call. Calling this before init() locks in the legacy
     * billing for the process.
     */
    public static synchronized void initBilling(Activity activity) {
        if (billing == null) {
            billing = choose(() -> new AppBilling(activity), () -> new PlatformBilling(activity));
        }
    }

    public static synchronized Billing billing() {
        if (billing == null) {
            throw new IllegalStateException("Call initBilling() first");
        }
        return billing;
    }

    // Runs each task on a new thread, off the caller's thread.
    static Executor EXECUTOR =
            runnable -> new Thread(runnable, "cancel-platform-notifications").start();

    private static void cancelScheduledNotifications(Context context) {
        // Cancels any platform notifications still scheduled when the legacy pillar is used.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        EXECUTOR.execute(() -> PlatformNotifications.cancelAllScheduled(appContext));
    }

    public static synchronized void initLocalNotifications(Context context) {
        if (localNotifications == null) {
            // Only the legacy path cancels. This clears platform notifications that are still
            // scheduled while the legacy manager is used.
            localNotifications = choose(() -> {
                cancelScheduledNotifications(context);
                return new LocalNotificationManager(context);
            }, () -> new PlatformLocalNotifications(context));
        }
    }

    public static synchronized LocalNotifications localNotifications() {
        if (localNotifications == null) {
            throw new IllegalStateException("Call initLocalNotifications() first");
        }
        return localNotifications;
    }
}
