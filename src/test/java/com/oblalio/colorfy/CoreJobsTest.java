/*
 * Robolectric tests that start MainActivity and drive the app's main jobs as a user would: the
 * menu tabs and a library card, the subscription paywall and its release once closed, My Works
 * after painting, and a local notification that reaches the menu through the splash screen. The
 * static helpers here are shared with the other test classes. start boots the app and idle drains
 * the main looper. openMenuPage and find navigate to fragments and locate them, and assertOnScreen
 * and assertReadable check drawn views. Results are read from which fragment sits in a container
 * such as navigation_manager or dialog_container.
 */
package com.oblalio.colorfy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.colorfy.UI.PaintingFragmentOpen;
import com.oblalio.colorfy.UI3.LibraryFragment3;
import com.oblalio.colorfy.UI3.MenuFragment3;
import com.oblalio.colorfy.UI3.MyWorksAll3;
import com.oblalio.colorfy.billing.AppPurchase;
import com.oblalio.colorfy.billing.PurchaseOutcome;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.content.PaintingVersion;
import com.oblalio.colorfy.localnotification.LocalNotificationManager;
import com.oblalio.colorfy.notification.ScheduledNotificationAlarmReceiver;
import com.oblalio.colorfy.paywall.PaywallFragmentCBN;
import com.oblalio.colorfy.services.Billing;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The app's core jobs, each from the start as the app joins it: MainActivity, then its own managers and screens. */
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {

    /**
     * Starts AppHost's providers before building the activity. setup() then takes MainActivity
     * through create, start, resume and visible. One idle lets work posted during startup run
     * before a test looks for fragments. Tests here pass null for a plain launch.
     */
    static MainActivity start(Intent intent) throws Exception {
        AppHost.startProviders();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Advances the main looper's clock by one second and runs every task due by then, so handlers
     * posted with delays under a second finish. Work on other threads is not waited for, which is
     * why some tests sleep and idle in a loop.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Shows the menu on one of its pages, as the app's navigation does. */
    static void openMenuPage(int page) {
        // The page index travels in the fragment's initPage argument; 4 opens My Works, as the My
        // Works tests show. NavigationManager's singleton shows the new menu, and idle lets that
        // transaction run.
        MenuFragment3 menu = new MenuFragment3();
        Bundle args = new Bundle();
        args.putInt("initPage", page);
        menu.setArguments(args);
        NavigationManager.getInstance().goToFragment(menu);
        idle();
    }

    /**
     * Depth-first search of the fragment tree. Each fragment is tested before its children and the
     * first match wins, so a parent of the wanted type hides a nested one. Only added fragments
     * are searched into, because getChildFragmentManager throws on a fragment that is not
     * attached. Returns null when nothing matches.
     */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** A phone's window, 1080x1920 px: the screens' tests lay out there, so a view with no room fails them. */
    static final String PHONE = "w360dp-h640dp-xxhdpi";

    /**
     * Fails unless the view shows some of itself in the window. The window first draws its frames for a while,
     * as a device does: pager scrolls and view animations run while drawn, and what they end is laid out.
     */
    static void assertOnScreen(String what, View view) {
        // The throwaway bitmap has the window's own size, so the window must already be laid out:
        // a zero width or height makes createBitmap throw. Two draw-and-idle rounds let animations
        // started by the first frame advance, and their end callbacks run, before AppHost.onScreen
        // decides.
        View window = view.getRootView();
        Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 2; i++) {
            window.draw(frame);
            idle();
        }
        assertTrue(what, AppHost.onScreen(view));
    }

    /** Fails unless the view's text colour stands 4.5:1 (WCAG's contrast) from the colour most of the view shows: what is behind its text. */
    static void assertReadable(String what, TextView view) {
        View window = view.getRootView();
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(drawn));
        int[] at = new int[2];
        // The view's rectangle is cut from the frame at its window location. It must lie wholly
        // inside the window, or getPixels throws.
        view.getLocationInWindow(at);
        int[] pixels = new int[view.getWidth() * view.getHeight()];
        drawn.getPixels(pixels, 0, view.getWidth(), at[0], at[1], view.getWidth(), view.getHeight());
        // Counts each exact ARGB value and takes the most frequent as the background. For a label
        // whose area is 80% one fill and 20% glyph and edge pixels, the fill wins. A tie goes to
        // whichever entry Collections.max meets first in the map's iteration order.
        Map<Integer, Integer> counts = new HashMap<>();
        for (int pixel : pixels) {
            counts.merge(pixel, 1, Integer::sum);
        }
        int behind = Collections.max(counts.entrySet(), Map.Entry.comparingByValue()).getKey();
        // calculateContrast throws unless the background is opaque, so a transparent most-common
        // pixel fails by exception. Its result runs from 1 (the same colour) to 21 (black on
        // white).
        double contrast = ColorUtils.calculateContrast(view.getCurrentTextColor(), behind);
        assertTrue(what + String.format(": %08x on %08x, %.2f:1", view.getCurrentTextColor(), behind, contrast), contrast >= 4.5);
    }

    @Test
    @Config(qualifiers = PHONE)
    public void menuTabsShowTheirTitlesAndALibraryCardOpensThePainting() throws Exception {
        MainActivity activity = start(null);
        MenuFragment3 menu = find(activity.getSupportFragmentManager(), MenuFragment3.class);
        // The tab views sit in the first child of sliding_tabs. Five are expected, and each title
        // must show in the phone window.
        ViewGroup strip = (ViewGroup) ((ViewGroup) menu.getView().findViewById(R.id.sliding_tabs)).getChildAt(0);
        assertEquals(5, strip.getChildCount());
        for (int i = 0; i < strip.getChildCount(); i++) {
            assertOnScreen("tab " + i, strip.getChildAt(i).findViewById(R.id.tab_text));
        }
        assertEquals("Get inspired", ((TextView) strip.getChildAt(MenuFragment3.GET_INSPIRED_PAGE).findViewById(R.id.tab_text)).getText().toString());

        LibraryFragment3 library = find(activity.getSupportFragmentManager(), LibraryFragment3.class);
        RecyclerView rows = library.getView().findViewById(R.id.recyclerView);
        // Adapter position 1 is a gallery row with a title and its own list of cards.
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so that row
        // must fit in the window.
        View gallery = rows.findViewHolderForAdapterPosition(1).itemView;
        assertOnScreen("gallery title", gallery.findViewById(R.id.titleView));
        View card = ((RecyclerView) gallery.findViewById(R.id.recyclerView)).getChildAt(0);
        assertOnScreen("painting card", card);
        ViewGroup cover = (ViewGroup) card.findViewById(R.id.coverView).getParent();
        // the spinner, never hidden, lies beneath the picture that covers it once loaded
        assertTrue(cover.indexOfChild(card.findViewById(R.id.card_loader)) < cover.indexOfChild(card.findViewById(R.id.coverView)));
        // Clicking the card must replace the menu in navigation_manager with the painting screen,
        // whose done button reads Next.
        card.performClick();
        idle();
        Fragment painting = activity.getSupportFragmentManager().findFragmentById(R.id.navigation_manager);
        assertTrue(String.valueOf(painting), painting instanceof PaintingFragmentOpen);
        assertEquals("Next", ((TextView) painting.getView().findViewById(R.id.done_button)).getText().toString());
    }

    @Test
    public void subscriptionRequestAnswersUnpaidAndTheCheckStays() throws Exception {
        MainActivity activity = start(null);
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals. Both callbacks write the same slot, so the check below tells failure by the
        // outcome value and not by which callback ran.
        final PurchaseOutcome[] outcome = new PurchaseOutcome[1];

        ContentManager.getInstance().showSubscriptionOptionsDialog(false, new Billing.PurchaseListener() {
            @Override
            public void onPurchaseSuccess(AppPurchase purchase, PurchaseOutcome purchaseOutcome) {
                outcome[0] = purchaseOutcome;
            }

            @Override
            public void onPurchaseFailed(AppPurchase purchase, PurchaseOutcome purchaseOutcome) {
                outcome[0] = purchaseOutcome;
            }
        });
        idle();
        Fragment paywall = activity.getSupportFragmentManager().findFragmentById(R.id.dialog_container);
        assertTrue(String.valueOf(paywall), paywall instanceof PaywallFragmentCBN);

        // Tapping purchase here must hand FAILED to the listener and leave the user unsubscribed.
        paywall.getView().findViewById(R.id.purchaseLayout).performClick();
        idle();

        assertEquals(PurchaseOutcome.FAILED, outcome[0]);
        assertFalse(ContentManager.getInstance().isUserSubscribed());
    }

    @Test
    public void aClosedPaywallIsLetGo() throws Exception {
        MainActivity activity = start(null);
        ContentManager.getInstance().showSubscriptionOptionsDialog(false, null);
        idle();
        // Only a weak reference is kept, so the test itself does not hold the paywall and the
        // collector may clear it once the app lets go.
        WeakReference<Fragment> paywall = new WeakReference<>(activity.getSupportFragmentManager().findFragmentById(R.id.dialog_container));
        paywall.get().getView().findViewById(R.id.closeImageCBN).performClick();
        idle();
        // its closing animation runs, and ends, while the window draws
        View window = AppHost.fit(activity);
        Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // Runs up to ten frames. The pre-draw dispatch and the draw advance the closing animation,
        // and idle runs its end callbacks. System.gc is only a request, so the loop retries and
        // stops early once the reference is cleared.
        for (int i = 0; i < 10 && paywall.get() != null; i++) {
            window.getViewTreeObserver().dispatchOnPreDraw();
            window.draw(frame);
            idle();
            System.gc();
        }
        assertNull(paywall.get());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myWorksListsAPaintedPicture() throws Exception {
        MainActivity activity = start(null);
        PaintingJobTest.openAndTap(activity, newVersion());
        activity.onBackPressed(); // saves the picture with its snapshot and goes to the menu
        // Polls up to 50 times at 50 ms, about 2.5 s, for the menu to return. The sleep gives
        // other threads time, and idle runs what reaches the main looper.
        for (int i = 0; i < 50 && !(activity.getSupportFragmentManager().findFragmentById(R.id.navigation_manager) instanceof MenuFragment3); i++) {
            Thread.sleep(50);
            idle();
        }
        // The list count of 1 below shows that this version, with nothing painted, is not listed.
        newVersion(); // left unpainted

        openMenuPage(4);

        MyWorksAll3 works = find(activity.getSupportFragmentManager(), MyWorksAll3.class);
        assertNotNull(works);
        RecyclerView list = works.getView().findViewById(R.id.card_recycler_view2);
        assertEquals(1, list.getAdapter().getItemCount());
        ImageView card = list.getChildAt(0).findViewById(R.id.painting_card_image2);
        for (int i = 0; i < 50 && card.getDrawable() == null; i++) {
            Thread.sleep(50); // Picasso reads the snapshot on its own thread
            idle();
        }
        AppHost.layOut(activity, "my_works");
        assertNotNull(card.getDrawable());
        assertTrue(AppHost.onScreen(card));
    }

    @Test
    public void localNotificationOpensTheAppThroughTheSplash() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent alarm = new Intent(context, ScheduledNotificationAlarmReceiver.class)
                .putExtra("NotRec", "NotificationHandler")
                .putExtra(LocalNotificationManager.EXTRAS_MESSAGE, "Come back and colour");
        new ScheduledNotificationAlarmReceiver().onReceive(context, alarm);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), tap.getComponent().getClassName());

        AppHost.startProviders();
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, tap).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Come back and colour", next.getStringExtra(LocalNotificationManager.EXTRAS_MESSAGE));

        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.navigation_manager) instanceof MenuFragment3);

        // The next retention notice takes its place (same id) and opens with its own message
        new ScheduledNotificationAlarmReceiver().onReceive(context, new Intent(alarm).putExtra(LocalNotificationManager.EXTRAS_MESSAGE, "New pictures today"));
        assertEquals(1, shadowOf(manager).size());
        Intent later = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals("New pictures today", later.getStringExtra(LocalNotificationManager.EXTRAS_MESSAGE));
    }

    /**
     * Creates a fresh version of whichever painting comes first in getPaintings()' iteration
     * order. An empty map makes next() throw NoSuchElementException.
     */
    static PaintingVersion newVersion() {
        ContentManager content = ContentManager.getInstance();
        return content.createNewPaintingVersion(content.getPaintings().values().iterator().next());
    }
}
