/*
 * Holds one Instagram post's three image URLs and its author. Items compare equal by their
 * sdResolution URL alone, so sets and lists treat two posts with the same image as one.
 */
package com.oblalio.colorfy.instagram;

import com.google.gson.Gson;

public class InstagramItem {

    private String thumbnail;
    private String lowResolution;
    private String sdResolution;
    private String author;

    public InstagramItem(String thumbnail, String lowResolution, String sdResolution, String author) {
        this.thumbnail = thumbnail;
        this.lowResolution = lowResolution;
        this.sdResolution = sdResolution;
        this.author = author;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || !(other instanceof InstagramItem)) {
            return false;
        }
        // Author, thumbnail and low-resolution URL are ignored, so two items differing only in
        // author are equal. hashCode hashes the same field to stay consistent with this.
        return sdResolution.equals(((InstagramItem) other).sdResolution);
    }

    @Override
    public int hashCode() {
        return sdResolution == null ? 0 : sdResolution.hashCode();
    }

    public String getAuthor() {
        return author;
    }

    public String getLowResolution() {
        return lowResolution;
    }

    public String getSdResolution() {
        return sdResolution;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    @Override
    public String toString() {
        // Serializes all four fields as JSON through Gson, which is handy for logging.
        return new Gson().toJson(this);
    }
}
