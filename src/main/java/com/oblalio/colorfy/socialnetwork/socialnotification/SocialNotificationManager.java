/*
 * Keeps a paged list of the current user's notifications, loaded 20 at a time through
 * SocialNotificationDataManager. loadNotificationPage owns the shared state: requestInFlight
 * blocks a second request, endOfFeed stops paging after a short page, and requestGeneration lets a
 * restart drop replies to older requests. requestMoreNotificationFeedWithCallback continues from
 * the last stored paginationInfo, while requestRefresh swaps in an empty list and restarts at
 * offset 0. Each successful page is appended to the shared list and triggers a badge refresh
 * through NavigationManager.
 */
package com.oblalio.colorfy.socialnetwork.socialnotification;

import android.content.Context;

import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.UserData;
import com.oblalio.colorfy.socialnetwork.socialdataproxy.SocialDataProxy;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialFeedPaginationInfo;

import java.util.ArrayList;
import java.util.List;

public class SocialNotificationManager {

    /**
     * True from sending a page request until a reply of the current generation arrives, so only
     * one request runs at a time.
     */
    private boolean requestInFlight;
    /**
     * Bumped on each restart; a reply whose captured number differs is dropped without touching
     * state or calling back.
     */
    private int requestGeneration;

    private Context context;
    private List notifications;
    private boolean endOfFeed;
    /**
     * Page of the last successful reply; null until then, which makes the next load a restart.
     */
    private SocialFeedPaginationInfo paginationInfo;
    private SocialNotificationDataManager dataManager;

    public SocialNotificationManager(Context context, SocialDataProxy dataProxy) {
        dataManager = new SocialNotificationDataManager(dataProxy);
        this.context = context;
        requestInFlight = false;
        endOfFeed = false;
        notifications = new ArrayList();
    }

    /**
     * A null p starts over: it clears the end flag and asks for offset 0, size 20. Otherwise it
     * asks for the 20 items after p. A null p always sends, and replies to earlier requests are
     * then ignored. Otherwise, if a request is already running or the end was reached, nothing is
     * sent and the callback is never called.
     */
    private void loadNotificationPage(final SocialFeedPaginationInfo p, final SocialNotificationResponse callback) {
        final SocialFeedPaginationInfo pageInfo;
        if (p == null) {
            endOfFeed = false;
            pageInfo = new SocialFeedPaginationInfo(0, 20);
            requestGeneration++;
            // Clearing the flag lets a restart send while an older request is still pending; that
            // older reply is later dropped by the generation check.
            requestInFlight = false;
        } else {
            pageInfo = p.nextPageInfoWithQuantity(20);
        }
        if (!requestInFlight && !endOfFeed) {
            requestInFlight = true;
            // Captured so each reply can tell whether a restart happened after it was sent.
            final int generation = requestGeneration;
            SocialNotificationResponse listener = new SocialNotificationResponse() {
                @Override
                public void onSuccess(List list) {
                    if (generation != requestGeneration) {
                        return;
                    }
                    paginationInfo = pageInfo;
                    // A page shorter than 20 is taken as the last: 12 items set endOfFeed, 20
                    // items keep paging.
                    if (list.size()<20) {
                        endOfFeed=true;
                    } else {
                        endOfFeed=false;
                    }
                    notifications.addAll(list);
                    requestInFlight=false;
                    NavigationManager.getInstance().refreshNotificationBadge();
                    if (callback != null) {
                        callback.onSuccess(list);
                    }
                }

                @Override
                public void noChange() {
                    if (generation != requestGeneration) {
                        return;
                    }
                    requestInFlight=false;
                    if (callback != null) {
                        callback.noChange();
                    }
                }

                @Override
                public void onFailure(int errorCode) {
                    if (generation != requestGeneration) {
                        return;
                    }
                    requestInFlight=false;
                    if (callback != null) {
                        callback.onFailure(errorCode);
                    }
                }
            };
            dataManager.getNotificationsForUser(UserData.getUserId(context), pageInfo, listener);
        }
    }

    /**
     * Returns the live list that later pages append to; after requestRefresh it is a new list, so
     * references taken earlier keep the old contents.
     */
    public List<SocialNotification> getNotifications() {
        return notifications;
    }

    public boolean isEndOfFeed() {
        return endOfFeed;
    }

    public void requestMoreNotificationFeedWithCallback(final SocialNotificationResponse callback) {
        // At the end the caller gets the whole stored list at once; the load below then sends
        // nothing, since paginationInfo is always set when endOfFeed is.
        if(endOfFeed && callback!=null) {
            callback.onSuccess(notifications);
        }
        loadNotificationPage(paginationInfo, new SocialNotificationResponse() {
            @Override
            public void onSuccess(List list) {
                if (callback != null) {
                    callback.onSuccess(list);
                }
            }

            @Override
            public void noChange() {
                if (callback != null) {
                    callback.onSuccess(notifications);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                if (callback != null) {
                    callback.onFailure(errorCode);
                }
            }
        });
    }

    public void requestRefresh(SocialNotificationResponse callback) {
        endOfFeed = false;
        notifications = new ArrayList();
        loadNotificationPage(null, callback);
    }
}
