/*
 * Checks that a choice made in the painting screen's effects and palette pagers is what the next
 * tap on a region records, using PaintingJobTest.open and tap against a started MainActivity with
 * native graphics. Each test sets its own subscription state. The effects helper opens the effects
 * panel and moves its pager to the wanted page before looking up that page's fragment.
 * assertSwatchesShow draws each palette swatch into a bitmap and compares the centre pixel with
 * the colour kept in the swatch's tag.
 */
package com.oblalio.colorfy;

import static com.oblalio.colorfy.CoreJobsTest.find;
import static com.oblalio.colorfy.CoreJobsTest.idle;
import static com.oblalio.colorfy.CoreJobsTest.newVersion;
import static com.oblalio.colorfy.CoreJobsTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.oblalio.colorfy.UI.PaintingFragmentOpen;
import com.oblalio.colorfy.colors.OpenAllColorsFragment;
import com.oblalio.colorfy.colors.OpenPaletteFragment;
import com.oblalio.colorfy.content.PaintingVersion;
import com.oblalio.colorfy.effects.BrushFragment;
import com.oblalio.colorfy.effects.GradientFragment;
import com.oblalio.colorfy.painting.UserAction;
import com.oblalio.colorfy.paywall.PaywallFragmentCBN;
import com.oblalio.colorfy.services.AppServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The painting screen's pagers, chosen from as a user does, then a tap on a region: what the tap records follows the
 * choice; a locked brush asks an unpaid user for the subscription.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintingToolsTest {

    /** The subscription offer (due as the paintings entered across this class's tests add up) stays off here. */
    @Before
    public void noSubscriptionOffer() {
        AppHost.noSubscriptionOffer();
    }

    /** Billing is a process singleton kept across the tests of this class: each test starts unpaid. */
    @After
    public void unpaid() {
        AppServices.billing().setUserSubscribedPersisted(false);
    }

    /** Opens the effects panel and shows its page (0 gradients, 1 brushes). */
    static <T extends Fragment> T effects(MainActivity activity, PaintingFragmentOpen painting, int page, Class<T> type) {
        // The panel is opened before its pager is moved; idle then lets the chosen page's fragment
        // attach so find can return it, and the non-null assert lets callers use the result
        // directly.
        painting.getView().findViewById(R.id.effects_button_layout).performClick();
        ((ViewPager) painting.getView().findViewById(R.id.effects_pager)).setCurrentItem(page);
        idle();
        T fragment = find(activity.getSupportFragmentManager(), type);
        assertNotNull(fragment);
        return fragment;
    }

    @Test
    public void chosenBrushIsWhatTheTapRecords() throws Exception {
        MainActivity activity = start(null);
        // Subscribed first, so the pen brush is not locked and no paywall takes the place of the
        // choice.
        AppServices.billing().setUserSubscribedPersisted(true);
        PaintingVersion version = newVersion();
        PaintingFragmentOpen painting = PaintingJobTest.open(version);

        effects(activity, painting, 1, BrushFragment.class).getView().findViewById(R.id.bottom_brush_pen_button).performClick();

        // tap returns the last valid paint action, so getBrushTo is the brush the region was
        // painted with.
        assertEquals(UserAction.BrushType.PEN, PaintingJobTest.tap(painting, version).getBrushTo());
    }

    @Test
    public void chosenGradientIsWhatTheTapRecords() throws Exception {
        MainActivity activity = start(null);
        // The subscription is stored before opening so the radial gradient is not locked.
        AppServices.billing().setUserSubscribedPersisted(true);
        PaintingVersion version = newVersion();
        PaintingFragmentOpen painting = PaintingJobTest.open(version);

        effects(activity, painting, 0, GradientFragment.class).getView().findViewById(R.id.button_radial_gradient).performClick();

        // The recorded action carries the gradient chosen in the panel, not the default.
        assertEquals(UserAction.GradientType.RADIAL, PaintingJobTest.tap(painting, version).getGradientTo());
    }

    @Test
    public void lockedBrushAsksAnUnpaidUserToSubscribeAndTheTapKeepsTheDefault() throws Exception {
        MainActivity activity = start(null);
        PaintingVersion version = newVersion();
        PaintingFragmentOpen painting = PaintingJobTest.open(version);
        // The container must be empty before the click, so a paywall found afterwards can only
        // come from the locked brush.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.dialog_container));

        effects(activity, painting, 1, BrushFragment.class).getView().findViewById(R.id.bottom_brush_pen_button).performClick();
        idle();

        Fragment paywall = activity.getSupportFragmentManager().findFragmentById(R.id.dialog_container);
        assertTrue(String.valueOf(paywall), paywall instanceof PaywallFragmentCBN);
        // The locked choice was not applied, so the tap still records the DEFAULT brush.
        assertEquals(UserAction.BrushType.DEFAULT, PaintingJobTest.tap(painting, version).getBrushTo());
    }

    /** At a phone's size the BASIC pack's 18 swatches and, a page on, PASTEL's 26 show in their colours. */
    @Test
    @Config(qualifiers = CoreJobsTest.PHONE)
    public void paletteColourIsWhatTheTapRecords() throws Exception {
        MainActivity activity = start(null);
        PaintingVersion version = newVersion();
        PaintingFragmentOpen painting = PaintingJobTest.open(version);
        // Laid out at the phone size first, so swatch and carousel sizes below are real measured
        // values.
        AppHost.layOut(activity, "palette");

        OpenPaletteFragment palette = find(activity.getSupportFragmentManager(), OpenPaletteFragment.class);
        // The first palette page is usable without a subscription, since every test starts unpaid.
        assertTrue(palette.isUnlocked());
        assertSwatchesShow(palette.getView(), 18);
        // Heights are checked in dp by multiplying by density; for example, at density 2 a
        // carousel needs at least 96 px.
        float density = activity.getResources().getDisplayMetrics().density;
        for (int id : new int[]{R.id.second_carousel_view, R.id.third_carousel_view}) {
            View carousel = painting.getView().findViewById(id);
            assertTrue(AppHost.onScreen(carousel) && carousel.getHeight() >= 48 * density);
        }
        // A swatch whose colour differs from AppState's current colour is picked, so the recorded
        // colorTo can only come from this click.
        ImageView swatch = pickSwatch(palette.getView(), AppState.getInstance().getColors(0));
        swatch.performClick();

        // The palette swatches keep their colour as an Integer tag, unboxed here for the
        // comparison.
        assertEquals((int) (Integer) swatch.getTag(), PaintingJobTest.tap(painting, version).getColorTo());

        painting.getView().findViewById(R.id.palette_next).performClick();
        // The host sets no frame time (View.getDrawingTime() stays 0), so the page's fade-in would keep its first, clear frame
        painting.getView().findViewById(R.id.palette_pager_container).clearAnimation();
        ViewPager pager = painting.getView().findViewById(R.id.palette_pager);
        // The current page's fragment comes from the adapter and must show all 26 PASTEL swatches.
        assertSwatchesShow(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView(), 26);
    }

    @Test
    public void colourFromAllColoursIsWhatTheTapRecordsForASubscriber() throws Exception {
        MainActivity activity = start(null);
        AppServices.billing().setUserSubscribedPersisted(true);
        PaintingVersion version = newVersion();
        PaintingFragmentOpen painting = PaintingJobTest.open(version);

        ViewPager pager = painting.getView().findViewById(R.id.palette_pager);
        // The last pager page is the all-colours one.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        idle();
        OpenAllColorsFragment all = find(activity.getSupportFragmentManager(), OpenAllColorsFragment.class);
        assertNotNull(all);
        ImageView swatch = all.getRootView().findViewById(R.id.colorView0);
        // Here the tag is a colour string parsed with Color.parseColor, unlike the palette pages'
        // Integer tags.
        int colour = android.graphics.Color.parseColor(swatch.getTag().toString());
        // The first all-colours swatch must differ from the current colour, or the tap could not
        // show the click took effect.
        assertNotEquals(colour, AppState.getInstance().getColors(0));
        swatch.performClick();

        assertEquals(colour, PaintingJobTest.tap(painting, version).getColorTo());
    }

    /** The page's swatches holding a colour are as many as the pack's, each on screen and drawn in its colour. */
    private static void assertSwatchesShow(View page, int count) {
        CoreJobsTest.assertOnScreen("palette page", page);
        int shown = 0;
        // Ids colorView0 to colorView25 are looked up by name; 26 covers the largest pack, and
        // swatches without a tag are not counted.
        for (int i = 0; i < 26; i++) {
            ImageView swatch = page.findViewById(page.getResources().getIdentifier("colorView" + i, "id", page.getContext().getPackageName()));
            if (swatch.getTag() != null) {
                // Each tagged swatch is drawn into an ARGB_8888 bitmap of its own size, so its
                // centre pixel shows the colour actually painted.
                Bitmap drawn = Bitmap.createBitmap(swatch.getWidth(), swatch.getHeight(), Bitmap.Config.ARGB_8888);
                swatch.draw(new Canvas(drawn));
                // Each swatch must be on screen and at least 40 dp tall, for example 80 px at
                // density 2.
                assertTrue("colorView" + i, AppHost.onScreen(swatch) && swatch.getHeight() >= 40 * swatch.getResources().getDisplayMetrics().density);
                assertEquals("colorView" + i, (int) (Integer) swatch.getTag(), drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2));
                shown++;
            }
        }
        // The count of tagged swatches must equal the pack size, for example 18 on the BASIC page.
        assertEquals(count, shown);
    }

    /** A shown swatch of another colour than the current one. */
    private static ImageView pickSwatch(View page, int current) {
        // Only the first four swatches are tried; if none is shown with a different colour, the
        // test fails with an AssertionError.
        int[] ids = {R.id.colorView0, R.id.colorView1, R.id.colorView2, R.id.colorView3};
        for (int id : ids) {
            ImageView view = page.findViewById(id);
            if (view != null && view.getTag() != null && (Integer) view.getTag() != current) {
                return view;
            }
        }
        throw new AssertionError("no swatch");
    }
}
