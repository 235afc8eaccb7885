/*
 * Builds a fixed catalogue of seven ImageFilter presets once per instance, in the order they are
 * added. Each preset has thumbnail, name and preview resources plus two float settings.
 */
package com.oblalio.colorfy.filter;

import com.oblalio.colorfy.R;

import java.util.ArrayList;
import java.util.List;

public class FilterManager {
    List filters;

    public FilterManager()
    {
        filters = new ArrayList<>();

        filters.add(new ImageFilter(R.drawable.preset_thumb_bw, R.string.filter_bw, R.drawable.preset_preview_bw, 0.3f, 1.2f));
        filters.add(new ImageFilter(R.drawable.preset_thumb_skin, R.string.filter_skin, R.drawable.preset_preview_skin, 0.4f, 1.3f));
        filters.add(new ImageFilter(R.drawable.preset_thumb_blackadapted, R.string.filter_blackadapted, R.drawable.preset_preview_blackadapted, 0.3f, 1.2f));
        filters.add(new ImageFilter(R.drawable.preset_thumb_coloradapted, R.string.filter_coloradapted, R.drawable.preset_preview_coloradapted, 0.3f, 1.2f));
        filters.add(new ImageFilter(R.drawable.preset_thumb_blackborder, R.string.filter_blackborder, R.drawable.preset_preview_blackborder, 0.3f, 1.2f));
        filters.add(new ImageFilter(R.drawable.preset_thumb_contoursharpen, R.string.filter_contoursharpen, R.drawable.preset_preview_contoursharpen, 0.4f, 1.3f));
        filters.add(new ImageFilter(R.drawable.preset_thumb_contoursoft, R.string.filter_contoursoft, R.drawable.preset_preview_contoursoft, 0.4f, 1.3f));

    }

    /**
     * Returns the internal list itself rather than a copy, so any change a caller makes shows up
     * for every later caller of this instance.
     */
    public List<Filter> getFilters()
    {
        return filters;
    }

}
