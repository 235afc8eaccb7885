/*
 * Shows one page of the filter drawer as a horizontal strip of items taken from the parent
 * FilterFragment3. The page number stored by newInstance picks the menu. The menu picks which of
 * the fragment's arrays supplies the items and which selected index applies. A tap writes the new
 * index back into FilterFragment3, asks it to apply the change and rebinds every item so the
 * highlight moves. FilterFragment3 owns all item data and selection state; this class only reads
 * and updates it.
 */
package com.oblalio.colorfy.filter;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UI3.FilterFragment3;
import com.oblalio.colorfy.abtests.ABTestManager;
import com.oblalio.colorfy.newfilters.FilterApplierInfo;
import com.oblalio.colorfy.resources.ResourcesManager;
import com.oblalio.colorfy.utils.FontUtil;

public class FilterPagerFragment extends Fragment {
    /**
     * Chosen in onCreateView from the page number and read by binding, counting and click
     * handling. It stays null until the view is created.
     */
    public FilterApplierInfo.FilterApplierMenuType currentMenuItem;
    private FilterAdapter adapter;
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private FilterFragment3 filterFragment;

    /**
     * Only the page number is kept in the arguments. The FilterFragment3 reference lives in a
     * field, so a fragment recreated by the system loses it and onCreateView falls back to the
     * parent fragment.
     */
    public static FilterPagerFragment newInstance(int pageNumber, FilterFragment3 filterFragment3) {
        FilterPagerFragment fragment = new FilterPagerFragment();
        Bundle args = new Bundle();
        args.putInt("page_number", pageNumber);
        fragment.setArguments(args);
        fragment.setFilterFragment3(filterFragment3);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_filterdrawerlayout, container, false);
        // A missing argument gives -1, which, like any page other than 0, 1 or 2, falls into the
        // default and shows line colours.
        int currentPage = getArguments().getInt("page_number", -1);
        switch (currentPage) {
            default:
                currentMenuItem = FilterApplierInfo.FilterApplierMenuType.LINE_COLOR_MENU;
                break;
            case 0:
                currentMenuItem = FilterApplierInfo.FilterApplierMenuType.FILTERS_MENU;
                break;
            case 1:
                currentMenuItem = FilterApplierInfo.FilterApplierMenuType.EDIT_MENU;
                break;
            case 2:
                currentMenuItem = FilterApplierInfo.FilterApplierMenuType.TEXTURE_MENU;
                break;
        }

        this.recyclerView = (RecyclerView) root.findViewById(R.id.gpuimage_recyclerview_3);

        // A reference passed to newInstance takes priority; the parent is used only when there is
        // none. The adapter dereferences filterFragment everywhere, so one of the two must be
        // present.
        if (filterFragment == null && getParentFragment() instanceof FilterFragment3) {
            filterFragment = (FilterFragment3) getParentFragment();
        }

        adapter = new FilterAdapter();
        layoutManager = new LinearLayoutManager(root.getContext(), LinearLayoutManager.HORIZONTAL, false);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        return root;
    }

    public void setFilterFragment3(FilterFragment3 filterFragment) {
        this.filterFragment = filterFragment;
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView imageView;
        ImageView colorView;
        ImageView lockIcon;

        FilterViewHolder(View v) {
            super(v);
            this.imageView = (ImageView) v.findViewById(R.id.holder_filter_img);
            this.colorView = (ImageView) v.findViewById(R.id.holder_filter_color);
            this.nameText = (TextView) v.findViewById(R.id.holder_filter_text);
            this.lockIcon = (ImageView) v.findViewById(R.id.holder_filter_lock);

            FontUtil.setDefaultLayoutFont(v.getContext(), v);
        }

        /**
         * Holders are recycled, so text, images, colours, draw order and the lock icon are reset
         * first; without this an item could show leftovers from the one bound before it. The
         * selected flag only changes how filter presets look.
         */
        private void bindInfo(FilterApplierInfo filterApplierInfo, boolean selected) {
            nameText.setText("");
            colorView.setImageResource(0);
            imageView.setImageResource(0);

            colorView.setBackgroundColor(filterApplierInfo.color);
            imageView.setBackgroundColor(Color.TRANSPARENT);
            nameText.setTextColor(0xFF777777);
            colorView.bringToFront();
            lockIcon.setVisibility(View.GONE);

            switch(filterApplierInfo.menuType)
            {
                case LINE_COLOR_ITEM: {
                    imageView.bringToFront();
                    imageView.setImageResource(R.drawable.icon_white_erase);
                    if (filterApplierInfo.color == Color.TRANSPARENT) {
                        imageView.setImageResource(R.drawable.icon_color_background_not_selected);
                    }

                    int selectedColor = filterApplierInfo.color;
                    // White and transparent swatches would not stand out, so they get a light grey
                    // 0xFFEEEEEE fill. A transparent swatch also swaps the erase icon for the
                    // not-selected background icon.
                    if (
                            selectedColor == Color.WHITE
                            || selectedColor == Color.TRANSPARENT
                        ) {
                        colorView.setBackgroundColor(0xFFEEEEEE);
                    }
                    else {
                        colorView.setBackgroundColor(selectedColor);
                    }

                    break;
                }
                case TEXTURE_ITEM: {
                    imageView.setImageResource(filterApplierInfo.filterImageRes);
                    nameText.setText(filterApplierInfo.filtername);
                    break;
                }
                case FILTERS_ITEM: {
                    imageView.setImageResource(filterApplierInfo.filterImageRes);
                    nameText.setText(filterApplierInfo.filtername);
                    if (selected) {
                        imageView.setBackgroundColor(Color.BLACK);
                        nameText.setTextColor(Color.DKGRAY);
                    }
                    else {
                        imageView.setBackgroundColor(Color.TRANSPARENT);
                        nameText.setTextColor(0xFF777777);
                    }

                    // Lock state is read from the LockedPresetsABTest that ABTestManager returns,
                    // on every bind, so a change there appears at the next rebind.
                    final LockedPresetsABTest lockedPresetsABTest = (LockedPresetsABTest) ABTestManager.getInstance().getTest(LockedPresetsABTest.class);
                    if (lockedPresetsABTest.isFilterLocked(filterApplierInfo.presetType)) {
                        lockIcon.setVisibility(View.VISIBLE);
                    }
                    else {
                        lockIcon.setVisibility(View.GONE);
                    }

                    break;
                }
                // Other item types, such as edit entries, show their own image in colorView and a
                // fixed applied-filters icon in imageView.
                default: {
                    colorView.setImageResource(filterApplierInfo.filterImageRes);
                    imageView.setImageResource(R.drawable.icon_filters_applied);
                    nameText.setText(filterApplierInfo.filtername);
                    break;
                }
            }
        }
    }

    private class FilterAdapter extends RecyclerView.Adapter {

        @Override
        public FilterViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.holder_filter, parent, false);

            // Sizes each cell from the shorter screen side. It first tries side/4.5; if that is
            // not above the holder_filter_width_min dimension, it tries side/3.5; if neither is
            // larger, the layout's own width stays. For a 1080 px side and a 250 px minimum, 240
            // fails and 308 is used.
            Point size = ResourcesManager.getInstance().getScreenSize();
            int sizeWidth = (int) (Math.min(size.x, size.y) / 4.5);
            int sizeHeight = (int) (Math.min(size.x, size.y) / 3.5);

            if (sizeWidth > ResourcesManager.getInstance().getSizeInPixels(R.dimen.holder_filter_width_min)) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
                lp.width = sizeWidth;
                v.setLayoutParams(lp);
            }
            else if (sizeHeight > ResourcesManager.getInstance().getSizeInPixels(R.dimen.holder_filter_width_min)) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
                lp.width = sizeHeight;
                v.setLayoutParams(lp);
            }

            v.setOnClickListener(new ItemClickListener());

            return new FilterViewHolder(v) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
            bindItem(filterViewHolder, position);
        }

        /**
         * Reads the item at position from the array that matches the current menu. The item is
         * marked selected when position equals the index FilterFragment3 stores for that menu;
         * edit items are never marked selected.
         */
        public void bindItem(FilterViewHolder filterViewHolder, int position) {
            FilterApplierInfo filterApplierInfo = null;
            boolean selected = false;

            switch(currentMenuItem)
            {
                case EDIT_MENU: {
                    filterApplierInfo = filterFragment.editArray.get(position);
                    break;
                }
                case LINE_COLOR_MENU: {
                    filterApplierInfo = filterFragment.lineColorArray.get(position);
                    if (filterFragment.lineSelectedIndex == position) {
                        selected = true;
                    }
                    break;
                }
                case TEXTURE_MENU: {
                    filterApplierInfo = filterFragment.textureArray.get(position);
                    if (filterFragment.textureSelectedIndex == position) {
                        selected = true;
                    }
                    break;
                }
                case FILTERS_MENU: {
                    filterApplierInfo = filterFragment.presetArray.get(position);
                    if (filterFragment.presetSelectedIndex == position) {
                        selected = true;
                    }
                    break;
                }
            }

            filterViewHolder.bindInfo(filterApplierInfo, selected);
        }

        @Override
        public int getItemCount() {
            // Counts come straight from FilterFragment3's arrays, so those arrays must not change
            // size without notifying this adapter. Any other menu type shows no items.
            switch(currentMenuItem)
            {
                case LINE_COLOR_MENU: {
                    return filterFragment.lineColorArray.size();
                }
                case TEXTURE_MENU: {
                    return filterFragment.textureArray.size();
                }
                case FILTERS_MENU: {
                    return filterFragment.presetArray.size();
                }
                case EDIT_MENU: {
                    return filterFragment.editArray.size();
                }
            }
            return 0;
        }

        class ItemClickListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                // Taps are ignored while FilterFragment3 is exporting the image. The tapped
                // position is taken from the view's layout position rather than a stored index, so
                // it stays correct as cells are recycled.
                if (filterFragment.exportingImage) return;
                int selectedPosition = recyclerView.getChildLayoutPosition(view);
                switch(currentMenuItem)
                {
                    default: {
                        // Menus without their own case only record the tapped index as
                        // editSelectedIndex.
                        filterFragment.editSelectedIndex = selectedPosition;
                        break;
                    }
                    case EDIT_MENU: {
                        // An edit entry opens the menu type it names and shows its name as the
                        // action bar title.
                        filterFragment.editSelectedIndex = selectedPosition;

                        FilterApplierInfo info = filterFragment.editArray.get(selectedPosition);
                        filterFragment.pressedMenuButton(info.menuType);
                        filterFragment.actionBar.setTitle(info.filtername);
                        break;
                    }
                    case LINE_COLOR_MENU: {
                        filterFragment.lineSelectedIndex = selectedPosition;
                        // Sets colorBeforePreset to 1 and then applies the tapped colour through
                        // FilterFragment3.
                        filterFragment.colorBeforePreset = 1;

                        FilterApplierInfo info = filterFragment.lineColorArray.get(selectedPosition);
                        filterFragment.changeLineColor(info.color);

                        recyclerView.smoothScrollToPosition(selectedPosition);
                        break;
                    }
                    case TEXTURE_MENU: {
                        filterFragment.textureSelectedIndex = selectedPosition;

                        FilterApplierInfo info = filterFragment.textureArray.get(selectedPosition);
                        filterFragment.changeTexture(info.textureType, selectedPosition);

                        recyclerView.smoothScrollToPosition(selectedPosition);
                        break;
                    }
                    case FILTERS_MENU: {
                        // Stores the tapped index and, after changePreset returns, the preset type
                        // in FilterFragment3. It then scrolls the strip to the tapped cell.
                        filterFragment.presetSelectedIndex = selectedPosition;

                        FilterApplierInfo info = filterFragment.presetArray.get(selectedPosition);
                        filterFragment.changePreset(info.presetType, selectedPosition);
                        filterFragment.currentSelectedPreset = info.presetType;

                        recyclerView.smoothScrollToPosition(selectedPosition);
                        break;
                    }
                }
                // Rebinds every cell so the old highlight clears and the new one appears; updating
                // only the tapped item would leave the previous selection drawn.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
