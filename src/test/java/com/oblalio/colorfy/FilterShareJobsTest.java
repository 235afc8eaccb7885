/*
 * Drives the app from colouring a new picture through Next to the filter screen or the share
 * screen, then checks preset locking, the edit sliders and the share flow. openFilters reports
 * more device memory and then calls colourAndNext, which taps done and polls the navigation
 * container until a screen other than the painting screen shows. item then lays out one tab's list
 * so the holder at a position exists and can be clicked. The tests share the debug remote-config
 * overrides written before each test and the AppState instance, whose filter values they read
 * after moving sliders.
 */
package com.oblalio.colorfy;

import static com.oblalio.colorfy.CoreJobsTest.idle;
import static com.oblalio.colorfy.CoreJobsTest.newVersion;
import static com.oblalio.colorfy.CoreJobsTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.colorfy.UI.PaintingFragmentOpen;
import com.oblalio.colorfy.UI3.FilterFragment3;
import com.oblalio.colorfy.UI3.SharePaintingFragment3;
import com.oblalio.colorfy.abtests.ABTestManager;
import com.oblalio.colorfy.content.PaintingVersion;
import com.oblalio.colorfy.debug.DebugRcOverrides;
import com.oblalio.colorfy.filter.LockedPresetsABTest;
import com.oblalio.colorfy.newfilters.imagefilters.GPUImageToneCurveFilter;
import com.oblalio.colorfy.paywall.PaywallFragmentCBN;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;

import java.io.IOException;
import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import project.android.imageprocessing.filter.GenericFilter;

/**
 * Filters and sharing, from the painting screen's Next as the app goes there (native graphics, as the colouring needs).
 * The filter preview draws through GL, which the host lacks: these tests check what runs around it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterShareJobsTest {

    /** Colours a region of a new picture, taps Next and waits for the export to open the next screen. */
    private static Fragment colourAndNext(MainActivity activity, PaintingVersion version) throws Exception {
        // openAndTap returns the painting fragment after a region is coloured; its done button is
        // the Next that starts the export.
        PaintingJobTest.openAndTap(activity, version).getView().findViewById(R.id.done_button).performClick();
        Fragment shown = null;
        // Polls up to 50 times at 50 ms, about 2.5 s, stopping once the container holds something
        // else; if nothing changes, the painting fragment or null is returned and the caller's
        // cast or instanceof check fails.
        for (int i = 0; i < 50 && (shown == null || shown instanceof PaintingFragmentOpen); i++) {
            // Sleeping lets the export run outside the main looper; idle() then runs what is
            // queued on that looper, including the fragment transaction.
            Thread.sleep(50);
            idle();
            shown = activity.getSupportFragmentManager().findFragmentById(R.id.navigation_manager);
        }
        return shown;
    }

    /** The filters need a device with more than 1 GiB (TabletSupport.canUseFilters). */
    private static FilterFragment3 openFilters(MainActivity activity) throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 2L << 30 is 2^31 bytes, 2 GiB, which is above the 1 GiB limit; it must be set before
        // Next is tapped for the filter screen to be chosen.
        memory.totalMem = 2L << 30;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // If Next opened any other screen, this cast throws and the calling test fails.
        return (FilterFragment3) colourAndNext(activity, newVersion());
    }

    /** The item at position on a tab of the filter pager (0 presets, 1 edit), scrolled into view. */
    private static View item(FilterFragment3 filters, int tab, int position) {
        // The tab number indexes the child manager's fragment list, so it relies on the pages
        // being held in tab order.
        RecyclerView list = filters.getChildFragmentManager().getFragments().get(tab).getView()
                .findViewById(R.id.gpuimage_recyclerview_3);
        // The list gets no size from the test window by itself; measuring and laying it out at
        // exactly 1080×300 after the scroll binds holders around the position.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        // findViewHolderForAdapterPosition returns null for a position that is not bound, and
        // .itemView then throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Remote config (its debug overrides) puts every user in the locked-presets test group, which lasts the process,
     * and keeps the subscription offer (due as the paintings entered across this class's tests add up) off.
     */
    @Before
    public void lockedPresetsForEveryone() {
        // commit() writes synchronously, so the overrides are stored before any test starts the
        // activity; percent A 0 and C 100 leave no users outside group C.
        RuntimeEnvironment.getApplication().getSharedPreferences(DebugRcOverrides.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("IsOnline", "true").putInt("ABTestLockedPresetsPercentA", 0)
                .putInt("ABTestLockedPresetsPercentC", 100).putString("SubscriptionOfferEnabled", "false").commit();
    }

    @Test
    @Config(qualifiers = CoreJobsTest.PHONE)
    public void lockedPresetAsksForTheSubscriptionInsteadOfExporting() throws Exception {
        MainActivity activity = start(null);
        FilterFragment3 filters = openFilters(activity);
        LockedPresetsABTest test = (LockedPresetsABTest) ABTestManager.getInstance().getTest(LockedPresetsABTest.class);
        int locked = 0;
        // Walks the presets from index 0 to the first one the test reports as locked; e.g. if
        // presets 0 and 1 are free and 2 is locked, locked ends at 2. With no locked preset, get()
        // runs past the end and throws.
        while (!test.isFilterLocked(filters.presetArray.get(locked).presetType)) {
            locked++;
        }

        View preset = item(filters, 0, locked);
        // The lock badge on that holder is visible.
        assertEquals(View.VISIBLE, preset.findViewById(R.id.holder_filter_lock).getVisibility());
        // Gives the activity a real window size, so onScreen and inWindow return usable geometry.
        AppHost.layOut(activity, "filter_list");
        ViewGroup list = (ViewGroup) preset.getParent();
        // For each bound holder, its name must be on screen whenever the holder is, and no shown
        // image, colour or lock view may overlap the name's rectangle; the preset name is the
        // failure message.
        for (int i = 0; i < list.getChildCount(); i++) {
            View holder = list.getChildAt(i);
            TextView name = holder.findViewById(R.id.holder_filter_text);
            assertTrue(name.getText().toString(), AppHost.onScreen(name) || !AppHost.onScreen(holder));
            for (int cover : new int[] {R.id.holder_filter_img, R.id.holder_filter_color, R.id.holder_filter_lock}) {
                View over = holder.findViewById(cover);
                assertFalse(name.getText().toString(), over.isShown() && Rect.intersects(AppHost.inWindow(name), AppHost.inWindow(over)));
            }
        }
        // A locked preset can still be selected, and AppState stores its index.
        preset.performClick();
        assertEquals(locked, AppState.getInstance().getFilterPreset());

        // With a locked preset chosen, the right top button shows the paywall in the dialog
        // container, and no export is started.
        filters.getView().findViewById(R.id.top_menu_button_right_button).performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.dialog_container) instanceof PaywallFragmentCBN);
        assertFalse(filters.exportingImage);
    }

    @Test
    public void tiltShiftSliderOpensOffAndKeepsItsOwnValue() throws Exception {
        MainActivity activity = start(null);
        FilterFragment3 filters = openFilters(activity);
        int tiltShift = 4; // the edit tab's order: vignette, saturation, contrast, brightness, tilt-shift, ...
        item(filters, 1, tiltShift).performClick();
        SeekBar slider = filters.getView().findViewById(R.id.filter_slider_bar);
        // The tilt-shift slider opens at 0.
        assertEquals(0, slider.getProgress());

        // Progress 30 reaches AppState as 0.3, that is progress / 100.
        slider.setProgress(30);
        assertEquals(0.3f, AppState.getInstance().getFilterTiltShift(), 0.001f);
        // Saturation keeps 0.5, so moving this slider changes only the tilt-shift value.
        assertEquals(0.5f, AppState.getInstance().getFilterSaturation(), 0.001f);

        // Back cancels the open slider, then leaves for the painting screen.
        activity.onBackPressed();
        // The first back returns tilt-shift to 0 and hides the slider; the second back leaves the
        // filter screen.
        assertEquals(0f, AppState.getInstance().getFilterTiltShift(), 0.001f);
        assertEquals(View.GONE, slider.getVisibility());
        activity.onBackPressed();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.navigation_manager) instanceof PaintingFragmentOpen);
    }

    @Test
    @Config(qualifiers = CoreJobsTest.PHONE)
    public void temperatureAndFadeSlidersKeepTheirOwnValues() throws Exception {
        MainActivity activity = start(null);
        FilterFragment3 filters = openFilters(activity);
        SeekBar slider = filters.getView().findViewById(R.id.filter_slider_bar);
        View apply = filters.getView().findViewById(R.id.filter_edit_menu_button);
        // For each slider: set 80 and apply, open saturation, apply, then reopen the slider; if
        // the sliders shared one value, saturation would show 80 or the reopened slider would not.
        for (int position : new int[] {5, 6}) { // temperature, fade
            item(filters, 1, position).performClick();
            slider.setProgress(80);
            apply.performClick();
            item(filters, 1, 1).performClick(); // saturation, untouched
            // 50 is saturation's default position, the 0.5 seen in the tilt-shift test; it stays
            // 50 on the second pass because each visit applies it unchanged.
            assertEquals(50, slider.getProgress());
            apply.performClick();
            item(filters, 1, position).performClick();
            assertEquals(80, slider.getProgress());
            apply.performClick();
        }
    }

    /** A preset's curve file that cannot be read leaves its tone curve drawing the picture unchanged. */
    @Test
    public void toneCurveWhoseFileFailsToReadStillDraws() {
        GPUImageToneCurveFilter curve = new GPUImageToneCurveFilter();
        // Each read of this stream throws, so loading the curve file fails on its first byte.
        curve.setFromCurveFileInputStream(new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("read failed");
            }
        });
        // The test passes if this call returns without throwing.
        curve.newTextureReady(1, new GenericFilter(), true);
    }

    @Test
    public void openSliderShowsItsControlsAndApplyKeepsTheValue() throws Exception {
        MainActivity activity = start(null);
        FilterFragment3 filters = openFilters(activity);
        // Opens the brightness slider, the fourth item of the edit tab.
        item(filters, 1, 3).performClick(); // brightness
        AppHost.layOut(activity, "filter_slider");
        View screen = filters.getView();
        SeekBar slider = screen.findViewById(R.id.filter_slider_bar);
        TextView cancel = screen.findViewById(R.id.top_menu_button_left_button);
        TextView apply = screen.findViewById(R.id.filter_edit_menu_button);
        TextView next = screen.findViewById(R.id.top_menu_button_right_button);
        // Each control must be on screen while the slider is open; the failure message is the
        // control's resource entry name.
        for (View control : new View[] {slider, cancel, apply, next}) {
            assertTrue(activity.getResources().getResourceEntryName(control.getId()), AppHost.onScreen(control));
        }
        // While a slider is open, the left top button reads cancel.
        assertEquals(activity.getString(R.string.cancel), cancel.getText().toString());
        assertEquals(activity.getString(R.string.filter_apply), apply.getText().toString());

        // Apply closes the slider but keeps 80 as brightness 0.8, and Next stays on screen.
        slider.setProgress(80);
        apply.performClick();
        AppHost.layOut(activity, "filter_applied");
        assertFalse(AppHost.onScreen(slider));
        assertTrue(AppHost.onScreen(next));
        assertEquals(0.8f, AppState.getInstance().getFilterBrightness(), 0.001f);
    }

    /** An app on the device that takes shared PNGs. */
    private static void installShareTarget(Context context, String packageName, String activity) throws Exception {
        ComponentName target = new ComponentName(packageName, activity);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("image/*");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(target);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(target, filter);
    }

    @Test
    @Config(qualifiers = CoreJobsTest.PHONE)
    public void shareListsWhatsappFirstSavesThePictureAndSendsIt() throws Exception {
        MainActivity activity = start(null);
        // Remote config lists Messenger before WhatsApp; the share screen puts WhatsApp first.
        installShareTarget(activity, "com.facebook.orca", "com.facebook.orca.ShareActivity");
        installShareTarget(activity, "com.whatsapp", "com.whatsapp.ContactPicker");
        PaintingVersion version = newVersion();
        // Without the memory for filters, Next goes straight to sharing.
        Fragment share = colourAndNext(activity, version);
        // The failure message is the fragment's toString, showing which screen opened instead.
        assertTrue(String.valueOf(share), share instanceof SharePaintingFragment3);

        ViewGroup options = share.getView().findViewById(R.id.buttonsContainer);
        // The two installed targets plus one option for any other app.
        assertEquals(3, options.getChildCount()); // WhatsApp, Messenger, Other
        AppHost.layOut(activity, "share");
        // Each option's label is its second child; it must be on screen and its text layout no
        // taller than the view, so no line is cut off.
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView label = (TextView) ((ViewGroup) options.getChildAt(i)).getChildAt(1);
            assertTrue(label.getText().toString(), AppHost.onScreen(label) && label.getLayout().getHeight() <= label.getHeight());
        }
        View caption = share.getView().findViewById(R.id.tv_other_label);
        // The caption must end within the root view's height.
        assertTrue(AppHost.onScreen(caption) && AppHost.inWindow(caption).bottom <= caption.getRootView().getHeight());
        ViewGroup first = (ViewGroup) options.getChildAt(0);
        // The first option is the target registered second, so the order comes from the share
        // screen, not from install order.
        assertEquals("Whatsapp", ((TextView) first.getChildAt(1)).getText().toString());
        first.performClick();
        idle();

        Uri saved;
        // Exactly one image row is expected, titled with the version's image file name followed by
        // "_"; its _ID builds the content Uri the share must carry.
        try (Cursor row = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.TITLE}, null, null, null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertTrue(row.getString(1).startsWith(version.getVersionImgFileName() + "_"));
            saved = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getString(0));
        }
        // Sharing starts ACTION_SEND on the first option's package, with the saved image as
        // EXTRA_STREAM, and records one sharing process.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getComponent().getPackageName());
        assertEquals(saved, sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(1, SimplePreferencesDataManager.getSharingProcessesInitialized(activity));
    }
}
