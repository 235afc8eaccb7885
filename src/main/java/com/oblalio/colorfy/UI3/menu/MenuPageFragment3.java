/*
 * Acts as the base page for the menu container. It supplies the title, image title, button array
 * and back and heart flags that the container sends to its listener, plus the press handlers the
 * container delegates to. All of these default to an empty title, nulls or false. The container
 * sets the page's container reference before showing it. viewDidAppear runs either from the
 * visibility hint or from onResume, whichever happens last.
 */
package com.oblalio.colorfy.UI3.menu;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.oblalio.colorfy.CustomBaseFragment;

public class MenuPageFragment3 extends CustomBaseFragment {

    private MenuPageContainerFragment3 pageContainer;

    public MenuPageFragment3() {
        super();
    }

    public String getTitle(Context context) {
        return "";
    }

    public String getImageTitle() {
        return null;
    }

    public int[] showButtons(Context context) {
        return null;
    }

    public boolean canBack() {
        return false;
    }

    public boolean canHeart() {
        return false;
    }

    /**
     * The page appears when it is shown in its container, the container is the pager's page on
     * screen, and both are resumed: it then gets viewDidAppear.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            viewDidAppear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Fragment container = getParentFragment();
        // The parent check stops a page inside a hidden container from reporting appearance; a
        // page with no parent fragment relies on its own hint alone.
        if (getUserVisibleHint() && (container == null || container.getUserVisibleHint())) {
            viewDidAppear();
        }
    }

    public boolean onButton1Pressed() {
        return false;
    }

    public MenuPageContainerFragment3 getPageContainer() {
        return pageContainer;
    }

    public boolean onButton2Pressed() {
        return false;
    }

    public boolean onBackPressed() {
        return false;
    }

    public boolean onHeartPressed() {
        return false;
    }

    public void setPageContainer(MenuPageContainerFragment3 pageContainer) {
        this.pageContainer = pageContainer;
    }
}
