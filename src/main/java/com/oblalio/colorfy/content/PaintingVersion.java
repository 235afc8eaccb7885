/*
 * One saved colouring of a PaintingImage, numbered by version, with its paint History. The image
 * getters and unlock delegate to the image, so unlocking any version unlocks the image for all its
 * versions. The History is created in the constructor and loaded on first use by getHistory or
 * isPainted, unless it already reports being loaded.
 */
package com.oblalio.colorfy.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.oblalio.colorfy.painting.History;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;

import java.io.InputStream;

public class PaintingVersion {
    private int version;
    private PaintingImage paintingImage;
    private History history;
    private Context context;

    /**
     * The three constructors differ only in how the History is built: from name and version alone,
     * from an existing History, or from a serialized stream.
     */
    protected PaintingVersion(PaintingImage paintingImage, int version, Context context) {
        this.paintingImage = paintingImage;
        this.version = version;
        this.context = context;
        history = new History(paintingImage.getImgFileName(), version);
    }

    protected PaintingVersion(PaintingImage paintingImage, int version, Context context, History history) {
        this.paintingImage = paintingImage;
        this.version = version;
        this.context = context;
        this.history = new History(paintingImage.getImgFileName(), version, history);
    }

    protected PaintingVersion(PaintingImage paintingImage, int version, Context context, InputStream serializedHistoryStream) {
        this.paintingImage = paintingImage;
        this.version = version;
        this.context = context;
        history = new History(paintingImage.getImgFileName(), version, serializedHistoryStream);
    }

    public History getHistory() {
        if (!history.isLoaded()) {
            history.load(context);
        }
        return history;
    }

    public Bitmap getImgBitmap() {
        return paintingImage.getImgBitmap();
    }

    public String getImgFileName() {
        return paintingImage.getImgFileName();
    }

    public Uri getImgUri() {
        return paintingImage.getImgUri();
    }

    public PaintingImage getPaintingImage() {
        return paintingImage;
    }

    public String getSocialPaintingID() {
        return SimplePreferencesDataManager.getSocialPaintingId(this, context);
    }

    public int getVersion() {
        return version;
    }

    public String getVersionImgFileName() {
        // Version 0 keeps the image's own name and other versions append their number, so "rose"
        // at version 2 becomes "rose_2".
        if (version == 0) {
            return paintingImage.getImgFileName();
        } else {
            return paintingImage.getImgFileName() + "_" + version;
        }
    }

    public boolean isPainted() {
        if (!history.isLoaded()) {
            history.load(context);
        }
        // A version counts as painted only when its history holds at least one meaningful action.
        return history.countMeaningfulActions() > 0;
    }

    public boolean isUnlocked() {
        return paintingImage.isUnlocked(context);
    }

    public void setPaintingSocialId(String paintingId) {
        // Stored under the version-specific file name, so each version keeps its own social id.
        SimplePreferencesDataManager.setSocialPaintingId(getVersionImgFileName(), paintingId, context);
    }

    public void unlock() {
        paintingImage.unlock();
    }
}
