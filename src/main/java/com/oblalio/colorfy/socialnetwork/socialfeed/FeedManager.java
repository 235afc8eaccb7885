/*
 * Base for feed managers: it holds the Android context and a main SocialFeed and returns the main
 * feed's live painting set, or null when there is no main feed or set. Its request, paging,
 * refresh and insert methods do nothing, and isRequestingFeed reports true until a subclass
 * overrides it.
 */
package com.oblalio.colorfy.socialnetwork.socialfeed;

import android.content.Context;

import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;

import java.util.LinkedHashSet;

public class FeedManager {
    protected Context context;
    protected SocialFeed mainFeed;

    public FeedManager(Context context) {
        this.context = context;
    }

    public boolean isRequestingFeed() {
        return true;
    }

    public LinkedHashSet<SocialPainting> mediaArray() {
        if (mainFeed == null || mainFeed.getFeed() == null) {
            return null;
        } else {
            return mainFeed.getFeed();
        }
    }

    public void requestRefresh(SocialUIResponse response) {

    }

    public void getPageOfFeed(SocialFeedPaginationInfo paginationInfo, SocialUIResponse response, boolean useCache) {

    }

    public void requestMoreSocialFeedWithCallback(SocialUIResponse callback) {

    }

    public void insertImageOnTopOfFeed(SocialPainting paintingToAdd, Runnable callback) {

    }
}
