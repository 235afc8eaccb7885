package com.oblalio.colorfy.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The same gap around every item of a grid: half of it on each side of an item, so neighbours are
 * a full gap apart.
 */
public class SpacesItemDecoration3 extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration3(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = space / 2;
        outRect.set(half, half, space - half, space - half);
    }
}
