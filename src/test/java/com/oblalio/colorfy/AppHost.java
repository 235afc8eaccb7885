package com.oblalio.colorfy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import com.eldatec.libs.analytics.AnalyticsListener;
import com.eldatec.libs.analytics.AnalyticsManager;
import com.oblalio.colorfy.debug.DebugRcOverrides;
import com.oblalio.colorfy.loopback.NtpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host, Robolectric (README: mvn -q test -Dtest=AppHost): MainActivity goes through
 * create, start and resume, its window is saved as target/app.png, and the fragment showing is printed.
 * Its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = CoreJobsTest.PHONE)
public class AppHost {
    private static NtpServer ntp;

    /** Creates the manifest's content providers, as Android does when it starts an app (Robolectric leaves them). */
    @SuppressWarnings("unchecked")
    static void startProviders() throws Exception {
        // Server time comes from a clock on this machine, never the public NTP servers
        if (ntp == null) {
            ntp = new NtpServer();
            ntp.start();
            ntp.useForApp();
        }
        String name = RuntimeEnvironment.getApplication().getPackageName();
        // Firebase sessions sends the app's foreground/background to its bound lifecycle service; Robolectric binds
        // with a null binder unless given one, the send throws on a Firebase thread and Crashlytics' handler exits the JVM
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(name, "com.google.firebase.sessions.SessionLifecycleService"),
                new Messenger(new Handler(Looper.getMainLooper())).getBinder());
        ProviderInfo[] providers = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(name, PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
        }
    }

    @Test
    public void run() throws Exception {
        startProviders();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        File file = layOut(activity, "app");

        Fragment showing = activity.getSupportFragmentManager().findFragmentById(R.id.navigation_manager);
        System.out.println("Showing: " + (showing == null ? "nothing" : showing.getClass().getName()));
        System.out.println("Window saved: " + file.getAbsolutePath());
    }

    /** Lays the window out at 1080x1920 as a phone shows it and saves it as target/[name].png (native graphics draw it). */
    static File layOut(Activity activity, String name) throws IOException {
        View window = fit(activity);
        Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File file = new File("target/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Lays the window out at 1080x1920, as a phone shows it, and answers it. */
    static View fit(Activity activity) {
        View window = activity.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        return window;
    }

    /** True when a user sees part of the view in the laid-out window: shown, sized, inside each parent it sits in. */
    static boolean onScreen(View view) {
        Rect seen = inWindow(view);
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            if (!seen.intersect(inWindow((View) p))) {
                return false;
            }
        }
        return view.isShown() && !seen.isEmpty();
    }

    /** The view's rectangle in the window. */
    static Rect inWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Keeps the subscription offer (due as paintings are entered and the menu is opened again) from covering the screens checked. */
    static void noSubscriptionOffer() {
        RuntimeEnvironment.getApplication().getSharedPreferences(DebugRcOverrides.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("SubscriptionOfferEnabled", "false").commit();
    }

    /** Adds each analytics event the app sends (name + params) to [events]. */
    static void recordEvents(List<String> events) {
        AnalyticsManager.getInstance().addListener(new AnalyticsListener() {
            @Override
            public void onEventPosted(String eventName, Map<String, String> params, boolean unique) {
                events.add(eventName + params);
            }

            @Override
            public void onSessionStarted() {
            }

            @Override
            public void onSessionEnded() {
            }
        });
    }
}
