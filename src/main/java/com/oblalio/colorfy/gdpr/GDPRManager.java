/*
 * Holds one process-wide manager that owns the GDPR helper and decides when the consent popup is
 * shown or removed in the current activity. The helper's listener, activity resume and explicit
 * calls all pass through handleShouldAskForConsent. That method either shows GDPRFragment in the
 * popup container or removes it. Showing is blocked until setPassedIntroPopup(true), while a
 * PaywallFragment fills the paywall container, and while a GDPRFragment is already present.
 * Fragment transactions are posted to the main looper, so callers on any thread can trigger them.
 */
package com.oblalio.colorfy.gdpr;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.oblalio.colorfy.R;
import com.oblalio.colorfy.paywall.PaywallFragment;
import com.eldatec.libs.gdpr.GDPRHelper;
import com.eldatec.libs.gdpr.OnShouldAskForConsentListener;

public class GDPRManager {

    private boolean passedIntroPopup;
    private GDPRHelper gdprHelper;
    private AppCompatActivity activity;

    private static GDPRManager instance;

    /**
     * Throws instead of creating lazily, because building the manager needs an AppCompatActivity
     * that only init() supplies.
     */
    public static GDPRManager getInstance() {
        synchronized (GDPRManager.class) {
            if (instance == null) {
                throw new IllegalStateException("Call init() first!");
            }
            return instance;
        }
    }

    /**
     * A new manager, with a fresh helper and passedIntroPopup reset to false, is built whenever
     * the passed activity differs from the stored one. The second check inside the lock stops two
     * racing callers from both building one.
     */
    public static void init(AppCompatActivity activity) {
        if (instance == null || instance.activity != activity) {
            synchronized (GDPRManager.class) {
                if (instance == null || instance.activity != activity) {
                    instance = new GDPRManager(activity);
                }
            }
        } else {
            instance.activity = activity;
        }

    }

    public GDPRManager(AppCompatActivity activity) {
        passedIntroPopup = false;
        this.activity = activity;

        GDPRHelper.Builder gdprBuilder = new GDPRHelper.Builder(activity);

        // The helper pushes changes in whether consent must be asked through this listener. They
        // take the same show-or-hide path as a resume.
        gdprBuilder.addListener(new OnShouldAskForConsentListener() {
            @Override
            public void shouldAskForConsentUpdated(boolean shouldAskForConsent) {
                handleShouldAskForConsent(shouldAskForConsent);
            }

            @Override
            public void gdprConsentStatusUpdated(GDPRHelper.ConsentStatus newConsentStatus) {

            }
        });
        gdprHelper = gdprBuilder.build();
    }

    public GDPRHelper getGdprHelper() {
        return gdprHelper;
    }

    public void setPassedIntroPopup(boolean passedIntroPopup) {
        this.passedIntroPopup = passedIntroPopup;
    }

    private void handleShouldAskForConsent(boolean shouldAskForConsent) {
        if (shouldAskForConsent) {
            showGDPRifNeededAndPossible();
        } else {
            hideGDPRifNeeded();
        }
    }

    /**
     * The guards run from cheapest to the ones that query fragments. The already-visible check
     * keeps repeated resumes or listener calls from stacking popups.
     */
    public void showGDPRifNeededAndPossible() {
        if (!passedIntroPopup) {
            return;
        }

        if (!gdprHelper.shouldAskForConsent()) {
            return;
        }

        // Don't show if a paywall is visible
        if (activity.getSupportFragmentManager().findFragmentById(R.id.paywall_container) instanceof PaywallFragment) {
            return;
        }

        // Don't show if GDPRFragment is already visible
        if (activity.getSupportFragmentManager().findFragmentById(R.id.gdpr_popup_container) instanceof GDPRFragment) {
            return;
        }
        // commitAllowingStateLoss lets the replace go through even if the activity has already
        // saved its state. Otherwise that commit would throw.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                activity.getSupportFragmentManager().beginTransaction().replace(R.id.gdpr_popup_container, new GDPRFragment()).commitAllowingStateLoss();
            }
        });
    }

    public void hideGDPRifNeeded() {
        // The fragment is looked up now and captured, so the posted task removes this exact
        // instance even if the container changes in between.
        final Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.gdpr_popup_container);
        if (fragment != null && fragment instanceof GDPRFragment) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();

                }
            });
        }
    }

    public void onActivityResume() {
        // Re-reads the helper's current answer on every resume, so the popup shows or hides to
        // match changes made while the activity was paused.
        handleShouldAskForConsent(gdprHelper.shouldAskForConsent());
    }

    public void onActivityStart() {
        this.gdprHelper.onActivityStart(activity);
    }

    public void grantConsent() {
        gdprHelper.grantConsent();
    }
}
