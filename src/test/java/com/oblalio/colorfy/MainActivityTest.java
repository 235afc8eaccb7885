/*
 * Starts MainActivity under Robolectric and checks the first screen, a menu that survives
 * recreate, the consent popup for a German locale, the retention alarms across leaving and coming
 * back, and that no space is kept for a banner that did not fill. startProviders or
 * CoreJobsTest.start prepare the app before each activity is built.
 */
package com.oblalio.colorfy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import adsmanager.backend.LoopbackAdsBackend;

import com.eldatec.libs.notifications.NotificationManager;
import com.oblalio.colorfy.UI3.MenuFragment3;
import com.oblalio.colorfy.ads.AdsManager;
import com.oblalio.colorfy.debug.DebugRcOverrides;
import com.oblalio.colorfy.gdpr.GDPRFragment;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheMenu() throws Exception {
        AppHost.startProviders();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running the main looper's queued tasks lets posted fragment transactions finish before
        // the container is read.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment showing = activity.getSupportFragmentManager().findFragmentById(R.id.navigation_manager);
        assertTrue(String.valueOf(showing), showing instanceof MenuFragment3);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRecreatedActivityComesBackToAWorkingMenu() throws Exception {
        AppHost.startProviders();
        // setup() takes the activity through create, start and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        CoreJobsTest.idle();
        // A configuration change, or the language cheat's recreate()
        MainActivity activity = controller.recreate().get();
        CoreJobsTest.idle();

        // After recreate, the container holds the menu again, with a view that can be laid out.
        Fragment showing = activity.getSupportFragmentManager().findFragmentById(R.id.navigation_manager);
        assertTrue(String.valueOf(showing), showing instanceof MenuFragment3);
        AppHost.layOut(activity, "recreated_menu");
        RecyclerView library = showing.getView().findViewById(R.id.recyclerView);
        // The last bound child of the library list must be on screen in the laid-out window.
        assertTrue(AppHost.onScreen(library.getChildAt(library.getChildCount() - 1)));
    }

    @Test
    public void withoutTheIntroPaywallConsentIsAskedAtOnce() throws Exception {
        // The default locale is saved and restored in finally, so later tests in the same JVM keep
        // their locale.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // A new user outside the paywall group (the default weights): the intro counts as passed
            MainActivity activity = CoreJobsTest.start(null);
            // The menu shows at once, with the consent popup over it in its own container.
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.navigation_manager) instanceof MenuFragment3);
            Fragment popup = activity.getSupportFragmentManager().findFragmentById(R.id.gdpr_popup_container);
            assertTrue(String.valueOf(popup), popup instanceof GDPRFragment);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void leavingSchedulesTheRetentionNotificationsAndComingBackClearsThem() throws Exception {
        AppHost.startProviders();
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        CoreJobsTest.idle();
        // While the activity is in the foreground, no alarm is scheduled.
        assertEquals(0, scheduledAlarms());

        // Pausing and stopping schedules more than one alarm.
        app.pause().stop();
        assertTrue(scheduledAlarms() > 1);

        // Starting and resuming again cancels all of them.
        app.start().resume();
        assertEquals(0, scheduledAlarms());
    }

    /**
     * The alarms of the notifications library (a process singleton, on the context it was first made with), once
     * the work queued on its thread is done.
     */
    private static int scheduledAlarms() throws Exception {
        NotificationManager notifications = NotificationManager.getInstance();
        // Waits up to 10 s for an empty task on the library's executor; since the method comment
        // puts it on one thread, earlier queued work is done first. TimeoutException fails the
        // test.
        notifications.getExecutor$core_release().submit(() -> { }).get(10, TimeUnit.SECONDS);
        // Alarms are read from the context the library holds, which may not be the activity.
        AlarmManager alarms = (AlarmManager) notifications.getContext().getSystemService(Context.ALARM_SERVICE);
        return shadowOf(alarms).getScheduledAlarms().size();
    }

    @Test
    public void theMenuKeepsNoRoomForABannerThatDidNotFill() throws Exception {
        // The ads configuration sells banners through MAX, whose stand-in never fills
        try (LoopbackAdsBackend ads = LoopbackAdsBackend.start().pointSdkHere()) {
            // The ads scope enables mediation with one banner unit, menu-banner.
            ads.setScope("ads-sdk", "{\"mediation\":\"MAX\",\"enabled\":true,"
                    + "\"maxConfig\":{\"sdkKey\":\"key\",\"bannerAdUnits\":[{\"adUnitId\":\"menu-banner\"}]}}");
            // Turns the main-menu banner on through the debug overrides, committed before the
            // activity starts.
            RuntimeEnvironment.getApplication().getSharedPreferences(DebugRcOverrides.PREFERENCES, Context.MODE_PRIVATE).edit()
                    .putBoolean("BannerMainMenuEnabled", true).commit();
            MainActivity activity = CoreJobsTest.start(null);
            // Its load is asked for once the SDK has its configuration
            Thread.sleep(2000);
            CoreJobsTest.idle();

            // No banner is on screen and its holder is GONE, so no space is taken.
            assertFalse(AdsManager.getInstance().isBannerOnScreen());
            assertEquals(View.GONE, activity.findViewById(R.id.bannerHolder).getVisibility());
        }
    }
}
