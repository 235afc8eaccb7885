/*
 * Process-wide singleton that runs the fragment transactions for MainActivity across three
 * containers: the main screen, dialogs and popups. goToFragment replaces a container's content
 * without a back-stack entry and, while the activity is not resumed, keeps re-posting itself on
 * the main looper until it is; addFragment stacks a fragment with a back-stack entry but drops it
 * when not resumed. The resumed flag is set by onResume and cleared by onPause, which also attach
 * and detach a back-stack listener that tells the main fragment when it reappears. onBackPressed
 * routes the back key, giving open dialogs precedence over the main screen.
 */
package com.oblalio.colorfy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.oblalio.colorfy.UI.PaintingFragmentOpen;
import com.oblalio.colorfy.UI3.FilterFragment3;
import com.oblalio.colorfy.UI3.MenuFragment3;
import com.oblalio.colorfy.UI3.SharePaintingFragment3;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.draw.DrawMandalaFragment;
import com.oblalio.colorfy.dsa.BanMessagesFragment;
import com.oblalio.colorfy.dsa.BanNoticeFragment;
import com.oblalio.colorfy.gdpr.GDPRFragment;
import com.oblalio.colorfy.introductoryprice.IntroductoryPriceFragment;
import com.oblalio.colorfy.mandalafy.MandalafyFilterFragment3;
import com.oblalio.colorfy.mandalafy.MandalafyImageFragment3;
import com.oblalio.colorfy.subscription.SubscriptionOfferView;
import com.oblalio.colorfy.subscription.SubscriptionOptionsView;
import com.oblalio.colorfy.support.AnimationSupport;
import com.oblalio.colorfy.textify.TextifyBackgroundFragment3;
import com.oblalio.colorfy.views.BaseDialogFragment;

public class NavigationManager {
    public static final int MAIN_FRAGMENT_CONTAINER = R.id.navigation_manager;
    public static final int DIALOG_FRAGMENT_CONTAINER = R.id.dialog_container;
    public static final int POPUP_FRAGMENT_CONTAINER = R.id.popup_container;

    /**
     * Shared instance, read and written only under the class lock in init and getInstance.
     */
    private static NavigationManager instance = null;

    /**
     * Swapped by each init after the first, so the singleton always points at the latest activity.
     */
    private MainActivity activity;
    /**
     * True only between onResume and onPause; gates addFragment, both pop methods and
     * goToFragment's retry loop.
     */
    private boolean resumed;
    /**
     * When non-null at onResume, it is shown in the main container and then cleared.
     */
    private Fragment pendingFragment;
    private AppState appState;
    private FragmentManager.OnBackStackChangedListener backStackListener;

    /**
     * The first call builds the instance; later calls, for example after the activity is
     * recreated, only replace the activity reference, so the resumed flag and listener state carry
     * over.
     */
    public static void init(MainActivity a, Bundle b) {
        synchronized (NavigationManager.class) {
            if (instance == null) {
                instance = new NavigationManager(a, b);
            } else {
                instance.activity = a;
            }
        }
    }

    public NavigationManager(MainActivity a, Bundle b) {
        this.activity = a;
        appState = AppState.getInstance();
    }

    public void goToFragment(Fragment nextF) {
        goToFragment(nextF, 0, 0, -1);
    }

    public void goToFragment(Fragment nextF, int id) {
        goToFragment(nextF, 0, 0, id);
    }

    public void goToFragment(final Fragment nextF, final int anim1, final int anim2) {
        goToFragment(nextF, anim1, anim2, -1);
    }

    /**
     * Navigation requested while paused is not lost: the same arguments are re-posted on each
     * main-loop turn, so the change takes effect on the first turn after the activity is resumed
     * and alive.
     */
    public void goToFragment(final Fragment fragment, final int anim1, final int anim2, final int id) {
        // Retry on the main thread until the activity is resumed and alive
        if (!resumed || activity == null || activity.isDestroyedSupport()) {
            final int targetId = id;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {

                @Override
                public void run() {
                    goToFragment(fragment, anim1, anim2, targetId);
                }
            });
            return;
        }
        int containerId = id;


        // An id of -1, used by the shorter overloads, means the main container.
        if (containerId == -1) {
            containerId = MAIN_FRAGMENT_CONTAINER;
        }

        // Navigating to the menu asks ContentManager to refresh content first, before the
        // transaction is built.
        if (fragment instanceof MenuFragment3)
            ContentManager.getInstance().updateContentIfNeeded();

        // Begin the transaction
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();

        //set animation
        AnimationSupport.setFragmentCustomAnimation(ft, anim1, anim2);

        // Replace the contents of the container with the new fragment
        ft.replace(containerId, fragment);

        // Complete the changes added above
        ft.commitAllowingStateLoss();
    }

    /**
     * Unlike addFragment and goToFragment, removal does not check the resumed flag or whether the
     * activity is alive.
     */
    public void removePage(Fragment nextF) {
        removePage(nextF, R.anim.nav_dialog_enter, R.anim.nav_dialog_exit);
    }

    public void removePage(Fragment nextF, int anim1, int anim2) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        // The same pair is used for the enter/exit and the pop enter/exit animations.
        ft.setCustomAnimations(anim1, anim2, anim1, anim2);
        ft.remove(nextF);
        ft.commitAllowingStateLoss();
    }

    public void addFragment(Fragment nextF) {
        addFragment(nextF, R.anim.nav_dialog_enter, R.anim.nav_dialog_exit, MAIN_FRAGMENT_CONTAINER);
    }

    /**
     * When the activity is not resumed or is gone, the fragment is discarded, not retried as in
     * goToFragment.
     */
    public void addFragment(Fragment nextF, int anim1, int anim2, int id) {
        if (!resumed || activity == null || activity.isDestroyedSupport()) {
            return;
        }
        int containerId = id;

        if (containerId == -1) {
            containerId = MAIN_FRAGMENT_CONTAINER;
        }

        // Begin the transaction
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();


        //set animation
        AnimationSupport.setFragmentCustomAnimation(ft, anim1, anim2);

        // Add the new fragment on top of the container's contents
        ft.add(containerId, nextF);
        // An unnamed back-stack entry lets popFragment close the most recent dialog and
        // popAllFragments clear all of them.
        ft.addToBackStack(null);

        // Complete the changes added above
        ft.commitAllowingStateLoss();
    }

    /**
     * Returns true when the back press was consumed; false only when neither an open dialog nor
     * the main fragment matched any case below.
     */
    public boolean onBackPressed() {
        // An open GDPR fragment blocks the back key entirely.
        if (activity.getSupportFragmentManager().findFragmentById(R.id.gdpr_popup_container) instanceof GDPRFragment) {
            return true;
        }
        Fragment dialogFragment = activity.getSupportFragmentManager().findFragmentById(DIALOG_FRAGMENT_CONTAINER);
        if (dialogFragment != null) {
            // Cancel analytics for the subscription screens fire before any dismissal; if such a
            // fragment is neither a BaseDialogFragment nor a ban fragment, handling falls through
            // to the main container.
            if (dialogFragment instanceof SubscriptionOfferView) {
                AppAnalytics.getInstance().onSubscriptionOffer(AppAnalytics.SubscriptionEventType.CANCEL, null, null, null);
            }
            if (dialogFragment instanceof SubscriptionOptionsView) {
                AppAnalytics.getInstance().onSubscriptionOptions(AppAnalytics.SubscriptionEventType.CANCEL, null, null, null, null);
            }
            if (dialogFragment instanceof IntroductoryPriceFragment) {
                AppAnalytics.getInstance().onSubscriptionIntroductory(AppAnalytics.SubscriptionEventType.CANCEL, null, null, null);
            }

            // Base dialogs dismiss themselves and ban screens are popped off the back stack; any
            // other dialog does not consume the press.
            if (dialogFragment instanceof BaseDialogFragment) {
                ((BaseDialogFragment) dialogFragment).dismiss();
                return true;
            } else if (dialogFragment instanceof BanNoticeFragment || dialogFragment instanceof BanMessagesFragment) {
                popFragment();
                return true;
            }
        }


        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(NavigationManager.MAIN_FRAGMENT_CONTAINER);
        // From the Mandalafy filter, back returns to the Mandalafy image step instead of leaving
        // the flow.
        if (fragment instanceof MandalafyFilterFragment3) {
            AppAnalytics.getInstance().onMandalafyBackToPhoto();
            goToFragment(new MandalafyImageFragment3(), R.anim.nav_push_enter, R.anim.nav_push_exit, R.id.navigation_manager);
            return true;
        }
        // Both creation screens return to the menu opened on page 1.
        if (fragment instanceof MandalafyImageFragment3 || fragment instanceof TextifyBackgroundFragment3) {
            MenuFragment3 f = new MenuFragment3();
            Bundle b = new Bundle();
            b.putInt("initPage", 1);
            f.setArguments(b);
            AppAnalytics.getInstance().onMandalafyExitCreate();
            goToFragment(f, R.anim.nav_push_enter, R.anim.nav_push_exit, R.id.navigation_manager);
            return true;
        }
        if (fragment instanceof DrawMandalaFragment) {
            ((DrawMandalaFragment) fragment).onBackPressed();
            return true;
        }


        // The menu gets first chance to handle back; only when it declines does the activity ask
        // to confirm leaving the app, and the press is consumed either way.
        if (fragment instanceof MenuFragment3) {
            if (!((MenuFragment3) fragment).onBackPressed()) {
                activity.confirmLeavingApp();
            }
            return true;
        }
        if (fragment instanceof SharePaintingFragment3) {
            ((SharePaintingFragment3) fragment).exitScreen(true);
            return true;
        }
        if (fragment instanceof FilterFragment3) {
            ((FilterFragment3) fragment).exitScreen();
            return true;
        }
        if (fragment instanceof PaintingFragmentOpen) {
            ((PaintingFragmentOpen) fragment).exitScreen(true);
            return true;
        }


        return false;
    }

    /**
     * Throws IllegalStateException until init has created the instance.
     */
    public static NavigationManager getInstance() {
        synchronized (NavigationManager.class) {
            if (instance == null) {
                throw new IllegalStateException("Call init() first!");
            }
            return instance;
        }

    }

    /**
     * Sets resumed before showing the pending fragment, since goToFragment would otherwise just
     * re-post it.
     */
    public void onResume() {
        resumed = true;
        if (pendingFragment != null) {
            goToFragment(pendingFragment, 0, 0, -1);
            pendingFragment = null;
        }

        // Whenever the back stack changes, including when a dialog is pushed or popped, the
        // fragment in the main container is told it is visible through viewDidAppear if it is a
        // CustomBaseFragment.
        backStackListener = new FragmentManager.OnBackStackChangedListener(){
            @Override
            public void onBackStackChanged() {
                FragmentManager manager = activity.getSupportFragmentManager();

                if (manager != null) {
                    Fragment currFrag = manager.findFragmentById(MAIN_FRAGMENT_CONTAINER);
                    if (currFrag instanceof CustomBaseFragment) {
                        ((CustomBaseFragment)currFrag).viewDidAppear();
                    }
                }
            }
        };
        // A new listener is registered on each resume and removed in onPause, so one is active at
        // a time as long as the two calls alternate.
        activity.getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);
    }

    public void onPause() {
        resumed = false;
        if (backStackListener != null) {
            activity.getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);
        }
    }

    /**
     * Inclusive pop with a null name clears the whole back stack; does nothing while not resumed.
     */
    public void popAllFragments() {
        if (resumed && activity != null && !activity.isDestroyedSupport()) {
            activity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        }
    }

    public void popFragment() {
        if (resumed && activity != null && !activity.isDestroyedSupport()) {
            activity.getSupportFragmentManager().popBackStack();

        }
    }

    /**
     * Only reaches the badge when the menu is the current main fragment; otherwise nothing
     * happens.
     */
    public void refreshNotificationBadge() {
        Fragment menuFragment = activity.getSupportFragmentManager().findFragmentById(MAIN_FRAGMENT_CONTAINER);
        if (menuFragment instanceof MenuFragment3) {
            ((MenuFragment3) menuFragment).refreshNotificationBadge();
        }
    }
}
