/*
 * Abstract base for a preset that keeps its thumbnail drawable and name string resource ids; each
 * subclass turns a PaintingVersion into the ordered GPUImage filters to apply.
 */
package com.oblalio.colorfy.filter;

import android.content.Context;

import com.oblalio.colorfy.content.PaintingVersion;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public abstract class Filter {

    private int thumbnailResource;
    private int nameResource;

    public Filter(int thumbnailResource, int nameResource)
    {
        this.thumbnailResource = thumbnailResource;
        this.nameResource = nameResource;
    }

    public abstract List<GPUImageFilter> getFilterList(Context context, PaintingVersion paintingVersion);

    public int getNameResource()
    {
        return nameResource;
    }

    public int getThumbnailResource()
    {
        return thumbnailResource;
    }

}
