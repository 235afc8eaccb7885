/*
 * Runs the whole app through three flows, using helpers from the other app tests to start
 * MainActivity, idle the loopers and lay out the window. Cross-promo values are overridden through
 * the debug preferences before each start, and the consent test adds overrides of its own. The
 * consent flow goes from the intro paywall to the menu, the consent popup and a grant. The
 * cross-promo flow clicks the promo action with a browser registered to handle view intents. The
 * rating flow sets the painted-drawing count and checks when the rating dialog appears and where
 * its buttons lead.
 */
package com.oblalio.colorfy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.eldatec.libs.gdpr.GDPRHelper;
import com.oblalio.colorfy.UI3.MenuFragment3;
import com.oblalio.colorfy.UI3.dialogs.GenericDialog3;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.crosspromo.CrossPromoManager;
import com.oblalio.colorfy.crosspromo.MidasMergeFragment;
import com.oblalio.colorfy.debug.DebugRcOverrides;
import com.oblalio.colorfy.gdpr.GDPRFragment;
import com.oblalio.colorfy.paywall.PaywallFragmentCBN;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Consent, cross-promo and rating, each as the app reaches it. The app's managers are process
 * singletons, so the remote values are forced before the first start and the consent test runs
 * first: the analytics manager listens to the consent helper of the first start only.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConsentRatingJobsTest {
    private static final String REWARD_URL = "https://promo.example/reward";

    /**
     * Filled by AppHost.recordEvents with each event name followed by its params map.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * The default locale when the test object is created, put back after each test because the
     * consent test changes it.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void forceRemoteValues() {
        // The image, promo URL and reward URL the cross-promo reads; the promo action is expected
        // to open the reward URL.
        RuntimeEnvironment.getApplication().getSharedPreferences(DebugRcOverrides.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("crossPromoImageID", CrossPromoManager.IMAGE_GILDED_GARDENS_1)
                .putString("crossPromoURL", "https://promo.example/app")
                .putString("crossPromoRewardURL", REWARD_URL)
                .commit();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    @Config(qualifiers = CoreJobsTest.PHONE)
    public void consentIsAskedAfterTheIntroPaywallThenAGrantIsStoredAndReported() throws Exception {
        Locale.setDefault(Locale.GERMANY);
        // A new user whom the remote weights put in the paywall group sees the intro paywall first
        RuntimeEnvironment.getApplication().getSharedPreferences(DebugRcOverrides.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("IsOnline", "true").putInt("ABTestPaywallPercentA", 0).putInt("ABTestPaywallPercentC", 100).commit();
        MainActivity activity = CoreJobsTest.start(null);
        // The listener is added after start, so events sent during start are not recorded.
        AppHost.recordEvents(events);
        FragmentManager fm = activity.getSupportFragmentManager();
        // Consent is not asked while the intro paywall is showing.
        assertNull(fm.findFragmentById(R.id.gdpr_popup_container));

        Fragment intro = fm.findFragmentById(R.id.navigation_manager);
        assertTrue(String.valueOf(intro), intro instanceof PaywallFragmentCBN);
        // A small close X, and plan labels big enough to read
        View close = intro.getView().findViewById(R.id.closeImageCBN);
        CoreJobsTest.assertOnScreen("close", close);
        // The close image must be under a tenth of the window height.
        assertTrue(close.getHeight() < activity.getWindow().getDecorView().getHeight() / 10);
        TextView plan = intro.getView().findViewById(R.id.trialTextCBN);
        CoreJobsTest.assertOnScreen("plan", plan);
        // At least 16 sp in pixels, which is 16 times the scaled density; at a scaled density of 3
        // the threshold is 48 px.
        assertTrue(plan.getTextSize() >= 16 * activity.getResources().getDisplayMetrics().scaledDensity);
        intro.getView().findViewById(R.id.closeImageCBN).performClick();
        CoreJobsTest.idle();
        // Closing the paywall lands on the menu, with the consent popup shown over it.
        assertTrue(fm.findFragmentById(R.id.navigation_manager) instanceof MenuFragment3);
        Fragment popup = fm.findFragmentById(R.id.gdpr_popup_container);
        assertTrue(String.valueOf(popup), popup instanceof GDPRFragment);

        // Back is swallowed while consent is asked: no leave-the-app question
        activity.onBackPressed();
        CoreJobsTest.idle();
        // Back added nothing to the dialog container.
        assertNull(fm.findFragmentById(R.id.dialog_container));

        popup.getView().findViewById(R.id.gdpr_popup_accept_button).performClick();
        CoreJobsTest.idle();
        assertNull(fm.findFragmentById(R.id.gdpr_popup_container));
        // The helper's preferences must hold the Granted ordinal; the default of -1 makes a
        // missing value fail.
        assertEquals(GDPRHelper.ConsentStatus.Granted.ordinal(), activity.getSharedPreferences("TFGGdprHelper", Context.MODE_PRIVATE)
                .getInt("TFG_GDPR_CONSENT_VALUE", -1));
        // The grant is reported as one UserDataConsent event, and the message lists what was
        // recorded if it is missing.
        assertTrue(events.toString(), events.contains("UserDataConsent{type=AdvertisingIDForTargetedAds}"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void crossPromoRewardOpensAndTheInstallClickEndsThePromo() throws Exception {
        MainActivity activity = CoreJobsTest.start(null);
        Context app = RuntimeEnvironment.getApplication();
        // A browser activity resolving ACTION_VIEW, so the promo's view intent can be started and
        // recorded.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.View";
        browser.activityInfo.applicationInfo = new ApplicationInfo();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW), browser);
        // No install click is stored before the promo is shown.
        assertFalse(CrossPromoManager.didClickToInstall(app));

        MidasMergeFragment promo = new MidasMergeFragment();
        // Adds the promo over the menu's fragment container, with slide animations.
        NavigationManager.getInstance().addFragment(promo, R.anim.activity_slide_up, R.anim.activity_slide_instant, R.id.container_fragment_menu);
        CoreJobsTest.idle();
        // Lays out and saves the window, so onScreen checks real positions.
        AppHost.layOut(activity, "cross_promo");
        assertTrue(AppHost.onScreen(promo.getView().findViewById(R.id.midas_merge_action)));
        promo.getView().findViewById(R.id.midas_merge_action).performClick();

        // The started intent opens the reward URL, not the promo URL.
        assertEquals(REWARD_URL, shadowOf(activity).getNextStartedActivity().getDataString());
        // The click is stored, which the test takes as ending the promo.
        assertTrue(CrossPromoManager.didClickToInstall(app));
    }

    @Test
    public void ratingPopupAsksAtEachPaintedThresholdUntilAnsweredThenOpensTheStore() throws Exception {
        MainActivity activity = CoreJobsTest.start(null);
        Context app = RuntimeEnvironment.getApplication();
        // One painted drawing reaches the first default threshold.
        SimplePreferencesDataManager.setPaintedDrawingsMoreThan10Regions(1, app);
        assertTrue(RatingPopupManager.displayRatingIfNecessary(activity));
        CoreJobsTest.idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentById(R.id.dialog_container);
        assertTrue(String.valueOf(dialog), dialog instanceof GenericDialog3);
        // After the OK button, no store intent is started.
        dialog.getView().findViewById(R.id.generic_dialog_ok_button).performClick();
        CoreJobsTest.idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // "Later" waits for the next threshold (default 1 and 4)
        SimplePreferencesDataManager.setPaintedDrawingsMoreThan10Regions(3, app);
        // 3 is past the first threshold but below the second, so no popup is shown.
        assertFalse(RatingPopupManager.displayRatingIfNecessary(activity));
        SimplePreferencesDataManager.setPaintedDrawingsMoreThan10Regions(4, app);
        // 4 reaches the second threshold.
        assertTrue(RatingPopupManager.displayRatingIfNecessary(activity));
        CoreJobsTest.idle();
        dialog = activity.getSupportFragmentManager().findFragmentById(R.id.dialog_container);
        TextView yes = dialog.getView().findViewById(R.id.generic_dialog_cancel_button);
        // The positive answer sits on the cancel button; its label matches the remote config's
        // positive text, ignoring case.
        assertTrue(AppRemoteConfig.getInstance().getRatePositiveButtonText().equalsIgnoreCase(yes.getText().toString()));
        yes.performClick();
        CoreJobsTest.idle();

        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The store intent names the app's own package id.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        // Answering stores that the rating was answered.
        assertTrue(SimplePreferencesDataManager.getRatingAnsweredInfo(app));
    }
}
