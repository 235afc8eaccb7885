/*
 * Holds one volume of a gallery: its id, a localized title, an index within the gallery, a release
 * date and a map of paintings keyed by string. getTitle fills a "%d" placeholder with the stored
 * index. isUnlocked reads a saved flag for this id and, when it is set, unlocks every painting in
 * the map.
 */
package com.oblalio.colorfy.content;

import android.content.Context;

import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;
import com.oblalio.colorfy.resources.LocalizationString;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Volume {
    private Gallery originalParent;
    private String id;
    private LocalizationString titleString;
    private int galleryIndex = 0;
    private int position = 0;
    private Date releasedAt = null;
    private HashMap<String, PaintingImage> paintings;
    public Volume(String remoteId, String defaultIndex, String localisationIndex, int index, int position, Date releasedAt, HashMap<String,PaintingImage>paint, Gallery originalParent) {
        this.id = remoteId;
        this.titleString = new LocalizationString(localisationIndex, defaultIndex);
        this.galleryIndex = index;
        this.position = position;
        this.releasedAt = releasedAt;
        this.paintings = paint;
        this.originalParent = originalParent;
    }

    public int getGalleryIndex() {
        // Returns the stored index plus one, so a stored 0 reads as 1.
        return galleryIndex+1;
    }

    public String getId() {
        return id;
    }

    public Gallery getOriginalParent() {
        return originalParent;
    }

    public HashMap<String, PaintingImage> getPaintings() {
        return paintings;
    }

    public Date getReleasedAtDate() {
        return releasedAt;
    }

    public String getTitle() {
        if (titleString.getString().contains("%d")) {
            // Substitutes the stored index as is, e.g. "Volume %d" with index 2 gives "Volume 2".
            return String.format(titleString.getString(), galleryIndex);
        }
        return titleString.getString();
    }

    public boolean isUnlocked(Context context) {
        boolean result = false;
        result = SimplePreferencesDataManager.getGalleriesObtained(this.id, context);

        // A true flag also unlocks each painting, so this call brings the paintings in line with
        // the saved state.
        if (result == true) {
            this.unlock();
        }

        return result;
    }

    public void unlock() {
        // Walks the map given to the constructor, so that map must be non-null.
        for (Map.Entry<String, PaintingImage> entry : paintings.entrySet()) {
            entry.getValue().unlock();
        }
    }
}
