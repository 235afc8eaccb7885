/*
 * Keeps the gallery feed for one user and loads it page by page for the UI. getPageOfFeed refuses
 * overlapping requests and paging past the end, asks the data manager for a page, then merges the
 * result into the inherited mainFeed. A generation counter lets a refresh start over while an
 * older request is still pending: that request's callbacks see a stale number and do nothing. The
 * UI learns the outcome through SocialUIResponse.
 */
package com.oblalio.colorfy.socialnetwork.socialusergallery;

import android.content.Context;

import com.oblalio.colorfy.socialnetwork.SocialNetworkManager;
import com.oblalio.colorfy.socialnetwork.socialfeed.FeedManager;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialFeed;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialFeedPaginationInfo;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialFeedResponse;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialUIResponse;
import com.oblalio.colorfy.socialnetwork.socialthingsilove.SocialThingsILoveManager;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;

public class SocialUserGalleryManager extends FeedManager {

    private SocialUserGalleryDataManager dataManager;
    private SocialThingsILoveManager thingsILoveManager;
    /**
     * Set while a page is loading; also reported by isRequestingFeed.
     */
    private boolean requestInProgress;
    private boolean endOfFeedReached;
    /**
     * Bumped for each request sent; callbacks compare it with the number they captured.
     */
    private int requestGeneration;
    private SocialUserInfo userInfo;


    public SocialUserGalleryManager(Context context, SocialUserInfo userInfo) {
        super(context);
        this.userInfo = userInfo;
        dataManager = new SocialUserGalleryDataManager(SocialNetworkManager.getInstance().getDataProxy(), userInfo);
        thingsILoveManager = SocialNetworkManager.getInstance().getThingsILoveManager();
        requestInProgress = false;
        endOfFeedReached = false;
    }

    @Override
    public void getPageOfFeed(SocialFeedPaginationInfo feedInfo, final SocialUIResponse response, boolean loadFromCacheIfPossible) {
        // Placeholder users get an empty feed and success at once, with no network request.
        if(userInfo.isFakeUser()){
            mainFeed = new SocialFeed(new SocialFeedPaginationInfo(0,0));
            response.onSuccess();
            return;
        }
        // A null page is a fresh first-page load, so an earlier end-of-feed mark no longer
        // applies.
        if (feedInfo == null) {
            endOfFeedReached = false;
        }
        // Calls made during a load or after the last page return without calling back at all.
        if (requestInProgress || endOfFeedReached) {
            return;
        }

        requestInProgress = true;
        final int generation = ++requestGeneration;
        SocialFeedResponse socialFeedResponse = new SocialFeedResponse() {
            @Override
            public void noChange() {
                if (generation != requestGeneration) return;
                requestInProgress = false;
                response.noChange();
            }

            @Override
            public void onSuccess(SocialFeed socialFeed) {
                if (generation != requestGeneration) return;
                thingsILoveManager.updateThingsILovedForSocialPaintings(socialFeed);
                // A page shorter than 20 items is taken as the last one; for example 13 items sets
                // the flag and 20 clears it.
                if (socialFeed.feedSize() < 20) {
                    endOfFeedReached = true;
                } else {
                    endOfFeedReached = false;
                }
                // After a refresh mainFeed is null and the page replaces it; otherwise the page is
                // merged into the existing feed.
                if (mainFeed != null) {
                    mainFeed.updateWithFeed(socialFeed);
                } else {
                    mainFeed = socialFeed;
                }
                requestInProgress = false;
                response.onSuccess();
            }

            @Override
            public void onFailure(int errorCode, String error) {
                if (generation != requestGeneration) return;
                requestInProgress = false;
                response.onFailure(errorCode);
            }
        };
        dataManager.getThingsCurrentUserGalleryWithPagination(feedInfo, socialFeedResponse);

    }

    @Override
    public boolean isRequestingFeed() {
        return requestInProgress;
    }

    @Override
    public void requestMoreSocialFeedWithCallback(SocialUIResponse callback) {
        // Needs mainFeed from an earlier successful load, which it asks for the next page of 20.
        SocialFeedPaginationInfo info = mainFeed.nextPageWithQuantity(20);
        getPageOfFeed(info, callback, false);
    }

    @Override
    public void requestRefresh(SocialUIResponse callback) {
        // Clearing requestInProgress lets the new request go out even while one is pending; the
        // generation bump in getPageOfFeed makes the pending reply ignored.
        endOfFeedReached = false;
        requestInProgress = false;
        mainFeed = null;
        getPageOfFeed(null, callback, false);
    }
}
