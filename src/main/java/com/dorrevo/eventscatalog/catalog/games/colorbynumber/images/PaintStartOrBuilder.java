package com.dorrevo.eventscatalog.catalog.games.colorbynumber.images;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.dorrevo.eventscatalog.catalog.games.colorbynumber.ImageOrigin;

import java.util.List;

/**
 * Read-only view shared by the PaintStart message and its builder, so code can read fields from
 * either. No field has a presence check, so an unset value reads as its default (zero, false or
 * empty) and cannot be told apart from one set to that value. Each string field also has a Bytes
 * getter giving its UTF-8 encoding. getCommunityTags and getCommunityTagsBytes take an index from
 * 0 to getCommunityTagsCount() minus 1. getImageOriginValue keeps the wire number even when
 * ImageOrigin has no constant for it. The counts are longs, so they are not limited to int range.
 */
public interface PaintStartOrBuilder extends MessageOrBuilder {

    /**
     * @return The imageId.
     */
    String getImageId();

    /**
     * @return The bytes for imageId.
     */
    ByteString
    getImageIdBytes();

    /**
     * <pre>
     * Origin of the image
     * </pre>
     *
     * @return The enum numeric value on the wire for imageOrigin.
     */
    int getImageOriginValue();

    /**
     * <pre>
     * Origin of the image
     * </pre>
     *
     * @return The imageOrigin.
     */
    ImageOrigin getImageOrigin();

    /**
     * <pre>
     * Position of the image on the feed
     * </pre>
     *
     * @return The imagePositionOnFeed.
     */
    int getImagePositionOnFeed();

    /**
     * @return The libraryCategory.
     */
    String getLibraryCategory();

    /**
     * @return The bytes for libraryCategory.
     */
    ByteString
    getLibraryCategoryBytes();

    /**
     * @return The categoryPositionOnLibrary.
     */
    int getCategoryPositionOnLibrary();

    /**
     * @return The communityFeed.
     */
    String getCommunityFeed();

    /**
     * @return The bytes for communityFeed.
     */
    ByteString
    getCommunityFeedBytes();

    /**
     * @return A list containing the communityTags.
     */
    List<String>
    getCommunityTagsList();

    /**
     * @return The count of communityTags.
     */
    int getCommunityTagsCount();

    /**
     * @param index The index of the element to return.
     * @return The communityTags at the given index.
     */
    String getCommunityTags(int index);

    /**
     * @param index The index of the value to return.
     * @return The bytes of the communityTags at the given index.
     */
    ByteString
    getCommunityTagsBytes(int index);

    /**
     * <pre>
     * total number of colors
     * </pre>
     *
     * @return The totalColors.
     */
    long getTotalColors();

    /**
     * <pre>
     * total number of regions
     * </pre>
     *
     * @return The totalRegions.
     */
    long getTotalRegions();

    /**
     * <pre>
     * total number of displayed loves on the community feed, if any
     * </pre>
     *
     * @return The totalLovesDisplayed.
     */
    long getTotalLovesDisplayed();

    /**
     * <pre>
     * total number of displayed repaints on the community feed, if any
     * </pre>
     *
     * @return The totalRepaintsDisplayed.
     */
    long getTotalRepaintsDisplayed();

    /**
     * <pre>
     * whether or not the image was opened from the community
     * </pre>
     *
     * @return The fromCommunity.
     */
    boolean getFromCommunity();

    /**
     * @return The sourceFlow.
     */
    String getSourceFlow();

    /**
     * @return The bytes for sourceFlow.
     */
    ByteString
    getSourceFlowBytes();

    /**
     * <pre>
     * true if subscriber
     * </pre>
     *
     * @return The isSubscriber.
     */
    boolean getIsSubscriber();

    /**
     * <pre>
     * true if the player is the author of the image
     * </pre>
     *
     * @return The isAuthor.
     */
    boolean getIsAuthor();

    /**
     * @return The imageSource.
     */
    String getImageSource();

    /**
     * @return The bytes for imageSource.
     */
    ByteString
    getImageSourceBytes();
}
