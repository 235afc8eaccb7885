package com.dorrevo.eventscatalog.catalog.games.colorbynumber.shareinvite;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * getDynamicLinkBytes gives the link's UTF-8 bytes, and an unset link reads as empty.
 */
public interface ShareInviteOpenedFromDynamicLinkOrBuilder extends MessageOrBuilder {

    /**
     * @return The dynamicLink.
     */
    String getDynamicLink();

    /**
     * @return The bytes for dynamicLink.
     */
    ByteString
    getDynamicLinkBytes();
}
