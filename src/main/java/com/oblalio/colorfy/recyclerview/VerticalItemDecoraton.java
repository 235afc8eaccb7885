package com.oblalio.colorfy.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap under each row of a vertical list; the first row also gets it above unless the list
 * starts with a header that must sit flush.
 */
public class VerticalItemDecoraton extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean spaceAboveFirst;

    public VerticalItemDecoraton(int space, boolean spaceAboveFirst) {
        this.space = space;
        this.spaceAboveFirst = spaceAboveFirst;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, position == 0 && spaceAboveFirst ? space : 0, 0, space);
    }
}
