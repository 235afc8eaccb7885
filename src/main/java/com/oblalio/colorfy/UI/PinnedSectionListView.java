package com.oblalio.colorfy.UI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list whose adapter marks some rows as section headers (pinned view types).
 */
public class PinnedSectionListView extends ListView {

    /**
     * Adapters of this list tell which of their view types are section headers.
     */
    public interface PinnedSectionListAdapter extends android.widget.ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    public PinnedSectionListView(Context context) {
        super(context);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
