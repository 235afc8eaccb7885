/*
 * Stand-in for the sticky-headers-recyclerview library (com.timehop.stickyheadersrecyclerview),
 * whose served release is built on the pre-AndroidX support library: an adapter that groups its
 * items under headers (items with the same header id share one header; a negative id has none).
 */
package com.timehop.stickyheadersrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
