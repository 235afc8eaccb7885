/*
 * Stand-in for the sticky-headers-recyclerview library (pre-AndroidX when served): draws a header
 * above the first item of each header group, and keeps the header of the group at the top of the
 * list pinned there until the next group's header pushes it away.
 */
package com.timehop.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {
    @SuppressWarnings("rawtypes")
    private final StickyRecyclerHeadersAdapter adapter;
    private final ItemVisibilityAdapter visibilityAdapter;
    private final LongSparseArray<View> headerViews = new LongSparseArray<>();
    /** Where each header was drawn last, by the adapter position it belongs to. */
    private final SparseArray<Rect> drawnHeaders = new SparseArray<>();

    @SuppressWarnings("rawtypes")
    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter, ItemVisibilityAdapter visibilityAdapter) {
        this.adapter = adapter;
        this.visibilityAdapter = visibilityAdapter;
    }

    @SuppressWarnings("rawtypes")
    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        this(adapter, null);
    }

    /** Drops the cached header views, so the next draw binds them again. */
    public void invalidateHeaders() {
        headerViews.clear();
    }

    private boolean hasNewHeader(int position) {
        if (position < 0 || position >= adapter.getItemCount()) {
            return false;
        }
        long id = adapter.getHeaderId(position);
        if (id < 0) {
            return false;
        }
        return position == 0 || adapter.getHeaderId(position - 1) != id;
    }

    @SuppressWarnings("unchecked")
    public View getHeaderView(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        View header = headerViews.get(id);
        if (header == null) {
            RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            header = holder.itemView;
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
            header.measure(childWidth, childHeight);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headerViews.put(id, header);
        }
        return header;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Headers are only placed above their items here, as in a vertical top-to-bottom list. The
        // library also handles horizontal lists, where the offset goes to the left edge, and
        // reversed layouts.
        outRect.set(0, hasNewHeader(position) ? getHeaderView(parent, position).getHeight() : 0, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        drawnHeaders.clear();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || adapter.getHeaderId(position) < 0) {
                continue;
            }
            if (visibilityAdapter != null && !visibilityAdapter.isPositionVisible(position)) {
                continue;
            }
            boolean first = i == 0;
            if (!first && !hasNewHeader(position)) {
                continue;
            }
            View header = getHeaderView(parent, position);
            int top = Math.max(parent.getPaddingTop(), child.getTop() - header.getHeight());
            if (first) {
                // The pinned header is pushed up by the next group's first item.
                for (int j = i + 1; j < parent.getChildCount(); j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (hasNewHeader(nextPosition)) {
                        top = Math.min(top, next.getTop() - header.getHeight() - header.getHeight());
                        break;
                    }
                }
            }
            int left = parent.getPaddingLeft();
            int saved = canvas.save();
            canvas.translate(left, top);
            header.draw(canvas);
            canvas.restoreToCount(saved);
            drawnHeaders.put(position, new Rect(left, top, left + header.getWidth(), top + header.getHeight()));
        }
    }

    /** The adapter position whose header was drawn under the point, or -1. */
    public int findHeaderPositionUnder(int x, int y) {
        for (int i = 0; i < drawnHeaders.size(); i++) {
            if (drawnHeaders.valueAt(i).contains(x, y)) {
                return drawnHeaders.keyAt(i);
            }
        }
        return -1;
    }

    @SuppressWarnings("rawtypes")
    StickyRecyclerHeadersAdapter getAdapter() {
        return adapter;
    }
}
