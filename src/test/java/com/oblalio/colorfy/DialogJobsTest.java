/*
 * Robolectric tests that start MainActivity, open a dialog or popup by the path a user takes, and
 * tap its buttons. Each test then checks which fragment fills dialog_container, popup_container or
 * navigation_manager. They cover deleting from My Works, the blank-picture popup, the daily
 * palette page and vote, the daily image offer and the image id dialog. Setup comes from
 * CoreJobsTest and PaintingJobTest. State is read back through ContentManager,
 * SimplePreferencesDataManager, AppState and files on disk.
 */
package com.oblalio.colorfy;

import static com.oblalio.colorfy.CoreJobsTest.idle;
import static com.oblalio.colorfy.CoreJobsTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.oblalio.colorfy.UI.PaintingFragmentOpen;
import com.oblalio.colorfy.UI3.MenuFragment3;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.UI3.dialogs.GenericDialog3;
import com.oblalio.colorfy.UI3.dialogs.OptionsDialog3;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.content.PaintingImage;
import com.oblalio.colorfy.content.PaintingVersion;
import com.oblalio.colorfy.dailyPalette.DailyPaletteManager;
import com.oblalio.colorfy.dailyPalette.DailyPalettes;
import com.oblalio.colorfy.dailyPalette.OpenDailyPaletteFragment;
import com.oblalio.colorfy.dailyPalette.OpenDailyPalettePoolDialog;
import com.oblalio.colorfy.painting.PaintingSnapshotManager;
import com.oblalio.colorfy.painting.UserAction;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;
import com.oblalio.colorfy.utils.NtpTime;
import com.oblalio.colorfy.views.DailyImageDialog;
import com.oblalio.colorfy.views.ImageIdDialog;
import com.oblalio.colorfy.views.PopupFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The dialogs, popups and the daily palette, each opened by its caller through DialogsManager. */
@RunWith(RobolectricTestRunner.class)
public class DialogJobsTest {

    /**
     * Returns the fragment now in a container, or null when it is empty. A null dialog_container
     * is how these tests see a dialog closed.
     */
    private static Fragment in(MainActivity activity, int container) {
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    @Test
    public void myWorksDeleteAsksFirstAndYesDeletes() throws Exception {
        MainActivity activity = start(null);
        PaintingVersion painted = CoreJobsTest.newVersion();
        // Loading, recording one paint action and saving gives the version a history. My Works
        // lists it then, while an unpainted version is left out.
        painted.getHistory().load(activity);
        painted.getHistory().record(UserAction.paint(Color.RED, Color.WHITE, 1, 1, 1, 1,
                UserAction.GradientType.NONE, UserAction.GradientType.NONE,
                UserAction.BrushType.DEFAULT, UserAction.BrushType.DEFAULT));
        painted.getHistory().save(activity);
        // its snapshot and filtered copy, where the painting and filter screens write them
        File snapshot = PaintingSnapshotManager.getInstance().getFileReference(painted.getVersionImgFileName(), false);
        File filtered = PaintingSnapshotManager.getInstance().getFileReferenceWithFilter(painted.getVersionImgFileName(), false);
        // createNewFile returns false if a file already exists, so this also fails on leftovers.
        // Both files exist so that their removal by delete can be checked.
        assertTrue(snapshot.createNewFile() && filtered.createNewFile());
        CoreJobsTest.openMenuPage(4);
        RecyclerView works = activity.findViewById(R.id.card_recycler_view2);
        works.getChildAt(0).performClick();
        idle();

        Fragment options = in(activity, R.id.dialog_container);
        assertTrue(String.valueOf(options), options instanceof OptionsDialog3);
        ViewGroup rows = options.getView().findViewById(R.id.options_dialog_options_container);
        // Delete is the last row of the options list. The click goes to the view inside the row
        // that has the options-container id.
        View delete = rows.getChildAt(rows.getChildCount() - 1);
        assertEquals(activity.getString(R.string.my_works_GENERIC_delete),
                ((TextView) delete.findViewById(R.id.options_dialog_option_title)).getText().toString());
        delete.findViewById(R.id.options_dialog_options_container).performClick();
        idle();

        Fragment confirm = in(activity, R.id.dialog_container);
        assertTrue(String.valueOf(confirm), confirm instanceof GenericDialog3);
        // The confirming Yes button is the view with the cancel-button id, and its label is
        // upper-cased.
        TextView yes = confirm.getView().findViewById(R.id.generic_dialog_cancel_button);
        assertEquals(activity.getString(R.string.my_works_DELETE_yes).toUpperCase(), yes.getText().toString());
        yes.performClick();
        idle();

        // Versions are keyed by their image file name, and delete must remove the entry, the list
        // row, both files and the dialog.
        assertFalse(ContentManager.getInstance().getPaintingVersions().containsKey(painted.getVersionImgFileName()));
        assertEquals(0, works.getAdapter().getItemCount());
        assertFalse(snapshot.exists() || filtered.exists());
        assertNull(in(activity, R.id.dialog_container));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void nextOnABlankPictureShowsAPopupThatLeavesByItself() throws Exception {
        MainActivity activity = start(null);
        PaintingFragmentOpen painting = PaintingJobTest.open(CoreJobsTest.newVersion());
        // Done on a version never painted must show a popup in popup_container while the painting
        // screen stays in navigation_manager.
        painting.getView().findViewById(R.id.done_button).performClick();
        idle();

        Fragment popup = in(activity, R.id.popup_container);
        assertTrue(String.valueOf(popup), popup instanceof PopupFragment);
        assertTrue(in(activity, R.id.navigation_manager) instanceof PaintingFragmentOpen);
        AppHost.layOut(activity, "blank_popup");
        TextView text = popup.getView().findViewById(R.id.notification_text);
        assertEquals(activity.getString(R.string.blankdrawing_popup_next), text.getText().toString());
        assertTrue(AppHost.onScreen(text));
        assertTrue(AppHost.onScreen(popup.getView().findViewById(R.id.container))); // its colour behind the text
        // 2.5 s leaves half a second of margin over the popup's 2 s run.
        Thread.sleep(2500); // its 2 s run on a pool thread
        idle();
        assertFalse(popup.isAdded());
    }

    @Test
    @Config(qualifiers = CoreJobsTest.PHONE)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dailyPalettePageShowsItsColoursVoteAndTodaysWinnerAndKeepsTheVote() throws Exception {
        MainActivity activity = start(null);
        // The start syncs server time from the loopback clock AppHost points it at
        for (int i = 0; i < 100 && NtpTime.now() == null; i++) {
            Thread.sleep(50);
        }
        // The user took yesterday's winner: today's winner (another palette each day) is offered with Use winner
        int today = new DailyPaletteManager(activity.getSupportFragmentManager()).getServerDays();
        // today - 1 is yesterday's server day, and that day's winner is stored as the current
        // palette colours.
        SimplePreferencesDataManager.setCurrentDailyPaletteColors(new DailyPalettes().getTodaysWinner(today - 1), activity);
        List<String> events = new ArrayList<>();
        // Analytics events are collected as strings into this list for the check at the end.
        AppHost.recordEvents(events);
        PaintingFragmentOpen painting = PaintingJobTest.open(CoreJobsTest.newVersion());
        // Next, as a user taps it, up to the daily palette's page, where remote config puts it
        ViewPager pager = painting.getView().findViewById(R.id.palette_pager);
        // Taps Next until the pager reaches the position that remote config gives; with position
        // 0, no tap happens.
        while (pager.getCurrentItem() < AppRemoteConfig.getInstance().getDailyPalettePosition()) {
            painting.getView().findViewById(R.id.palette_next).performClick();
            idle();
        }
        OpenDailyPaletteFragment daily = CoreJobsTest.find(painting.getChildFragmentManager(), OpenDailyPaletteFragment.class);
        AppHost.layOut(activity, "daily_palette");
        View swatch = daily.getView().findViewById(R.id.open_colorwheel_selector_color_4);
        for (int id : new int[]{R.id.open_colorwheel_selector_color_0, R.id.open_colorwheel_selector_color_4, R.id.open_colorwheel_selector_color_8,
                R.id.open_daily_palette_retry_server, R.id.open_daily_palette_vote, R.id.open_daily_palette_use_winner}) {
            CoreJobsTest.assertOnScreen(activity.getResources().getResourceEntryName(id), daily.getView().findViewById(id));
        }
        // Each swatch carries its colour as a string tag, and a tap must set AppState's colour
        // slot 0 to it; a tag of #FF0000, for example, gives Color.RED.
        swatch.performClick();
        assertEquals(Color.parseColor(swatch.getTag().toString()), AppState.getInstance().getColors(0));

        daily.getView().findViewById(R.id.open_daily_palette_vote).performClick();
        idle();
        Fragment pool = in(activity, R.id.dialog_container);
        assertTrue(String.valueOf(pool), pool instanceof OpenDailyPalettePoolDialog);
        // Option 1 of the pool is chosen, and it is stored below as vote 1.
        pool.getView().findViewById(R.id.preferences_daily_palette_vote_1).performClick();
        idle();
        // The vote closes the pool and the time left until the next vote shows in its place
        assertFalse(pool.isAdded());
        assertTrue(String.valueOf(in(activity, R.id.dialog_container)), in(activity, R.id.dialog_container) instanceof GenericDialog3);
        // One vote a server day: the vote and its day are kept, so the next tap may not vote again
        assertEquals(1, SimplePreferencesDataManager.getDailyPaletteVote(activity));
        assertFalse(new DailyPaletteManager(activity.getSupportFragmentManager()).canVote(activity));
        // and the vote leaves the device as the analytics event that counts it
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.startsWith("DailyPaletteVote") && e.contains("Type=Vote") && e.contains("Chosen=1")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dailyImageWithoutARewardedVideoClosesAndOpensNothing() throws Exception {
        MainActivity activity = start(null);
        PaintingImage offered = ContentManager.getInstance().getPaintings().values().iterator().next();
        // Marking the first painting as not obtained makes sure the daily image offer has a locked
        // picture.
        SimplePreferencesDataManager.setPaintingImageObtained(offered.getImgFileName(), false, activity);
        DialogsManager.showDailyImagePopup();
        idle();
        Fragment dialog = in(activity, R.id.dialog_container);
        assertTrue(String.valueOf(dialog), dialog instanceof DailyImageDialog);
        AppHost.layOut(activity, "daily_image");
        assertTrue(AppHost.onScreen(dialog.getView().findViewById(R.id.okButton)));
        assertTrue(AppHost.onScreen(dialog.getView().findViewById(R.id.cancelButton)));

        // With no rewarded video available here, OK closes the dialog, leaves the menu in place
        // and unlocks nothing.
        dialog.getView().findViewById(R.id.okButton).performClick();
        idle();
        assertNull(in(activity, R.id.dialog_container));
        assertTrue(in(activity, R.id.navigation_manager) instanceof MenuFragment3);
        assertFalse(offered.isUnlocked(activity));
    }

    @Test
    public void imageIdShowsTheIdAndCloses() throws Exception {
        MainActivity activity = start(null);
        // Any string serves as the id; it must be shown exactly as given.
        DialogsManager.showImageId("img-42");
        idle();
        Fragment dialog = in(activity, R.id.dialog_container);
        assertTrue(String.valueOf(dialog), dialog instanceof ImageIdDialog);
        assertEquals("img-42", ((TextView) dialog.getView().findViewById(R.id.image_id)).getText().toString());

        // popup_b2 is the button that closes the dialog, leaving dialog_container empty.
        dialog.getView().findViewById(R.id.popup_b2).performClick();
        idle();
        assertNull(in(activity, R.id.dialog_container));
    }
}
