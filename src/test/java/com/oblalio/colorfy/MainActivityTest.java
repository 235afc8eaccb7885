package com.oblalio.colorfy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.oblalio.colorfy.UI3.MenuFragment3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
