/*
 * Holds a book's title, description, cover image paths and url. Title and description are each
 * kept as a LocalizationString made from a key and a default text. The getters ask it for the
 * string on every call, so the text is resolved when read rather than when the object is built.
 */
package com.oblalio.colorfy.content;

import com.oblalio.colorfy.resources.LocalizationString;

public class BookInfo {
    private LocalizationString titleLocalized;
    private LocalizationString descriptionLocalized;

    private String coverImgPath;
    private String coverImgPathRev;
    private String url;

    public BookInfo(String titleKey, String titleDefault, String description_localized, String description_default, String cover_img_path, String url, String cover_img_path_rev) {
        this.titleLocalized = new LocalizationString(titleKey, titleDefault);
        this.descriptionLocalized = new LocalizationString(description_localized, description_default);
        this.coverImgPath = cover_img_path;
        this.coverImgPathRev = cover_img_path_rev;
        this.url = url;
    }

    public String getCover_img_path() {
        return coverImgPath;
    }

    public String getCover_img_path_rev() {
        return coverImgPathRev;
    }

    public String getDescription() {
        return descriptionLocalized.getString();
    }

    public String getTitle() {
        return titleLocalized.getString();
    }

    public String getUrl() {
        return url;
    }
}
