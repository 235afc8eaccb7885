package com.dorrevo.eventscatalog.catalog.games.colorbynumber.importrevamp;

import com.google.protobuf.MessageOrBuilder;

/**
 * An unset nPhotos reads as 0, the same as an empty gallery.
 */
public interface GalleryClosedOrBuilder extends MessageOrBuilder {

    /**
     * <pre>
     * Number of photos in the gallery
     * </pre>
     *
     * @return The nPhotos.
     */
    int getNPhotos();
}
