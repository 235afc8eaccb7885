/*
 * Protobuf message view whose only added getter returns the photo library slot as an int.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.importrevamp;

import com.google.protobuf.MessageOrBuilder;

public interface ImageSelectedOrBuilder extends MessageOrBuilder {

    /**
     * @return The photoLibrarySlot.
     */
    int getPhotoLibrarySlot();
}
