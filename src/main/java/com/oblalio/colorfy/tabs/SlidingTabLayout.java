/*
 * Builds one tab view per page of a ViewPager inside a horizontal strip and keeps the two in step
 * both ways. A tab click sets the pager's current item, and the pager's page-selected callback
 * refreshes every tab and scrolls the chosen tab into view. setCustomTabView and
 * setDistributeEvenly must be called before setViewPager, because tabs are inflated and sized only
 * then. refreshTabStripState is the shared refresh path, and callers can also use it when titles
 * or icons change without a page change.
 */
package com.oblalio.colorfy.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.oblalio.colorfy.UI3.MenuFragment3;

/**
 * A row of tabs bound to a ViewPager: one tab per page, built from the custom tab layout with the
 * page's title and (for the menu's pages) its icon. Tapping a tab opens its page, and the tab of
 * the page shown is the selected one.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * The scroll view's only child; tabs are added to it in page order, so a tab's index equals
     * its page index.
     */
    private final LinearLayout tabStrip;
    private int tabViewLayoutId;
    private int tabViewTextViewId;
    private int tabViewIconId;
    private boolean distributeEvenly;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to at least the visible width, which lets weighted tabs fill it.
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setCustomTabView(int layoutResId, int textViewId, int iconViewId) {
        this.tabViewLayoutId = layoutResId;
        this.tabViewTextViewId = textViewId;
        this.tabViewIconId = iconViewId;
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setViewPager(ViewPager viewPager) {
        // Tabs from an earlier pager are dropped before new ones are built.
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    refreshTabStripState();
                    View tab = tabStrip.getChildAt(position);
                    if (tab != null) {
                        // Scrolls so the tab's left edge sits at the left of the visible area, as
                        // far as the scroll range allows.
                        smoothScrollTo(tab.getLeft(), 0);
                    }
                }
            });
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        // The page count is read once here, and tabs are not rebuilt if it changes later; the
        // refresh loop stops at the smaller of the two counts.
        for (int i = 0; i < adapter.getCount(); i++) {
            // Inflating with the strip as parent but without attaching gives the view LinearLayout
            // parameters, which the cast below relies on.
            View tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
            if (distributeEvenly) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                // Zero width with weight 1 splits the strip's width equally: with four tabs, each
                // gets a quarter.
                lp.width = 0;
                lp.weight = 1;
            }
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tabView);
        }
        refreshTabStripState();
    }

    /**
     * Re-reads each tab's title and icon from the adapter and marks the current page's tab
     * selected; the menu's icons change with selection and unread notifications.
     */
    public void refreshTabStripState() {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        int current = viewPager.getCurrentItem();
        for (int i = 0; i < tabStrip.getChildCount() && i < adapter.getCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            boolean selected = i == current;
            tabView.setSelected(selected);
            TextView text = tabView.findViewById(tabViewTextViewId);
            if (text != null) {
                text.setText(adapter.getPageTitle(i));
            }
            ImageView icon = tabView.findViewById(tabViewIconId);
            // Icons are set only for the menu's adapter, which picks a drawable from the page and
            // whether it is selected; with other adapters the icon view stays as inflated.
            if (icon != null && adapter instanceof MenuFragment3.MenuPageAdapter) {
                icon.setImageResource(((MenuFragment3.MenuPageAdapter) adapter).getIconImageRes(i, selected));
            }
        }
    }
}
