/*
 * Wraps another RecyclerView adapter, passing view creation, binding, counts, types, ids and
 * change notifications straight through to it. It adds an entrance animation each time a row is
 * bound: the wrapped adapter fills the row first, then the row's view either gets a fade-and-scale
 * animation or is snapped back to full alpha and scale. lastPosition is the state shared across
 * binds. With firstOnly, it records the highest position animated so far, so rows animate on the
 * way down but not when scrolled back to.
 */
package com.oblalio.colorfy.recyclerview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps an adapter and fades and scales each row in as it is bound: from transparent at half size
 * to full. With firstOnly, each position animates only the first time it appears.
 */
public class AlphaScaleInAnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final float FROM_SCALE = 0.5f;

    /**
     * Cast from the wildcard type so that holders can be handed back to it; these holders come
     * from its own onCreateViewHolder, through this adapter.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private int duration = 300;
    private Interpolator interpolator = new LinearInterpolator();
    private boolean firstOnly = true;
    /**
     * Highest adapter position animated so far; -1 means none, so position 0 animates first.
     */
    private int lastPosition = -1;

    @SuppressWarnings("unchecked")
    public AlphaScaleInAnimationAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        this.adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        // Set here in the constructor because RecyclerView.Adapter refuses this change once an
        // observer is registered on it.
        setHasStableIds(adapter.hasStableIds());
        // Changes the wrapped adapter announces reach the list through this one.
        this.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is passed on as a full change, so every shown row rebinds; with
                // firstOnly, rebinds at or below lastPosition do not animate.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * In milliseconds, 300 by default; it only affects animations started after the call.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setFirstOnly(boolean firstOnly) {
        this.firstOnly = firstOnly;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
        int adapterPosition = holder.getAdapterPosition();
        // Example with firstOnly: binding rows 0 to 5 while scrolling down animates each row and
        // leaves lastPosition at 5. Scrolling back to row 2 gives 2 > 5 false, so that row is
        // shown without animation.
        if (!firstOnly || adapterPosition > lastPosition) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f),
                    ObjectAnimator.ofFloat(holder.itemView, "scaleX", FROM_SCALE, 1f),
                    ObjectAnimator.ofFloat(holder.itemView, "scaleY", FROM_SCALE, 1f));
            set.setDuration(duration);
            set.setInterpolator(interpolator);
            set.start();
            // Only ever set here, so with firstOnly off it just follows the last animated row.
            lastPosition = adapterPosition;
        } else {
            // A recycled view keeps the alpha and scale it was left with, possibly part-way
            // through an earlier animation, so both are set back to full.
            holder.itemView.setAlpha(1f);
            holder.itemView.setScaleX(1f);
            holder.itemView.setScaleY(1f);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        adapter.onViewRecycled(holder);
        // The wrapped adapter is told first, then the base class.
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }
}
