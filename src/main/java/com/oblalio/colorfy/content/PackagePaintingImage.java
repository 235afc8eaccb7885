/*
 * Painting image shipped as a drawable resource in the app package and looked up by its file name.
 * Resource ids are resolved once per name and kept in a static cache shared by all instances; an
 * id of 0 marks a missing drawable. delete and download do nothing, download never calls its
 * callback, and isDownloaded is always true.
 */
package com.oblalio.colorfy.content;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.util.concurrent.ConcurrentHashMap;

public class PackagePaintingImage extends PaintingImage {

    private static final ConcurrentHashMap resourceIdCache = new ConcurrentHashMap();

    private int getResourceId() {
        Integer getCachedId = (Integer) resourceIdCache.get(imgFileName);
        if(getCachedId != null) {
            return getCachedId;
        }
        final Resources resources = context.getResources();
        final int resourceId = resources.getIdentifier(imgFileName, "drawable", context.getPackageName());
        // A failed lookup (0) is cached too, so a missing name is not looked up again.
        resourceIdCache.put(imgFileName, resourceId);
        return resourceId;
    }

    protected PackagePaintingImage(String image_file_name, Context context, int percentageShare, FileType fileType) {
        this.imgFileName = image_file_name;
        this.context = context;
        this.percentageShare = percentageShare;
        this.fileType = fileType;
    }

    public Bitmap getImgBitmap() {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inScaled = false;
        if (paintingExists()) {
            return BitmapFactory.decodeResource(context.getResources(), getResourceId(), opt);
        } else {
            return null;
        }
    }

    public String getImgFileName() {
        return imgFileName;
    }

    public Uri getImgUri() {
        // For a name with no drawable the id is 0, and the Resources name lookups in ResourceToUri
        // reject that id with NotFoundException.
        return PaintingImage.ResourceToUri(context, getResourceId());
    }

    public boolean paintingExists() {
        return getResourceId() != 0;
    }

    //Not needed in this implementation
    public void delete() {
    }
    public void download(final UICallback callback) {
    }

    @Override
    public boolean isDownloaded() {
        return true;
    }

}
