package com.oblalio.colorfy;

import static com.oblalio.colorfy.CoreJobsTest.idle;
import static com.oblalio.colorfy.CoreJobsTest.newVersion;
import static com.oblalio.colorfy.CoreJobsTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.oblalio.colorfy.UI.PaintingFragmentOpen;
import com.oblalio.colorfy.UI3.MenuFragment3;
import com.oblalio.colorfy.ads.AdsManager;
import com.oblalio.colorfy.content.PaintingVersion;
import com.oblalio.colorfy.painting.PaintingSnapshotManager;
import com.oblalio.colorfy.painting.UserAction;

import java.lang.reflect.Field;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Colouring, from MainActivity: real pixels (native graphics) so the region map is read; a class of its own so the
 * other jobs keep plain graphics.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintingJobTest {

    /** Opens a version of a library picture the way VolumeFragment3.openPainting does. */
    static PaintingFragmentOpen open(PaintingVersion version) {
        PaintingFragmentOpen painting = new PaintingFragmentOpen();
        Bundle args = new Bundle();
        args.putString("painting_img_name", version.getImgFileName());
        args.putInt("painting_version", version.getVersion());
        painting.setArguments(args);
        NavigationManager.getInstance().goToFragment(painting);
        idle();
        return painting;
    }

    /** Opens a new version of a library picture and taps its corner region. */
    static PaintingFragmentOpen openAndTap(MainActivity activity, PaintingVersion version) throws Exception {
        PaintingFragmentOpen painting = open(version);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.navigation_manager) instanceof PaintingFragmentOpen);
        tap(painting, version);
        return painting;
    }

    /** Taps the corner region until the painting records it (taps before the region map is ready are ignored). */
    static UserAction tap(PaintingFragmentOpen painting, PaintingVersion version) throws Exception {
        View canvas = ((ViewGroup) painting.getView().findViewById(R.id.painting_view)).getChildAt(0);
        for (int i = 0; i < 100 && !version.isPainted(); i++) {
            long t = SystemClock.uptimeMillis();
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 0, 0, 0));
            idle();
            Thread.sleep(50);
        }
        return version.getHistory().getLastValidPaintAction();
    }

    /** A user who waits is shown the tap tutorial, its animation centred and its words below; the tap hides it. */
    @Test
    @Config(qualifiers = CoreJobsTest.PHONE)
    public void tapColoursARegionAndUndoTakesItBack() throws Exception {
        MainActivity activity = start(null);
        PaintingVersion version = newVersion();
        PaintingFragmentOpen painting = open(version);
        View overlay = painting.getView().findViewById(R.id.tutorial_overlay);
        // It shows 5 s (remote config's TutorialTapMilliseconds) after the painting is ready, which its loading thread says
        for (int i = 0; i < 100 && !overlay.isShown(); i++) {
            idle();
            Thread.sleep(50);
        }
        AppHost.layOut(activity, "tap-tutorial");
        View animation = painting.getView().findViewById(R.id.tap_tutorial);
        View text = painting.getView().findViewById(R.id.tutorial_text);
        assertTrue(AppHost.onScreen(animation) && AppHost.onScreen(text));
        assertEquals(overlay.getWidth() / 2, animation.getLeft() + animation.getWidth() / 2, 2);
        assertEquals(overlay.getHeight() / 2, animation.getTop() + animation.getHeight() / 2, 2);
        assertTrue(text.getTop() >= animation.getBottom());

        tap(painting, version);
        assertFalse(overlay.isShown());
        assertEquals(1, version.getHistory().countMeaningfulActions());
        assertEquals(Color.WHITE, version.getHistory().getLastValidPaintAction().getColorFrom());

        painting.getView().findViewById(R.id.undoButtonLayout).performClick();
        assertEquals(0, version.getHistory().countMeaningfulActions());
    }

    /** Back on a painting whose export fails (its file can't be written) leaves the screen usable, not behind the loading overlay. */
    @Test
    public void aFailedExportDoesNotLeaveTheScreenBlocked() throws Exception {
        MainActivity activity = start(null);
        PaintingVersion version = newVersion();
        PaintingFragmentOpen painting = openAndTap(activity, version);
        assertTrue(PaintingSnapshotManager.getInstance().getFileReference(version.getVersionImgFileName(), false).mkdirs());

        painting.exitScreen(true);
        View loading = activity.findViewById(R.id.loading);
        for (int i = 0; i < 40 && loading.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(View.GONE, loading.getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.navigation_manager) instanceof PaintingFragmentOpen);
    }

    /** With the painting banner on, leaving the painting takes it off the ads manager's banner listeners (it has no getter). */
    @Test
    public void leavingThePaintingStopsItsBannerCallbacks() throws Exception {
        MainActivity activity = start(null);
        SharedPreferences overrides = SocialScreensTest.remoteConfigOverrides();
        overrides.edit().putBoolean("BannerPaintingEnabled", true).commit();
        try {
            PaintingFragmentOpen painting = openAndTap(activity, newVersion());
            Field field = AdsManager.class.getDeclaredField("bannerVisibilityListeners");
            field.setAccessible(true);
            Set<?> listeners = (Set<?>) field.get(AdsManager.getInstance());
            assertTrue(listeners.contains(painting));

            activity.onBackPressed();
            for (int i = 0; i < 50 && !(activity.getSupportFragmentManager().findFragmentById(R.id.navigation_manager) instanceof MenuFragment3); i++) {
                Thread.sleep(50);
                idle();
            }
            assertFalse(listeners.contains(painting));
        } finally {
            overrides.edit().remove("BannerPaintingEnabled").commit();
        }
    }

}
