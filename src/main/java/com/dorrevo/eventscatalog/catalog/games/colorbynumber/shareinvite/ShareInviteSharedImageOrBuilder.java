package com.dorrevo.eventscatalog.catalog.games.colorbynumber.shareinvite;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * getImageIdBytes gives the id's UTF-8 bytes, and an unset id reads as empty.
 */
public interface ShareInviteSharedImageOrBuilder extends MessageOrBuilder {

    /**
     * @return The imageId.
     */
    String getImageId();

    /**
     * @return The bytes for imageId.
     */
    ByteString
    getImageIdBytes();
}
