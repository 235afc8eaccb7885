/*
 * Builds the main feed by requesting a page of the global (mixed) feed and a page of the friends
 * feed together, then merging them once neither request is in flight. Each request listener drops
 * answers from an older feedGeneration and updates loved state and the empty flag. It then clears
 * its in-flight flag and calls back inside a block synchronized on the manager. The page callbacks
 * call mergeFeeds, which mixes a quota of friends paintings into the global page, appends the
 * result to mainFeed and notifies the UI.
 */
package com.oblalio.colorfy.socialnetwork.socialfeed;

import android.content.Context;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.oblalio.colorfy.socialnetwork.socialdataproxy.SocialDataProxy;
import com.oblalio.colorfy.socialnetwork.socialthingsilove.SocialThingsILoveManager;

import java.util.LinkedHashSet;

public class SocialFeedManager extends FeedManager{
    protected SocialFeedDataManager feedDataManager;
    /**
     * Pagination of the last global page that arrived. For a first page it is the (0, 20) default
     * made by the data manager, and paging continues from its end.
     */
    private SocialFeedPaginationInfo globalPagination;
    /**
     * In-flight flags. mergeFeeds does nothing while either is set, so the later of the two
     * answers does the merge.
     */
    private boolean requestingFriendsFeed;
    private boolean requestingGlobalFeed;
    /**
     * Set when a page came back with no paintings. That feed is then not requested again until a
     * first-page request, a refresh, or a call with useCache true.
     */
    private boolean friendsFeedEmpty;
    private boolean globalFeedEmpty;
    /**
     * Kept across page loads, so friends paintings not yet mixed in carry over; globalFeed is
     * remade for each page.
     */
    private SocialFeed friendsFeed;
    private SocialThingsILoveManager thingsILoveManager;
    private SocialFeed globalFeed;
    /**
     * Incremented by requestRefresh. Each listener keeps the value from request time and ignores
     * its answer once the two differ.
     */
    private int feedGeneration;

    public SocialFeedManager(Context context, SocialDataProxy dataProxy, SocialThingsILoveManager thingsILoveManager) {
        super(context);
        feedDataManager = new SocialFeedDataManager(dataProxy, context);
        this.thingsILoveManager = thingsILoveManager;
        requestingGlobalFeed = false;
        requestingFriendsFeed = false;
        friendsFeedEmpty = false;
        globalFeedEmpty = false;
    }

    private void requestFriendsFeed(SocialFeedPaginationInfo pagination, final SocialFeedResponse callback, boolean useCache) {
        if (pagination == null) {
            friendsFeedEmpty = false;
        }
        // When the request is skipped, no callback runs for this feed, so any merge comes from the
        // other feed's answer. The data manager receives the negation of useCache.
        if (!requestingFriendsFeed && (!friendsFeedEmpty || useCache)) {
            requestingFriendsFeed = true;
            final int generation = feedGeneration;
            SocialFeedResponse listener = new SocialFeedResponse() {
                @Override
                public void noChange() {
                    // A stale answer returns without touching the flag, which requestRefresh has
                    // already cleared for the new request.
                    if (generation != feedGeneration) {
                        return;
                    }
                    synchronized (SocialFeedManager.this) {
                        requestingFriendsFeed = false;
                        callback.noChange();
                    }

                    AppAnalytics.getInstance().onRefreshFeed(AppAnalytics.FeedType.FRIENDS, 0, true, "CACHE", -1);
                }

                @Override
                public void onFailure(int responseCode, String errorMessage) {
                    if (generation != feedGeneration) {
                        return;
                    }
                    synchronized (SocialFeedManager.this) {
                        requestingFriendsFeed = false;
                        callback.onFailure(responseCode, errorMessage);
                    }

                    AppAnalytics.getInstance().onRefreshFeed(AppAnalytics.FeedType.FRIENDS, 0, false, errorMessage, responseCode);
                }

                @Override
                public void onSuccess(SocialFeed socialFeed) {
                    if (generation != feedGeneration) {
                        return;
                    }
                    // Loved state is updated on the page before any callback sees it.
                    thingsILoveManager.updateThingsILovedForSocialPaintings(socialFeed);

                    if (socialFeed.feedSize() == 0) {
                        friendsFeedEmpty = true;
                    } else {
                        friendsFeedEmpty = false;
                    }
                    // The in-flight flag is cleared before the callback. mergeFeeds inside the
                    // callback checks isRequestingFeed, so otherwise the last response could never
                    // trigger a merge.
                    // The two pages answer on the request manager's pool threads: one at a time, so that only the
                    // second clears its flag with both pages in place and merges
                    synchronized (SocialFeedManager.this) {
                        requestingFriendsFeed = false;
                        callback.onSuccess(socialFeed);
                    }

                    AppAnalytics.getInstance().onRefreshFeed(AppAnalytics.FeedType.FRIENDS, socialFeed.feedSize(), true, "NO", -1);
                }
            };
            feedDataManager.getPageOfFriendsFeed(pagination, listener, !useCache);
        }
    }

    private void requestGlobalFeed(SocialFeedPaginationInfo pagination, final SocialFeedResponse callback, boolean useCache) {
        if (pagination == null) {
            globalFeedEmpty = false;
        }
        if (!requestingGlobalFeed && (!globalFeedEmpty || useCache)) {
            requestingGlobalFeed = true;
            final int generation = feedGeneration;
            SocialFeedResponse listener = new SocialFeedResponse() {
                @Override
                public void noChange() {
                    if (generation != feedGeneration) {
                        return;
                    }
                    synchronized (SocialFeedManager.this) {
                        requestingGlobalFeed = false;
                        callback.noChange();
                    }

                    AppAnalytics.getInstance().onRefreshFeed(AppAnalytics.FeedType.GLOBAL, 0, true, "CACHE", -1);
                }

                @Override
                public void onFailure(int responseCode, String errorMessage) {
                    if (generation != feedGeneration) {
                        return;
                    }
                    requestingGlobalFeed = false;
                    callback.onFailure(responseCode, errorMessage);

                    AppAnalytics.getInstance().onRefreshFeed(AppAnalytics.FeedType.GLOBAL, 0, false, errorMessage, responseCode);
                }

                @Override
                public void onSuccess(SocialFeed socialFeed) {
                    if (generation != feedGeneration) {
                        return;
                    }
                    thingsILoveManager.updateThingsILovedForSocialPaintings(socialFeed);

                    if (socialFeed.feedSize() == 0) {
                        globalFeedEmpty = true;
                    } else {
                        globalFeedEmpty = false;
                    }
                    // Stored before the callback runs, so the merge and anything it triggers see
                    // this page's position.
                    globalPagination = socialFeed.getFeedPagination();
                    synchronized (SocialFeedManager.this) {
                        requestingGlobalFeed = false;
                        callback.onSuccess(socialFeed);
                    }

                    AppAnalytics.getInstance().onRefreshFeed(AppAnalytics.FeedType.GLOBAL, socialFeed.feedSize(), true, "NO", -1);
                }
            };
            feedDataManager.getPageOfGlobalFeed(pagination, listener, !useCache);
        }
    }
    @Override
    public boolean isRequestingFeed() {
        // Overrides the base version, which always reports true.
        return requestingGlobalFeed || requestingFriendsFeed;
    }
    @Override
    public LinkedHashSet<SocialPainting> mediaArray() {
        if (mainFeed == null || mainFeed.getFeed() == null) {
            return null;
        } else {
            return mainFeed.getFeed();
        }
    }

    @Override
    public void getPageOfFeed(SocialFeedPaginationInfo pagination, final SocialUIResponse callback, boolean useCache) {
        // globalFeed is replaced on each call, so a merge mixes in only this page's global
        // paintings; friendsFeed is created only when missing.
        globalFeed = new SocialFeed(null);
        if (friendsFeed == null) {
            friendsFeed = new SocialFeed(null);
        }

        SocialFeedResponse globalFeedCallback = new SocialFeedResponse() {
            @Override
            public void noChange() {
                // Unchanged data still merges, using whatever the feeds already hold.
                mergeFeeds(callback);
            }

            @Override
            public void onFailure(int i, String s) {
                callback.onFailure(i);
            }

            @Override
            public void onSuccess(SocialFeed socialFeed) {
                globalFeed.updateWithFeed(socialFeed);
                mergeFeeds(callback);
            }
        };
        // Both requests start here. Whichever completes last triggers the merge. A failure goes
        // straight to the UI callback; a friends failure then merges the global page, and after
        // a global failure the friends request may still merge later.
        requestGlobalFeed(pagination, globalFeedCallback, useCache);

        SocialFeedResponse friendsFeedCallback = new SocialFeedResponse() {
            @Override
            public void noChange() {
                mergeFeeds(callback);
            }

            @Override
            public void onFailure(int i, String s) {
                // The failure is reported first, then a merge is tried so the global page can
                // still be shown.
                callback.onFailure(i);
                mergeFeeds(callback);
            }

            @Override
            public void onSuccess(SocialFeed socialFeed) {
                friendsFeed.updateWithFeed(socialFeed);
                mergeFeeds(callback);
            }
        };
        requestFriendsFeed(pagination, friendsFeedCallback, useCache);
    }

    /**
     * Returns at once while either request is in flight. Example: friends answers first while
     * global is pending, so nothing happens; when global answers, both flags are clear and the
     * merge runs. Mixing removes the fill paintings it takes from friendsFeed and shuffles
     * globalFeed, whose pagination and paintings are then appended to mainFeed.
     */
    private void mergeFeeds(SocialUIResponse callback) {
        if (!isRequestingFeed()) {
            // No main feed means this is the first page, which gets the first-page friends quota
            // from remote config; later pages get the next-page quota.
            if (mainFeed == null) {
                mainFeed = new SocialFeed(null);

                globalFeed.updateWithFriendsFeed(friendsFeed, true, context);
            } else {
                globalFeed.updateWithFriendsFeed(friendsFeed, false, context);
            }
            mainFeed.updateWithFeed(globalFeed);
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }


    @Override
    public void insertImageOnTopOfFeed(SocialPainting paintingToAdd, Runnable callback) {
        // A main feed created here makes the next merge use the next-page friends quota, even if
        // no page was loaded yet.
        if (mainFeed == null) {
            mainFeed = new SocialFeed(new SocialFeedPaginationInfo(0,1));
        }
        mainFeed.insertItemOnTopOfFeed(paintingToAdd);
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public void requestMoreSocialFeedWithCallback(final SocialUIResponse callback) {
        // With no global page received yet, paging starts after the paintings already shown: 35
        // paintings give (0, 35) and a next page of (35, 55). With no main feed, nothing is
        // requested.
        if (globalPagination == null) {
            if (mediaArray() == null) {
                return;
            } else {
                globalPagination = new SocialFeedPaginationInfo(0, mediaArray().size());
            }
        }
        // Example: a last page of (0, 20) yields (20, 40), sent as skip=20&limit=20.
        SocialFeedPaginationInfo nextPage = globalPagination.nextPageInfoWithQuantity(20);
        // Results pass straight through to the caller, and useCache is false for paging.
        getPageOfFeed(nextPage, new SocialUIResponse() {
            @Override
            public void noChange() {
                callback.noChange();
            }

            @Override
            public void onFailure(int responseCode) {
                callback.onFailure(responseCode);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        },false);
    }

    /**
     * Clearing mainFeed makes the next merge count as the first page. Resetting the empty flags
     * lets both requests go out again, and answers to requests still out are then ignored.
     */
    @Override
    public void requestRefresh(SocialUIResponse callback) {
        globalFeedEmpty = false;
        friendsFeedEmpty = false;
        feedGeneration++;
        requestingGlobalFeed = false;
        requestingFriendsFeed = false;
        mainFeed = null;
        // Dropping friendsFeed makes getPageOfFeed start a new one, so friends paintings left over
        // from before the refresh are discarded.
        friendsFeed = null;
        globalFeed = null;
        // A null pagination requests the first page of both feeds.
        getPageOfFeed(null, callback, false);
    }
}
