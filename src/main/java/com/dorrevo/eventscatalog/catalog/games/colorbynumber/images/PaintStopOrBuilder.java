package com.dorrevo.eventscatalog.catalog.games.colorbynumber.images;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.dorrevo.eventscatalog.catalog.games.colorbynumber.ImageOrigin;

import java.util.List;

/**
 * Read-only view shared by the PaintStop message and its builder. Its fields are declared in a
 * different order than in PaintStartOrBuilder, so match fields by name when copying between the
 * two. There is no presence check, so a zero counter may mean either none or not reported. No
 * relation between counts is enforced here, such as paintedRegions staying within totalRegions or
 * completedColors within totalColors. secondsElapsed is a whole number of seconds. Tag indexes run
 * from 0 to getCommunityTagsCount() minus 1, and getImageOriginValue keeps wire numbers that
 * ImageOrigin has no constant for.
 */
public interface PaintStopOrBuilder extends MessageOrBuilder {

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
     * @return The imageId.
     */
    String getImageId();

    /**
     * @return The bytes for imageId.
     */
    ByteString
    getImageIdBytes();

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
     * whether or not the image was opened from the community
     * </pre>
     *
     * @return The fromCommunity.
     */
    boolean getFromCommunity();

    /**
     * <pre>
     * true if painting was concluded
     * </pre>
     *
     * @return The paintFinished.
     */
    boolean getPaintFinished();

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
     * <pre>
     * false if the image is not &quot;shareable&quot;
     * </pre>
     *
     * @return The shareableImage.
     */
    boolean getShareableImage();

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
     * total number of completed colors
     * </pre>
     *
     * @return The completedColors.
     */
    long getCompletedColors();

    /**
     * <pre>
     * total number of used colors
     * </pre>
     *
     * @return The usedColors.
     */
    long getUsedColors();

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
     * total number of painted regions
     * </pre>
     *
     * @return The paintedRegions.
     */
    long getPaintedRegions();

    /**
     * <pre>
     * total number of seconds elapsed while painting
     * </pre>
     *
     * @return The secondsElapsed.
     */
    long getSecondsElapsed();

    /**
     * <pre>
     * total number of buckets used
     * </pre>
     *
     * @return The usedBuckets.
     */
    long getUsedBuckets();

    /**
     * <pre>
     * total number of finders used
     * </pre>
     *
     * @return The usedFinders.
     */
    long getUsedFinders();

    /**
     * <pre>
     * total number of buckets gained
     * </pre>
     *
     * @return The earnedBuckets.
     */
    long getEarnedBuckets();

    /**
     * <pre>
     * total number of finders gained
     * </pre>
     *
     * @return The earnedFinders.
     */
    long getEarnedFinders();
}
