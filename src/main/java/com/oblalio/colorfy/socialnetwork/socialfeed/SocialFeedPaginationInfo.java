package com.oblalio.colorfy.socialnetwork.socialfeed;

/**
 * This class contains pagination information
 * (start and end positions) on the images of a feed.
 */

public class SocialFeedPaginationInfo {
    /**
     * feedSize is end - start, so (20,40) covers 20 items.
     */
    private int start, end;
    public SocialFeedPaginationInfo(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int feedSize() {
        return end - start;
    }

    public int getEndOfFeed() {
        return end;
    }

    public int getStartOfFeed() {
        return start;
    }

    /**
     * The next page begins at this end. (0,20) with quantity 20 gives (20,40).
     */
    public SocialFeedPaginationInfo nextPageInfoWithQuantity(int quantity) {
        int newEnd = end + quantity;
        return new SocialFeedPaginationInfo(end, newEnd);
    }
}
