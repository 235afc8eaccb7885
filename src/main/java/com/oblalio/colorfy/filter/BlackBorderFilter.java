/*
 * Builds a one-step GPUImage chain for the black border preset: a luminosity blend whose second
 * input is the painting's image bitmap.
 */
package com.oblalio.colorfy.filter;

import android.content.Context;
import android.graphics.Bitmap;

import com.oblalio.colorfy.R;
import com.oblalio.colorfy.content.PaintingVersion;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLuminosityBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageTwoInputFilter;

public class BlackBorderFilter extends Filter {

    public BlackBorderFilter()
    {
        super(R.drawable.preset_thumb_blackborder, R.string.filter_border);
    }

    @Override
    public List<GPUImageFilter> getFilterList(Context context, PaintingVersion paintingVersion) {
        List<GPUImageFilter> filters = new ArrayList<>();

        // The bitmap becomes the blend's second texture; the first texture is whatever image the
        // chain is applied to.
        Bitmap imgBitmap =  paintingVersion.getImgBitmap();

        GPUImageTwoInputFilter blackandwhitefilter = new GPUImageLuminosityBlendFilter();
        blackandwhitefilter.setBitmap(imgBitmap);
        filters.add(blackandwhitefilter);

        return filters;
    }
}
