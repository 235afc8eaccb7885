/*
 * Specializes Gallery for weekly content by adding a cover color, a week number, a cover label and
 * a second localized description. Whatever parent the constructor received, getParent always
 * returns the shared weekly root gallery from ContentManager. Cover text is built on request.
 * getCoverDate formats the release date of the first entry of getVolumes(), and getDescription
 * fills a "%d" placeholder with the week number. Both results are upper-cased.
 */
package com.oblalio.colorfy.content;

import com.oblalio.colorfy.resources.LocalizationString;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WeeklyGallery extends Gallery {

    private List pendingVolumes;
    private String coverColor;
    private int coverWeekNumber;
    private String coverLabel;
    private LocalizationString descriptionString;

    public WeeklyGallery(String id, String title, String description, boolean notifications, String imagePath, String imageName, Gallery parent, String coverColor,
                         int coverWeekNumber, String coverLabel, String description2Translation, String description2TranslationSameId, String translations, String defaultTranslation, String parentId,
                         String parentName) {
        super(id, title, description, notifications, imagePath, imageName, parent, parentId, parentName, false);
        this.coverColor = coverColor;
        this.coverWeekNumber = coverWeekNumber;
        this.coverLabel = coverLabel;
        this.descriptionString = new LocalizationString(description2Translation, description2TranslationSameId);

        this.pendingVolumes = new ArrayList();
    }

    public String getCoverColor() {
        if (coverColor == null) {
            // Fallback when no cover color was given: a fixed hex color string.
            return "#F26522";
        }
        return coverColor;
    }

    public String getCoverDate() {
        // Each link is null-checked, so a null list, first entry or release date gives an empty
        // string instead of a crash.
        if (this.getVolumes() != null && this.getVolumes().get(0) != null && this.getVolumes().get(0).getReleasedAtDate() != null) {
            // Uses medium style in the device's default locale, then upper-cases the result.
            return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(this.getVolumes().get(0).getReleasedAtDate()).toUpperCase();
        }
        return "";
    }

    public int getCoverWeekNumber() {
        return coverWeekNumber;
    }

    public String getDescription() {
        if (descriptionString.getString().contains("%d")) {
            // E.g. "WEEK %d" with coverWeekNumber 12 gives "WEEK 12".
            return String.format(descriptionString.getString(),  coverWeekNumber).toUpperCase();
        }
        return descriptionString.getString().toUpperCase();
    }

    @Override
    public Gallery getParent() {
        // Looked up again on each call rather than taken from the parent passed to the
        // constructor.
        return ContentManager.getInstance().getWeeklyRootGallery();
    }

    @Override
    public String getTitle() {
        return super.getTitle();
    }
 }
