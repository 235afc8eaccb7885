package com.oblalio.colorfy;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's screens: keeps the hosting MainActivity while attached, forwards the loading
 * overlay to it and gets viewDidAppear when it becomes the shown screen again.
 */
public class CustomBaseFragment extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach, so callers test it for null once detached.
     */
    public MainActivity mainActivity;

    public CustomBaseFragment() {
        super();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
    }

    @Override
    public void onDetach() {
        mainActivity = null;
        super.onDetach();
    }

    /**
     * Called by NavigationManager when this screen is on top of the main container again after a
     * back stack change. Subclasses refresh what they show here.
     */
    public void viewDidAppear() {
    }

    /**
     * Default back: the activity's own back handling, which routes through NavigationManager.
     */
    protected void backPressed() {
        if (mainActivity != null && !mainActivity.isDestroyedSupport()) {
            mainActivity.onBackPressed();
        }
    }

    public void showLoading() {
        if (mainActivity != null) {
            mainActivity.showLoading();
        }
    }

    public void hideLoading() {
        if (mainActivity != null) {
            mainActivity.hideLoading();
        }
    }

    /**
     * True while added, shown and (inside a pager) the page the user sees.
     */
    public boolean isFragmentVisible() {
        return isAdded() && isVisible() && getUserVisibleHint();
    }
}
