/*
 * Hosts a stack of menu pages in one child container view and keeps a listener told which page is
 * on top. setCurrentFragment sets the bottom page. addPage pushes a page over it, removePage pops
 * it, and goToPage swaps the top page without touching the stack. Each change commits a
 * child-fragment transaction, makes the new page current, sends its header data and the button
 * mode to the listener, and marks the page visible. Presses are forwarded to the current page.
 * setCurrentFragment must run first, because every later step reads its context and listener.
 */
package com.oblalio.colorfy.UI3.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.oblalio.colorfy.CustomBaseFragment;
import com.oblalio.colorfy.R;

import java.util.Stack;

public class MenuPageContainerFragment3 extends CustomBaseFragment {

    /**
     * Every press, visibility change and listener refresh reads this page, so it must be non-null
     * before any of those calls.
     */
    protected MenuPageFragment3 currentFragment;
    private MenuListener3 listener;
    private Context context;

    private View containerView;

    /**
     * Holds 1 or 2, depending on which of onButton1Pressed or onButton2Pressed ran last, and is
     * sent to the listener as its page argument on each refresh.
     */
    private int buttonMode = 1;

    /**
     * Holds the pages beneath the current one. Because goToPage leaves it unchanged, a swapped-in
     * page pops back to whatever lay under the page it replaced.
     */
    Stack pageStack = new Stack<MenuPageFragment3>();

    public MenuPageContainerFragment3() {
    }

    /**
     * Returns this for chaining. If the view already exists the page is placed now; otherwise
     * onCreateView places it.
     */
    public MenuPageContainerFragment3 setCurrentFragment(Context context, MenuPageFragment3 currentFragment, MenuListener3 listener) {
        this.context = context;
        this.currentFragment = currentFragment;
        this.listener = listener;
        currentFragment.setPageContainer(this);

        if (containerView != null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.menus_fragments_container, this.currentFragment);
            fragmentTransaction.commit();
        }

        return this;
    }

    /**
     * When visible, refreshes the listener so the shared header matches the page that just came on
     * screen.
     */
    private void applyVisibility(boolean isVisibleToUser) {
        if (this.currentFragment == null) {
            return;
        }

        this.currentFragment.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            listener.onRefresh(this.currentFragment.getTitle(context), this.currentFragment.canBack(), this.currentFragment.canHeart(), this.currentFragment.showButtons(context), this.buttonMode, this.currentFragment.getImageTitle());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        applyVisibility(isVisibleToUser);
    }

    public void addPage(MenuPageFragment3 page) {
        addPage(page, R.anim.slide_down, R.anim.slide_up);
    }

    public void removePage(MenuPageFragment3 page) {
        removePage(page, R.anim.slide_down, R.anim.slide_up);
    }

    public void goToPage(MenuPageFragment3 page, boolean left) {
        if(left) {
            goToPage(page, R.anim.slide_down, R.anim.slide_left);
        } else {
            goToPage(page, R.anim.slide_right, R.anim.slide_up);
        }
    }

    /**
     * Uses add rather than replace, so the previous page stays in the container beneath the new
     * one and shows again when removePage takes the top away.
     */
    public void addPage(MenuPageFragment3 page, int animStart, int animEnd) {
        pageStack.push(currentFragment);
        page.setPageContainer(this);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(animStart, animEnd, animStart, animEnd);
        fragmentTransaction.add(R.id.menus_fragments_container, page);
        fragmentTransaction.commit();
        currentFragment = page;
        listener.onRefresh(currentFragment.getTitle(context), currentFragment.canBack(), currentFragment.canHeart(), currentFragment.showButtons(context), this.buttonMode, currentFragment.getImageTitle());
        currentFragment.setUserVisibleHint(true);
    }

    public void goToPage(MenuPageFragment3 page, int animStart, int animEnd) {
        page.setPageContainer(this);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(animStart, animEnd, animStart, animEnd);
        if (currentFragment != null) {
            fragmentTransaction.remove(currentFragment);
        }
        fragmentTransaction.add(R.id.menus_fragments_container, page);
        fragmentTransaction.commit();
        currentFragment = page;
        listener.onRefresh(currentFragment.getTitle(context), currentFragment.canBack(), currentFragment.canHeart(), currentFragment.showButtons(context), this.buttonMode, currentFragment.getImageTitle());
        currentFragment.setUserVisibleHint(true);
    }

    public void removePage(MenuPageFragment3 page, int animStart, int animEnd) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(animStart, animEnd, animStart, animEnd);
        fragmentTransaction.remove(page);
        fragmentTransaction.commit();
        // Pops whatever is on the stack no matter which page was passed, so callers should pass
        // the top page; on an empty stack Stack.pop throws EmptyStackException.
        currentFragment = (MenuPageFragment3) pageStack.pop();
        listener.onRefresh(currentFragment.getTitle(context), currentFragment.canBack(), currentFragment.canHeart(), currentFragment.showButtons(context), this.buttonMode, currentFragment.getImageTitle());
        currentFragment.setUserVisibleHint(true);
    }

    /**
     * Removes the top page one transaction at a time until only the bottom page is left,
     * refreshing the listener after each step.
     */
    public void removeAllPages() {
        while(pageStack.size() > 0) {
            removePage(currentFragment);
        }
    }

    public void refreshMenu() {
    }

    /**
     * Records the mode before delegating, so the next refresh reports mode 1 even if the page does
     * not handle the press.
     */
    public boolean onButton1Pressed() {
        this.buttonMode = 1;
        return currentFragment.onButton1Pressed();
    }

    public boolean onButton2Pressed() {
        this.buttonMode = 2;
        return currentFragment.onButton2Pressed();
    }

    public boolean onBackPressed() {
        return currentFragment.onBackPressed();
    }

    public boolean onHeartPressed() {
        return currentFragment.onHeartPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.menu3_page_container_fragment, container, false);
        // Places a page that was set before the view existed, and places it again when the view is
        // recreated.
        if (currentFragment != null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.menus_fragments_container, currentFragment);
            fragmentTransaction.commit();
        }

        return containerView;
    }
}
