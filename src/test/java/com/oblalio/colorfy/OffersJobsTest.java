/*
 * Drives the offer, churn and restore screens of a started MainActivity and checks that each
 * purchase request is recorded and then answered as unpaid. Before every test, forceRemoteValues
 * points the subscription verifier at a local server and writes debug overrides into shared
 * preferences, so every activity start reads the same forced values. The tests then open a paywall
 * or popup, click its purchase control, look for the expected event string in the recorded events
 * list, and call assertUnpaid to check the dialog container and the subscription flag.
 */
package com.oblalio.colorfy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.eldatec.libs.billing.BillingManager;
import com.eldatec.libs.billing.google.GoogleBilling;
import com.oblalio.colorfy.UI3.MenuFragment3;
import com.oblalio.colorfy.UI3.dialogs.GenericDialog3;
import com.oblalio.colorfy.colors.ColorPack;
import com.oblalio.colorfy.content.ChurnManager;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.debug.DebugRcOverrides;
import com.oblalio.colorfy.introductoryprice.IntroductoryPriceFragment;
import com.oblalio.colorfy.loopback.SubscriptionVerifierServer;
import com.oblalio.colorfy.paywall.PaywallFragmentCBN;
import com.oblalio.colorfy.services.AppServices;
import com.oblalio.colorfy.subscription.SubscriptionOfferView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Churn, the holiday offer, the offer popups and restore, through AppServices' billing, which answers
 * unpaid here. Remote values are forced before the first start (the managers are process singletons,
 * and the churn manager keeps the first activity, so its test runs first).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OffersJobsTest {
    /**
     * Common prefix of the subscription product ids; each expected id is this plus a plan suffix
     * such as weekly1 or month1.introductory1.
     */
    private static final String SKU = "com.fungames.colorfy.subscription.";
    private static SubscriptionVerifierServer verifier;

    /**
     * A new list for each test instance; it fills only once a test hands it to
     * AppHost.recordEvents, and its toString serves as the failure message.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void forceRemoteValues() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        if (verifier == null) {
            verifier = new SubscriptionVerifierServer();
        }
        // The expiry is now plus 86_400_000 ms (24 hours), so the server reports a purchase still
        // inside its term but not auto-renewing and with payment_state 0; the churn test waits for
        // this answer to put ChurnManager in its grace period. The key is the app's own user id,
        // so the app's lookup finds this entry.
        verifier.setStates(UserData.getUserId(app), "[{\"kind\":\"androidpublisher#subscriptionPurchase\",\"expiration_ts\":"
                + (System.currentTimeMillis() + 86_400_000L) + ",\"auto_renewing\":false,\"payment_state\":0}]");
        // commit writes synchronously, so the overrides exist before any test starts the activity.
        // The holiday window reaches far before and after the current time, so the holiday offer
        // is active in every test, and its september key is why the holiday plan id ends in
        // .september.
        app.getSharedPreferences(DebugRcOverrides.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("subscriptionVerifierURL", verifier.playerUrl())
                .putBoolean("gracePeriodEnabled", true)
                .putString("holidayOfferBeginDate", "2000-01-01 00:00:00")
                .putString("holidayOfferLastDate", "2999-12-31 00:00:00")
                .putString("holidayNameKey", "september")
                .commit();
    }

    /** The purchase was asked for and billing answered with its not-supported notice; nothing unlocked. */
    private void assertUnpaid(FragmentManager fm) {
        // The notice is expected in the dialog container as a GenericDialog3; String.valueOf
        // prints whatever is there instead, which makes a failure readable.
        Fragment notice = fm.findFragmentById(R.id.dialog_container);
        assertTrue(String.valueOf(notice), notice instanceof GenericDialog3);
        // The shown message is compared with the string resource ignoring case, so only its words
        // have to match.
        assertTrue(RuntimeEnvironment.getApplication().getString(R.string.billing_not_supported_message).equalsIgnoreCase(
                ((TextView) notice.getView().findViewById(R.id.generic_dialog_message)).getText().toString()));
        // The purchase request alone must not mark the user as subscribed.
        assertFalse(ContentManager.getInstance().isUserSubscribed());
    }

    @Test
    public void churnGracePeriodAnswerShowsItsDialogOnceOnTheLibrary() throws Exception {
        // Providers are started by hand before the activity is built; setup() then runs it through
        // create, start and resume.
        AppHost.startProviders();
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        CoreJobsTest.idle();
        // The verifier answer arrives off the main thread, so this polls for up to 10 s in 20 ms
        // sleeps; the assert after the loop fails the test if the answer never came.
        long end = System.currentTimeMillis() + 10_000;
        while (!ChurnManager.getInstance().isInGracePeriod() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(ChurnManager.getInstance().isInGracePeriod());
        
        // The library shows it on its next start (or on the first, if the answer came in time)
        app.pause().stop().start().resume();
        CoreJobsTest.idle();
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(shown);

        // Clearing the latest dialog means a null after the second restart proves the dialog was
        // not shown a second time.
        ShadowAlertDialog.reset();
        app.pause().stop().start().resume();
        CoreJobsTest.idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void holidayHeaderSellsTheHolidayPlansAndBillingAnswersUnpaid() throws Exception {
        MainActivity activity = CoreJobsTest.start(null);
        // The list is handed over only after start, so it is checked for events caused by the
        // clicks that follow.
        AppHost.recordEvents(events);
        View header = activity.findViewById(R.id.holidayHeaderButtonLayout);
        // The header is visible only because the forced holiday window includes the current time.
        assertEquals(View.VISIBLE, header.getVisibility());

        header.performClick();
        CoreJobsTest.idle();
        Fragment paywall = activity.getSupportFragmentManager().findFragmentById(R.id.dialog_container);
        assertTrue(String.valueOf(paywall), paywall instanceof PaywallFragmentCBN);
        // The store's product list arriving meanwhile leaves the holiday plans in place
        AppBilling.getInstance().onProductsUpdateFinished(true);
        CoreJobsTest.idle();
        paywall.getView().findViewById(R.id.purchaseLayout).performClick();
        CoreJobsTest.idle();

        // The plan asked for is the weekly one under the holiday key forced in forceRemoteValues,
        // so SKU plus weekly1.september.
        assertTrue(events.toString(), events.contains("SubscriptionOptions{Type=Start, Product=" + SKU + "weekly1.september}"));
        assertUnpaid(activity.getSupportFragmentManager());
        // Once billing has answered, the paywall is no longer attached and only the notice remains
        // in the container.
        assertFalse(paywall.isAdded());
    }

    @Test
    @Config(qualifiers = CoreJobsTest.PHONE)
    public void introductoryPriceRequestsItsPlanAndStaysLocked() throws Exception {
        MainActivity activity = CoreJobsTest.start(null);
        AppHost.recordEvents(events);
        FragmentManager fm = activity.getSupportFragmentManager();

        DialogsManager.showIntroductoryPricePopup();
        CoreJobsTest.idle();
        Fragment intro = fm.findFragmentById(R.id.dialog_container);
        assertTrue(String.valueOf(intro), intro instanceof IntroductoryPriceFragment);
        // Without a sorted group (offline) the monthly introductory plan is offered
        CoreJobsTest.assertOnScreen("purchase", intro.getView().findViewById(R.id.introductory_popup_purchase_button));
        intro.getView().findViewById(R.id.introductory_popup_purchase_button).performClick();
        CoreJobsTest.idle();
        // Expects the monthly introductory plan that the comment above gives for an offline user.
        assertTrue(events.toString(), events.contains("SubscriptionIntroductory{Type=Start, Product=" + SKU + "month1.introductory1}"));
        assertUnpaid(fm);
    }

    @Test
    @Config(qualifiers = CoreJobsTest.PHONE)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void menuOffersTheSubscriptionWhenComingBackReachesAnExitThreshold() throws Exception {
        MainActivity activity = CoreJobsTest.start(null);
        AppHost.recordEvents(events);
        FragmentManager fm = activity.getSupportFragmentManager();

        // Back from a first painting: one exit, below the first threshold (2)
        PaintingJobTest.open(CoreJobsTest.newVersion()).getView().findViewById(R.id.back_button_layout).performClick();
        CoreJobsTest.idle();
        assertTrue(fm.findFragmentById(R.id.navigation_manager) instanceof MenuFragment3);
        assertNull(fm.findFragmentById(R.id.dialog_container));

        // The second exit reaches the threshold of 2, so this time the offer popup takes the
        // dialog container.
        PaintingJobTest.open(CoreJobsTest.newVersion()).getView().findViewById(R.id.back_button_layout).performClick();
        CoreJobsTest.idle();
        Fragment offer = fm.findFragmentById(R.id.dialog_container);
        assertTrue(String.valueOf(offer), offer instanceof SubscriptionOfferView);
        CoreJobsTest.assertOnScreen("offer title", offer.getView().findViewById(R.id.u_packs));
        CoreJobsTest.assertOnScreen("close", offer.getView().findViewById(R.id.close_premium));
        CoreJobsTest.assertOnScreen("unlock", offer.getView().findViewById(R.id.unlock_now_btn));
        // The window is laid out before assertReadable so the button is checked at its real
        // measured size.
        AppHost.layOut(activity, "unlock_offer");
        CoreJobsTest.assertReadable("unlock", offer.getView().findViewById(R.id.unlock_now_btn));
        offer.getView().findViewById(R.id.unlock_now_btn).performClick();
        CoreJobsTest.idle();
        // NPopupSeen=1 marks the first showing of this popup; the plan asked for is the plain
        // weekly1, with no holiday suffix.
        assertTrue(events.toString(), events.contains("SubscriptionOffer{NPopupSeen=1, Type=Start, Product=" + SKU + "weekly1}"));
        assertUnpaid(fm);
    }

    @Test
    public void theStoreIsAskedForEveryProductTheAppSells() throws Exception {
        CoreJobsTest.start(null);
        // No store answers here: what the product query asks for is read from the billing the app started
        Field billing = BillingManager.class.getDeclaredField("billing");
        billing.setAccessible(true);
        // getProductIds$core_release is the name under which Kotlin exposes an internal member to
        // Java code.
        List<String> asked = ((GoogleBilling) billing.get(BillingManager.getInstance())).getProductIds$core_release();

        // containsAll lets the query ask for more ids than these; the list spans the base plans,
        // discount, introductory and holiday plans, and one colour pack.
        assertTrue(asked.toString(), asked.containsAll(Arrays.asList(SKU + "weekly1", SKU + "monthly1", SKU + "yearly1",
                SKU + "monthly1.discount1", SKU + "weekly1.introductory1", SKU + "month1.introductory1",
                SKU + "yearly1.september", "com.oblalio.colorfy.colorpack.pastel")));
        // containsAll cannot catch an extra empty entry, so that case is checked separately.
        assertFalse(asked.contains(""));
    }

    @Test
    public void restoreThatFindsNothingEndsAStaleSubscriptionAndTheContentLocks() throws Exception {
        MainActivity activity = CoreJobsTest.start(null);
        // Each locked pack replaces the previous one, so pack ends as the last pack a
        // non-subscriber cannot use; it stays null only if every pack is already unlocked, and
        // then the assert below fails.
        ColorPack pack = null;
        for (ColorPack each : ContentManager.getInstance().getColorPacks()) {
            pack = each.isUnlocked(activity) ? pack : each;
        }
        assertNotNull(pack);
        // Storing the subscription must unlock the chosen pack, so that its locking again later
        // can be traced to the restore.
        AppServices.billing().setUserSubscribedPersisted(true);
        assertTrue(pack.isUnlocked(activity));

        // A failed purchase update keeps what is stored; the store's empty list ends the subscription
        AppBilling.getInstance().onPurchasesUpdateFinished(false);
        assertTrue(ContentManager.getInstance().isUserSubscribed());
        // A successful update that finds no purchases clears the stored subscription.
        AppBilling.getInstance().onPurchasesUpdateFinished(true);
        assertFalse(ContentManager.getInstance().isUserSubscribed());
        // The same pack locks again, so its unlocked state follows the current subscription.
        assertFalse(pack.isUnlocked(activity));
    }
}
