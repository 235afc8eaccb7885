/*
 * Carries the display data for a featured banner (title, subtitle, color and an optional action
 * label) together with the content it points to. That content is either a gallery or a volume.
 * Each setContent overload clears the other field, so at most one of getGallery and getVolume is
 * non-null.
 */
package com.oblalio.colorfy.content.featuredBanner;

import com.oblalio.colorfy.R;
import com.oblalio.colorfy.content.Gallery;
import com.oblalio.colorfy.content.Volume;
import com.oblalio.colorfy.resources.ResourcesManager;

public class FeaturedArtInfo {

    private Gallery gallery;
    private Volume volume;

    private String title;

    public String getAction() {
        // A null action falls back to the localized daily-challenge button text from
        // ResourcesManager.
        if (action != null) {
            return action;
        }

        return ResourcesManager.getInstance().getLocalizedTextRes(R.string.home_daily_challenge_button);
    }

    private String subtitle;
    private String action;
    private int color;

    public FeaturedArtInfo(String title, String subtitle, int color, String action) {
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.action = action;
    }

    public int getColor() {
        return color;
    }

    public Gallery getGallery() {
        return gallery;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public Volume getVolume() {
        return volume;
    }

    public void setContent(Gallery gallery) {
        // Clearing the volume keeps the content exclusive, so callers can branch on whichever
        // getter is non-null.
        this.volume = null;
        this.gallery = gallery;
    }

    public void setContent(Volume volume) {
        this.gallery = null;
        this.volume = volume;
    }
}
