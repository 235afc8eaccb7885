package com.oblalio.colorfy.colors;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.oblalio.colorfy.utils.FontUtil;

/**
 * Fragment that hosts a GridView with an optional progress indicator and empty-text view. Views
 * are bound lazily by ensureList.
 */
public class GridFragment extends Fragment {
    /**
     * These ids tag the views built in onCreateView so ensureList can find them. They must not
     * clash with ids in a custom content view.
     */
    public static final int INTERNAL_EMPTY_ID = 0x00ff0001;
    public static final int INTERNAL_PROGRESS_CONTAINER_ID = 0x00ff0002;
    public static final int INTERNAL_LIST_CONTAINER_ID = 0x00ff0003;
    /**
     * Created on the thread that constructs the fragment, so the focus request runs on that
     * thread's looper.
     */
    final private Handler handler = new Handler();
    /**
     * Posted after binding so focus is requested once the grid is in the hierarchy. It is removed
     * in onDestroyView, before gridView is cleared.
     */
    final private Runnable focusRunnable = new Runnable() {
        public void run() {
            gridView.focusableViewAvailable(gridView);
        }
    };
    final private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            onGridItemClick((GridView)parent, v, position, id);
        }
    };
    ListAdapter gridAdapter;
    GridView gridView;
    View emptyView;
    TextView emptyTextView;
    View progressContainer;
    View listContainer;
    CharSequence emptyText;
    boolean gridShown;
    public GridFragment() {
    }

    /**
     * Idempotent. Binds the grid, empty and progress views from the current root. It throws if the
     * view has not been created yet.
     */
    private void ensureList() {
        if (gridView != null) {
            return;
        }
        View root = getView();
        if (root == null) {
            throw new IllegalStateException("Content view not yet created");
        }
        // When the root is itself a GridView, there are no progress or empty containers.
        // setGridShown and setEmptyText then throw.
        if (root instanceof GridView) {
            gridView = (GridView)root;
        } else {
            emptyTextView = (TextView) root.findViewById(INTERNAL_EMPTY_ID);
            if (emptyTextView == null) {
                emptyView = root.findViewById(android.R.id.empty);
            } else {
                // The empty text stays hidden until setEmptyText or a stored emptyText installs it
                // as the grid's empty view.
                emptyTextView.setVisibility(View.GONE);
            }
            progressContainer = root.findViewById(INTERNAL_PROGRESS_CONTAINER_ID);
            listContainer = root.findViewById(INTERNAL_LIST_CONTAINER_ID);
            View rawListView = root.findViewById(android.R.id.list);
            if (!(rawListView instanceof GridView)) {
                // The grid view with id android.R.id.list is mandatory, and so is its type.
                if (rawListView == null) {
                    throw new RuntimeException(
                            "Your content must have a GridView whose id attribute is " +
                                    "'android.R.id.list'");
                }
                throw new RuntimeException(
                        "Content has view with id attribute 'android.R.id.list' "
                                + "that is not a GridView class");
            }
            gridView = (GridView)rawListView;
            if (emptyView != null) {
                gridView.setEmptyView(emptyView);
            } else if (emptyText != null) {
                emptyTextView.setText(emptyText);
                gridView.setEmptyView(emptyTextView);
            }
        }
        // Assumed shown first, so the hide below is not skipped by the same-state check.
        gridShown = true;
        gridView.setOnItemClickListener(itemClickListener);
        if (gridAdapter != null) {
            // The field is cleared before the call, so setGridAdapter sees no previous adapter and
            // shows the grid.
            ListAdapter adapter = gridAdapter;
            gridAdapter = null;
            setGridAdapter(adapter);
        } else {
// We are starting without an adapter, so assume we won't
// have our data right away and start with the progress indicator.
            if (progressContainer != null) {
                setGridShownInternal(false, false);
            }
        }
        handler.post(focusRunnable);
    }

    /**
     * Swaps between the progress container and the list container. Calls with the current state do
     * nothing.
     */
    private void setGridShownInternal(boolean shown, boolean animate) {
        ensureList();
        // Only the default layout from onCreateView has a progress container.
        if (progressContainer == null) {
            throw new IllegalStateException("Can't be used with a custom content view");
        }
        if (gridShown == shown) {
            return;
        }
        gridShown = shown;
        if (shown) {
            if (animate) {
                progressContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_out));
                listContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_in));
            } else {
                progressContainer.clearAnimation();
                listContainer.clearAnimation();
            }
            progressContainer.setVisibility(View.GONE);
            listContainer.setVisibility(View.VISIBLE);
        } else {
            if (animate) {
                progressContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_in));
                listContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_out));
            } else {
                progressContainer.clearAnimation();
                listContainer.clearAnimation();
            }
            progressContainer.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.GONE);
        }
    }

    public ListAdapter getGridAdapter() {
        return gridAdapter;
    }

    public GridView getGridView() {
        ensureList();
        return gridView;
    }

    /**
     * Forces view binding, so it throws if called before the view exists.
     */
    public long getSelectedItemId() {
        ensureList();
        return gridView.getSelectedItemId();
    }

    /**
     * Get the position of the currently selected item within the
     * adapter's data set
     *
     * @return int Position (starting at 0), or {@link android.widget.AbsListView#INVALID_POSITION} if there is
     * nothing selected.
     */
    public int getSelectedItemPosition() {
        ensureList();
        return gridView.getSelectedItemPosition();
    }

    /**
     * This method will be called when an item in the grid is selected.
     * Subclasses should override.
     * Subclasses can call getGridView().getItemAtPosition(position) if they
     * need to access the data associated with the selected item.
     */
    public void onGridItemClick(GridView gridView, View v, int position, long id) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // The progress container starts GONE and the list container visible, which matches
        // gridShown starting true in ensureList.
        FrameLayout lframeLayout = new FrameLayout(activity);
        LinearLayout linearContainer = new LinearLayout(activity);
        linearContainer.setId(INTERNAL_PROGRESS_CONTAINER_ID);
        linearContainer.setOrientation(LinearLayout.VERTICAL);
        linearContainer.setVisibility(View.GONE);
        linearContainer.setGravity(Gravity.CENTER);
        ProgressBar progressBar = new ProgressBar(activity, null,
                android.R.attr.progressBarStyleLarge);
        linearContainer.addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        lframeLayout.addView(linearContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout frameContainer = new FrameLayout(activity);
        frameContainer.setId(INTERNAL_LIST_CONTAINER_ID);
        TextView textView = new TextView(getActivity());
        textView.setId(INTERNAL_EMPTY_ID);
        textView.setGravity(Gravity.CENTER);
        frameContainer.addView(textView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GridView gridView = new GridView(getActivity());
        gridView.setId(android.R.id.list);
        gridView.setDrawSelectorOnTop(false);
        frameContainer.addView(gridView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        lframeLayout.addView(frameContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        lframeLayout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FontUtil.setDefaultLayoutFont(getActivity(), lframeLayout);
        return lframeLayout;
    }

    /**
     * Drops all view references so the next ensureList binds the new views. gridAdapter and
     * emptyText are kept and reapplied.
     */
    @Override
    public void onDestroyView() {
        // Must run before gridView is nulled, or a pending focus request would dereference null.
        handler.removeCallbacks(focusRunnable);
        gridView = null;
        gridShown = false;
        listContainer = null;
        progressContainer = null;
        emptyView = null;
        emptyTextView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ensureList();
    }

    /**
     * Provide the adapter for the grid view.
     */
    public void setGridAdapter(ListAdapter adapter) {
        // Before the view exists, the adapter is only stored and ensureList applies it later.
        boolean hadAdapter = gridAdapter != null;
        gridAdapter = adapter;
        if (gridView != null) {
            gridView.setAdapter(adapter);
            if (!gridShown && !hadAdapter) {
// The list was hidden, and previously didn't have an
// adapter. It is now time to show it.
                setGridShownInternal(true, getView().getWindowToken() != null);
            }
        }
    }

    /**
     * Set the currently selected grid item to the specified
     * position with the adapter's data
     *
     * @param position
     */
    public void setSelection(int position) {
        ensureList();
        gridView.setSelection(position);
    }

    /**
     * The default content for a GridFragment has a TextView that can
     * be shown when the list is empty.  If you would like to have it
     * shown, call this method to supply the text it should use.
     */
    public void setEmptyText(CharSequence text) {
        ensureList();
        if (emptyTextView == null) {
            throw new IllegalStateException("Can't be used with a custom content view");
        }
        emptyTextView.setText(text);
        // The empty view is installed only on the first call, while no text was set before.
        if (emptyText == null) {
            gridView.setEmptyView(emptyTextView);
        }
        emptyText = text;
    }

    /**
     * Control whether the grid is being displayed.  You can make it not
     * displayed if you are waiting for the initial data to show in it.  During
     * this time an indeterminant progress indicator will be shown instead.
     *
     * @param shown If true, the grid view is shown; if false, the progress
     *              indicator.  The initial value is true.
     * @see #setGridShownNoAnimation(boolean)
     */
    public void setGridShown(boolean shown) {
        setGridShownInternal(shown, true);
    }

    /**
     * Like {@link #setGridShown(boolean)}, but no animation is used when
     * transitioning from the previous state.
     */
    public void setGridShownNoAnimation(boolean shown) {
        setGridShownInternal(shown, false);
    }
}
