/*
 * Stand-in for the sticky-headers-recyclerview library (pre-AndroidX when served): tells the
 * decoration whether an adapter position is on screen.
 */
package com.timehop.stickyheadersrecyclerview;

public interface ItemVisibilityAdapter {
    boolean isPositionVisible(int position);
}
