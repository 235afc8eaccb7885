/*
 * Base type for a colourable image identified by its file name; subclasses supply loading,
 * existence checks and download. Shared logic here covers the share fraction, the thumbnail URL,
 * unlock and ad-shown flags kept in preferences under the file name, and lookups of saved versions
 * through ContentManager. The volume set by setOriginalParent tells whether the image came from
 * one of the create tools.
 */
package com.oblalio.colorfy.content;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;

public abstract class PaintingImage {
    public static final String FILE_SUFFIX = ".png";

    /**
     * Marker stored in percentageShare meaning "use the remote-config share instead".
     */
    public static final int NO_SHARE_PERCENTAGE = -1;

    protected String imgFileName;
    protected Context context;
    protected int percentageShare;
    private String composeText = null;
    protected FileType fileType;

    private Volume volume; //the volume for which the painting was created

    public enum FileType {
        PNG,
        PNGSVG,
        SVG,
        MODEL
    }

    public abstract void delete();

    public abstract void download(final UICallback callback);

    public abstract Bitmap getImgBitmap();

    public abstract String getImgFileName();

    public abstract Uri getImgUri();

    protected static Uri ResourceToUri(Context context, int resID) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                context.getResources().getResourcePackageName(resID)
                + '/' + context.getResources().getResourceTypeName(resID) + '/' +
                context.getResources().getResourceEntryName(resID));
    }

    public String getComposeText() {
        return composeText;
    }

    public FileType getFileType() {
        return fileType;
    }

    public PaintingVersion getLastPaintingVersion() {
        return ContentManager.getInstance().getLastPaintingVersion(imgFileName);
    }

    public int getLastPaintingVersionIndex() {
        return ContentManager.getInstance().getLastPaintingVersionIndex(imgFileName);
    }

    public Volume getOriginalParent() {
        return volume;
    }

    public float getPercentageShare() {
        // The float cast happens before the division, so a share of 30 yields 0.3 instead of 0;
        // with NO_SHARE_PERCENTAGE the value comes from remote config.
        return (float) (percentageShare == NO_SHARE_PERCENTAGE ? AppRemoteConfig.getInstance().getPercentageShare() : percentageShare) / 100;
    }

    /** On the images host, unless colorfy.contentUrl (ContentProvider.CONTENT_URL's setting) names another. */
    public String getThumbnailURL() {
        return System.getProperty("colorfy.contentUrl", "http://cdn.images.example/v2/android/galleries") + "/thumbnails/" + imgFileName + ".jpg";
    }

    public abstract boolean isDownloaded();

    public abstract boolean paintingExists();

    public boolean isShownAds(Context context) {
        return SimplePreferencesDataManager.getPaintingShownAds(imgFileName, context);
    }

    public boolean isUnlocked(Context context) {
        ContentManager.getInstance().generateHashOfLockedImages();
        // The checks run in order. A subscription unlocks everything. Otherwise, with locked
        // images enabled, the lock set alone decides. Otherwise the per-image flag written by
        // unlock() decides.
        if (ContentManager.getInstance().isUserSubscribed()) {
            return true;
        }
        if(AppRemoteConfig.getInstance().isLockedImagesEnabled()) {
            return !ContentManager.getInstance().isImageLocked(imgFileName);
        }
        return SimplePreferencesDataManager.getPaintingImageObtained(imgFileName, context);
    }

    public boolean isUserCreated() {
        // True only when the origin volume is the textify, mandalafy or drawmandala volume; a null
        // origin gives false.
        return (volume != null) && (volume.getId().equals(TextifyVolume.ID) || volume.getId().equals(MandalafyVolume.ID) || volume.getId().equals(DrawMandalaVolume.ID));
    }

    public void setComposeText(String composeText) {
        this.composeText = composeText;
    }

    public void setOriginalParent(Volume volume) {
        this.volume = volume;
    }

    public void setShownAds(Context context) {
        SimplePreferencesDataManager.setPaintingShownAds(imgFileName, true, context);
    }

    public void unlock() {
        // Uses the Context stored by the subclass constructor, while isUnlocked reads with the
        // Context passed to it; both key the flag by file name.
        SimplePreferencesDataManager.setPaintingImageObtained(imgFileName, true, context);
    }
}
