/*
 * Keeps the current user's loved-paintings feed in memory, fetches it page by page through
 * SocialThingsILoveDataManager, and flips the loved state of single paintings. getPageOfGlobalFeed
 * issues a request and merges each answer into feed; requestMoreSocialFeedWithCallback asks feed
 * for the next 20 and requestRefresh drops feed and starts again from the first page. After a
 * successful toggle the painting's flag and love count change in place and UserData stores the
 * choice, which updateThingsILovedForSocialPaintings later reads back.
 */
package com.oblalio.colorfy.socialnetwork.socialthingsilove;

import android.content.Context;

import com.oblalio.colorfy.UserData;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.oblalio.colorfy.socialnetwork.socialdataproxy.SocialDataProxy;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialFeed;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialFeedPaginationInfo;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialFeedResponse;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialUIResponse;

import java.util.LinkedHashSet;

/**
 * Holds the paged loved feed in pages of 20. Flags let only one feed request and one love toggle
 * be in flight at a time; a refresh supersedes a pending feed request.
 */
public class SocialThingsILoveManager {
    /**
     * Null until the first page arrives and again after requestRefresh; mediaArray and
     * requestMoreSocialFeedWithCallback dereference it, so they need a loaded feed.
     */
    private SocialFeed feed;
    Context context;
    SocialThingsILoveDataManager dataManager;
    private boolean requestingGlobalFeed;
    /**
     * Set when a page held fewer than 20 items; it blocks further page requests until a null page
     * or a refresh resets it.
     */
    private boolean reachedEndOfFeed;
    private boolean togglingLove;
    /**
     * Incremented for each sent request; a response whose captured id no longer matches is
     * dropped.
     */
    private int feedRequestId;

    public SocialThingsILoveManager(Context context, SocialDataProxy dataProxy) {
        this.context = context;
        dataManager = new SocialThingsILoveDataManager(dataProxy);
        this.requestingGlobalFeed = false;
        togglingLove = false;
        reachedEndOfFeed = false;
    }

    public void getPageOfGlobalFeed(SocialFeedPaginationInfo paginationInfo, final SocialUIResponse uiResponse) {
        if (paginationInfo == null) {
            // A null page is a first-page request, so an earlier end of feed must not block it.
            reachedEndOfFeed = false;
        }
        // Requests blocked here return without calling uiResponse.
        if (requestingGlobalFeed || reachedEndOfFeed) {
            return;
        }

        requestingGlobalFeed = true;
        final int requestId = ++feedRequestId;

        SocialFeedResponse feedResponse = new SocialFeedResponse() {
            @Override
            public void onSuccess(final SocialFeed socialFeed) {
                // A stale response leaves requestingGlobalFeed alone, since the newer request
                // still owns it.
                if (requestId != feedRequestId) {
                    return;
                }
                // A full page of 20 leaves paging open; for example 13 items sets reachedEndOfFeed
                // and later paging calls return at once.
                if (socialFeed.feedSize() < 20) {
                    reachedEndOfFeed = true;
                } else {
                    reachedEndOfFeed = false;
                }
                // Later pages merge into the existing feed; the first page becomes the feed.
                if (feed != null) {
                    feed.updateWithFeed(socialFeed);
                } else {
                    feed = socialFeed;
                }
                requestingGlobalFeed = false;
                uiResponse.onSuccess();
            }

            @Override
            public void noChange() {
                if (requestId != feedRequestId) {
                    return;
                }
                requestingGlobalFeed = false;
                uiResponse.noChange();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                if (requestId != feedRequestId) {
                    return;
                }
                requestingGlobalFeed = false;
                uiResponse.onFailure(errorCode);
            }
        };

        dataManager.getThingsCurrentUserLovedWithPagination(paginationInfo, feedResponse);
    }

    public boolean isRequestingGlobalFeed() {
        return requestingGlobalFeed;
    }

    public LinkedHashSet<SocialPainting> mediaArray() {
        return feed.getFeed();
    }

    public void requestMoreSocialFeedWithCallback(SocialUIResponse uiResponse) {
        SocialFeedPaginationInfo paginationInfo = feed.nextPageWithQuantity(20);
        getPageOfGlobalFeed(paginationInfo, uiResponse);
    }

    public void requestRefresh(SocialUIResponse uiResponse) {
        reachedEndOfFeed = false;
        feed = null;
        // Clearing the flag lets the new request past the guard even while an older one is
        // pending; the higher feedRequestId then makes the older reply be ignored.
        requestingGlobalFeed = false;
        getPageOfGlobalFeed(null, uiResponse);
    }

    public void toggleLoveForSocialPainting(final SocialPainting socialPainting, final Runnable onSuccess, final Runnable onFailure) {
        // A second toggle while one is in flight is dropped without calling either runnable; the
        // flag clears only in the callbacks below.
        if (togglingLove) {
            return;
        } else {
            togglingLove = true;
        }
        if (socialPainting.isLovedByCurrentUser()) {
            dataManager.unloveThisSocialPainting(socialPainting, new Runnable() {
                @Override
                public void run() {
                    socialPainting.setIsLovedByCurrentUser(false);
                    // The local count and flag change only after the server confirms; UserData
                    // keeps the choice for updateThingsILovedForSocialPaintings.
                    socialPainting.setTotalNumberOfLoves(socialPainting.getTotalNumberOfLoves() - 1);
                    UserData.loveSocialPicture(context, false, socialPainting);
                    if (onSuccess != null) {
                        onSuccess.run();
                    }
                    togglingLove = false;
                }
            }, new Runnable() {
                @Override
                public void run() {
                    if (onFailure != null) {
                        onFailure.run();
                    }
                    togglingLove = false;
                }
            });
        } else {
            dataManager.loveThisSocialPainting(socialPainting, new Runnable() {
                @Override
                public void run() {
                    socialPainting.setIsLovedByCurrentUser(true);
                    socialPainting.setTotalNumberOfLoves(socialPainting.getTotalNumberOfLoves() + 1);
                    UserData.loveSocialPicture(context, true, socialPainting);
                    if (onSuccess != null) {
                        onSuccess.run();
                    }
                    togglingLove = false;
                }
            }, new Runnable() {
                @Override
                public void run() {
                    if (onFailure != null) {
                        onFailure.run();
                    }
                    togglingLove = false;
                }
            });
        }
    }

    /**
     * Sets each painting's loved flag from what UserData stored; the parameter hides the feed
     * field, so only the passed feed changes.
     */
    public void updateThingsILovedForSocialPaintings(SocialFeed feed) {
        for (SocialPainting socialPainting : feed.getFeed()) {
            socialPainting.setIsLovedByCurrentUser(UserData.isSocialPictureLoved(context, socialPainting));
        }
    }
}
