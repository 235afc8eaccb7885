/*
 * Read view shared by message and builder; adds no accessors beyond MessageOrBuilder.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.community;

public interface CommunityEnteredProfileOrBuilder extends
    com.google.protobuf.MessageOrBuilder {
}
