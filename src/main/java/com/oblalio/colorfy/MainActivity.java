package com.oblalio.colorfy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseApp;

import com.oblalio.colorfy.UI3.MenuFragment3;
import com.oblalio.colorfy.abtests.ABTestManager;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.ads.AdsABTest;
import com.oblalio.colorfy.ads.AdsManager;
import com.oblalio.colorfy.ads.FreeImages_AdsABTest;
import com.oblalio.colorfy.content.ChurnManager;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.draw.DrawMandalaABTest;
import com.oblalio.colorfy.experiment.ExperimentPicker;
import com.oblalio.colorfy.filter.LockedPresetsABTest;
import com.oblalio.colorfy.gdpr.GDPRManager;
import com.oblalio.colorfy.introductoryprice.IntroductoryPriceABTest;
import com.oblalio.colorfy.mandalafy.MandalafyABTest;
import com.oblalio.colorfy.painting.PaintingSnapshotManager;
import com.oblalio.colorfy.paywall.PaywallABTest;
import com.oblalio.colorfy.paywall.PaywallFragment;
import com.oblalio.colorfy.paywall.PaywallFragmentCBN;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;
import com.oblalio.colorfy.resources.ResourcesManager;
import com.oblalio.colorfy.services.AppServices;
import com.oblalio.colorfy.social.SocialManager;
import com.oblalio.colorfy.socialnetwork.FacebookManager;
import com.oblalio.colorfy.socialnetwork.SocialNetworkManager;
import com.oblalio.colorfy.utils.NtpTime;

/**
 * The app's only screen host. It starts every manager the screens use, then shows the intro
 * paywall or the menu through NavigationManager; every other screen is a fragment in one of its containers
 * (navigation_manager, dialog_container, popup_container, gdpr_container, gdpr_popup_container)
 * with the loading overlay above them.
 */
public class MainActivity extends AppCompatActivity {

    private boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A recreated activity (a configuration change, the language cheat's recreate()) starts again from
        // the menu: restored screens would lack what their callers hand them (the library its gallery).
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        // Back goes to the newest enabled callback: a screen's own (added later) first, then NavigationManager's,
        // then the fragment back stack's (added before it) and finishing
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!NavigationManager.getInstance().onBackPressed()) {
                    setEnabled(false);
                    getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                }
            }
        });

        // Firebase is normally started by its own content provider; nothing declares it here.
        FirebaseApp.initializeApp(this);
        // Resources first: remote config defaults read localized texts through it. The pillar is
        // chosen before anything that depends on it, and analytics needs the GDPR helper.
        ResourcesManager.init(this);
        AppServices.init(this, ExperimentPicker.getInstance().resolve(this));
        GDPRManager.init(this);
        AppAnalytics.init(this);
        AppRemoteConfig.init(this, AppAnalytics.getInstance().getAnalyticsManager());

        ABTestManager.init(this);
        boolean newUser = SimplePreferencesDataManager.getNewUser(this);
        ABTestManager tests = ABTestManager.getInstance();
        tests.registerTest(new AdsABTest(), newUser);
        tests.registerTest(new FreeImages_AdsABTest(), newUser);
        tests.registerTest(new PaywallABTest(), newUser);
        tests.registerTest(new MandalafyABTest(), newUser);
        tests.registerTest(new DrawMandalaABTest(), newUser);
        tests.registerTest(new IntroductoryPriceABTest(), newUser);
        tests.registerTest(new LockedPresetsABTest(), newUser);

        AppServices.initBilling(this);
        AppServices.initLocalNotifications(this);
        AppServices.localNotifications().setIsNewUser(newUser);
        ContentManager.init(this);
        PaintingSnapshotManager.init(this);

        AdjustManager.init(this);
        AdsManager.init(this);

        // The social user is the same id the app reports everywhere else.
        SocialNetworkManager.init(this, UserData.getUserId(this));
        FacebookManager.init(this);
        SocialManager.init(this);
        ChurnManager.init(this);
        ChurnManager.getInstance().getSubscriptionStatus();

        // Server time for the daily palette, the daily image, the discounts and the dated volumes.
        NtpTime.sync(this);
        if (NtpTime.now() == null && SimplePreferencesDataManager.getLastOnlineTime(this) == -1) {
            // A first start has no stored online time, so the content leaves the dated volumes out
            // until it is parsed again with the server time.
            final Handler handler = new Handler(getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (destroyed) {
                        return;
                    }
                    if (NtpTime.now() == null) {
                        handler.postDelayed(this, 1000);
                    } else {
                        ContentManager.getInstance().reloadContent();
                    }
                }
            }, 1000);
        }

        NavigationManager.init(this, savedInstanceState);
        // A new start shows the intro paywall once, where its A/B group allows it; closing it shows
        // the menu and passes the intro for the consent popup (PaywallFragment.dismiss). Without it
        // (or after a recreation) the menu comes first and the intro counts as passed.
        if (savedInstanceState == null && PaywallFragment.shouldShowPaywall(this, true)) {
            PaywallFragmentCBN intro = new PaywallFragmentCBN();
            ContentManager.getInstance().setupPaywall(intro);
            SimplePreferencesDataManager.setAlreadyShowedPaywall(true, this);
            NavigationManager.getInstance().goToFragment(intro);
        } else {
            GDPRManager.getInstance().setPassedIntroPopup(true);
            NavigationManager.getInstance().goToFragment(new MenuFragment3());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppAnalytics.getInstance().startSession(this);
        AppRemoteConfig.getInstance().onStart();
        GDPRManager.getInstance().onActivityStart();
        FacebookManager.getInstance().OnStart();
        SocialNetworkManager.getInstance().onStart();
        AppServices.billing().onStart(ContentManager.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        NavigationManager.getInstance().onResume();
        DialogsManager.onResume(getSupportFragmentManager());
        GDPRManager.getInstance().onActivityResume();
        // The user is back: the retention notifications scheduled on leaving are dropped.
        AppServices.localNotifications().clearNotifications();
    }

    @Override
    protected void onPause() {
        NavigationManager.getInstance().onPause();
        // Leaving the app schedules the retention notifications (the 3-hour reminder once the user
        // has painted a drawing) and the new content one.
        AppServices.localNotifications().scheduleLocalNotifications(
                SimplePreferencesDataManager.getPaintedDrawingsMoreThan10Regions(this) > 0);
        AppServices.localNotifications().scheduleNewContentNotification();
        super.onPause();
    }

    @Override
    protected void onStop() {
        SocialNetworkManager.getInstance().onStop();
        AppAnalytics.getInstance().endSession(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        AppServices.billing().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FacebookManager.getInstance().handleActivityResult(requestCode, resultCode, data);
        // Screens that start a picker from the activity (Mandalafy's gallery pick and crop) get its answer.
        Fragment shown = getSupportFragmentManager().findFragmentById(NavigationManager.MAIN_FRAGMENT_CONTAINER);
        if (shown != null) {
            shown.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * True from onDestroy on; fragment transactions are not started any more then.
     */
    public boolean isDestroyedSupport() {
        return destroyed;
    }

    /**
     * Asked when back reaches the menu: leaving closes the app, cancelling stays.
     */
    public void confirmLeavingApp() {
        DialogsManager.showDialog(getString(R.string.are_you_sure), "",
                getString(R.string.yes_button_text), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                },
                getString(R.string.cancel), null);
    }

    /**
     * The menu's toolbar shows the up arrow while a page inside it can go back.
     */
    public void showMenuBackButton(boolean show) {
        if (getSupportFragmentManager().findFragmentById(NavigationManager.MAIN_FRAGMENT_CONTAINER) instanceof MenuFragment3) {
            ((MenuFragment3) getSupportFragmentManager().findFragmentById(NavigationManager.MAIN_FRAGMENT_CONTAINER)).showBackButton(show);
        }
    }

    public void showLoading() {
        View loading = findViewById(R.id.loading);
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        View loading = findViewById(R.id.loading);
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }
}
