/*
 * Builds a colour preset's GPU pass list from the saturation and contrast values fixed at
 * construction, after passing the thumbnail and name resources up to Filter. The preview resource
 * is stored alongside them.
 */
package com.oblalio.colorfy.filter;

import android.content.Context;

import com.oblalio.colorfy.content.PaintingVersion;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;

/**
 * A colour preset: its preview picture, then two GPU passes, saturation (1 keeps the colours,
 * 0 is grey) and contrast (1 keeps it).
 */
public class ImageFilter extends Filter {
    private final int previewResource;
    /**
     * For example, 0.5 gives colours halfway to grey.
     */
    private final float saturation;
    private final float contrast;

    public ImageFilter(int thumbnailResource, int nameResource, int previewResource, float saturation, float contrast) {
        super(thumbnailResource, nameResource);
        this.previewResource = previewResource;
        this.saturation = saturation;
        this.contrast = contrast;
    }

    /**
     * Ignores both arguments. It returns saturation first, then contrast.
     */
    @Override
    public List<GPUImageFilter> getFilterList(Context context, PaintingVersion paintingVersion) {
        // A new list and new filter objects are made on every call, so two calls never share a
        // filter instance.
        List<GPUImageFilter> filters = new ArrayList<>();
        filters.add(new GPUImageSaturationFilter(saturation));
        filters.add(new GPUImageContrastFilter(contrast));
        return filters;
    }
}
