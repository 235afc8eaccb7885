package com.oblalio.colorfy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.colorfy.UI3.MenuFragment3;
import com.oblalio.colorfy.gdpr.GDPRFragment;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheMenu() throws Exception {
        AppHost.startProviders();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment showing = activity.getSupportFragmentManager().findFragmentById(R.id.navigation_manager);
        assertTrue(String.valueOf(showing), showing instanceof MenuFragment3);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRecreatedActivityComesBackToAWorkingMenu() throws Exception {
        AppHost.startProviders();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        CoreJobsTest.idle();
        // A configuration change, or the language cheat's recreate()
        MainActivity activity = controller.recreate().get();
        CoreJobsTest.idle();

        Fragment showing = activity.getSupportFragmentManager().findFragmentById(R.id.navigation_manager);
        assertTrue(String.valueOf(showing), showing instanceof MenuFragment3);
        AppHost.layOut(activity, "recreated_menu");
        RecyclerView library = showing.getView().findViewById(R.id.recyclerView);
        assertTrue(AppHost.onScreen(library.getChildAt(library.getChildCount() - 1)));
    }

    @Test
    public void withoutTheIntroPaywallConsentIsAskedAtOnce() throws Exception {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // A new user outside the paywall group (the default weights): the intro counts as passed
            MainActivity activity = CoreJobsTest.start(null);
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.navigation_manager) instanceof MenuFragment3);
            Fragment popup = activity.getSupportFragmentManager().findFragmentById(R.id.gdpr_popup_container);
            assertTrue(String.valueOf(popup), popup instanceof GDPRFragment);
        } finally {
            Locale.setDefault(locale);
        }
    }
}
