/*
 * Read view shared by message and builder, with no accessors beyond MessageOrBuilder.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.community;

public interface CommunityRedirectedToLibraryOnFeedFailOrBuilder extends
    com.google.protobuf.MessageOrBuilder {
}
