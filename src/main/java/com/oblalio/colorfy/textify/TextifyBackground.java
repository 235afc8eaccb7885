package com.oblalio.colorfy.textify;

/**
 * One textify background: its analytics name, the full image, and its thumbnails (plain and the
 * reversed one shown in the picker).
 */
public class TextifyBackground {
    private final String name;
    private final int image;
    private final int thumbnail;
    private final int thumbnailRev;

    public TextifyBackground(String name, int image, int thumbnail, int thumbnailRev) {
        this.name = name;
        this.image = image;
        this.thumbnail = thumbnail;
        this.thumbnailRev = thumbnailRev;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public int getThumbnailRev() {
        return thumbnailRev;
    }
}
