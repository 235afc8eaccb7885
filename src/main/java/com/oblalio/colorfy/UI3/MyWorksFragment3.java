/*
 * Menu page for the user's works that swaps two child fragments in the content_body container: the
 * grid of all works and the list of published works. onCreateView shows the all-works grid first.
 * The two header buttons replace the child only when it is not already shown. The showingAll flag
 * records which child is current, so pressing the active button does not rebuild it.
 */
package com.oblalio.colorfy.UI3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UI3.menu.MenuPageFragment3;
import com.oblalio.colorfy.support.AnimationSupport;
import com.oblalio.colorfy.utils.FontUtil;

public class MyWorksFragment3 extends MenuPageFragment3 {
    private View contentView;

    /**
     * True while MyWorksAll3 is the child in content_body. It is set in onCreateView and flipped
     * only by the two button handlers.
     */
    private boolean showingAll;

    public boolean canHeart() {
        /** This method returns if the Heart icon appears in the header. */
        return true;
    }

    public boolean canBack() {
        /** This method returns if the <- icon appears in the header. */
        return false;
    }

    public String getTitle(Context context) {
        /** This method returns the title of the menu. */
        return context.getString(R.string.my_works_TITLE);
    }

    public int[] showButtons(Context context) {
        /** This method returns the identifier number of the buttons to show */
        return new int[]{R.string.my_works_ALL, R.drawable.all_active, R.string.my_works_PUBLISHED, R.drawable.published_active};
    }

    @Override
    public boolean onButton1Pressed() {
        // Skips the replacement when the grid is already shown, so repeated presses do not
        // recreate it or replay the animation.
        if (!showingAll) {
            FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
            AnimationSupport.setFragmentCustomAnimation(transaction, R.anim.fragment_bottom_in, R.anim.fragment_stay);
            transaction.replace(R.id.content_body, new MyWorksAll3()).commit();
            showingAll = true;
        }

        return super.onButton1Pressed();
    }

    @Override
    public boolean onButton2Pressed() {
        if (showingAll) {
            FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
            AnimationSupport.setFragmentCustomAnimation(transaction, R.anim.fragment_bottom_in, R.anim.fragment_stay);
            MyWorksPublished3 publishedFragment = new MyWorksPublished3();
            // Hands the published page this page's container so its profile callback can push a
            // feed page onto it.
            publishedFragment.setPageContainer(this.getPageContainer());
            transaction.replace(R.id.content_body, publishedFragment).commit();
            showingAll = false;
        }

        return super.onButton2Pressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.my_works_fragment3, container, false);

        // Starts on the all-works grid. The flag is set to match, so a first press of button 1
        // does nothing.
        getFragmentManager().beginTransaction().replace(R.id.content_body, new MyWorksAll3()).commit();
        showingAll = true;

        FontUtil.setDefaultLayoutFont(contentView.getContext(), contentView);
        return contentView;
    }

    @Override
    public void viewDidAppear() {
        super.viewDidAppear();
        AppAnalytics.getInstance().onEnterMyWorks();
    }
}
