/*
 * A node of a gallery tree. Each gallery has an id, a localized title, title colours, cover image
 * names and a parent, and holds either its own volume list or child galleries. getVolumes returns
 * the gallery's own list when one is set, and otherwise gathers the volumes of the child galleries
 * recursively.
 */
package com.oblalio.colorfy.content;

import android.graphics.Color;

import com.oblalio.colorfy.resources.LocalizationString;

import java.util.ArrayList;
import java.util.List;

public class Gallery {

    protected static final String FILE_SUFFIX = ".png";

    protected String id;
    protected LocalizationString title;
    protected String title_color;
    protected String cover_img_path;
    protected Gallery parent;
    protected List<Gallery> galleries;
    protected List<Volume> volumes;
    protected boolean title_hidden;
    protected String cover_img_path_rev;
    protected String title_color_rev;
    protected boolean hidden_on_library;

    public Gallery(String id, String titleDefault, String titleLocalizationId, boolean hideTitle, String titleColor, String coverImageFileName, Gallery parent, String coverImageFileNameRev, String titleColorRev, boolean hiddenOnLibrary) {
        this.id = id;
        this.title = new LocalizationString(titleLocalizationId, titleDefault);
        this.title_hidden = hideTitle;
        this.title_color = titleColor;
        this.cover_img_path = coverImageFileName;
        this.parent = parent;
        this.cover_img_path_rev = coverImageFileNameRev;
        this.title_color_rev = titleColorRev;
        this.hidden_on_library = hiddenOnLibrary;
    }


    /**
     * A new list is built on each call for a gallery without its own volumes, so adding to the
     * result leaves the tree unchanged. A gallery with neither list set throws
     * NullPointerException here.
     */
    public List<Volume> getVolumes() {
        if (volumes != null) {
            return volumes;
        } else {
            List<Volume> volumeList = new ArrayList<>();
            for (Gallery gallery : galleries) {
                volumeList.addAll(gallery.getVolumes());
            }
            return volumeList;
        }
    }

    /**
     * True for any gallery given its own list, even an empty one; false for one that has only
     * child galleries.
     */
    public boolean hasVolumes() {
        return volumes != null;
    }

    public String getCoverImgFileName() {
        return cover_img_path;
    }

    public String getCoverImgFileNameRev() {
        return cover_img_path_rev;
    }

    public List<Gallery> getGalleries() {
        return galleries;
    }

    public String getId() {
        return id;
    }

    public Gallery getParent() {
        return parent;
    }

    public String getTitle() {
        return title.getString();
    }

    public int getTitleColor() {
        if (title_color == null) {
            // A missing colour falls back to one fixed default. A set value must be in a format
            // Color.parseColor accepts, such as "#RRGGBB", or it throws IllegalArgumentException.
            return Color.parseColor("#F26522");
        } else {
            return Color.parseColor(title_color);
        }
    }

    public int getTitleColorRev() {
        if (title_color_rev == null) {
            return Color.parseColor("#F26522");
        } else {
            return Color.parseColor(title_color_rev);
        }
    }

    public boolean isHiddenOnLibrary() {
        return hidden_on_library;
    }

    public boolean isTitleHidden() {
        return title_hidden;
    }

    public void setVolumes(List<Volume> volumes) {
        this.volumes = volumes;
    }

    public void addVolume(Volume volume) {
        // A gallery without its own list ignores the volume instead of creating a list, and the
        // list passed to setVolumes must support add.
        if (volumes == null) return;
        this.volumes.add(volume);
    }

    public void setGalleries(List<Gallery> galleries) {
        this.galleries = galleries;
    }
}
