/*
 * Holds one feed as an insertion-ordered set of paintings plus its pagination, so a painting added
 * twice is kept once under SocialPainting equality. Pages are appended with updateWithFeed, and
 * single items can be put on top or removed. updateWithFriendsFeed takes a quota of paintings from
 * another feed, preferring ones not yet marked seen in preferences, and shuffles them into this
 * feed. getFeed hands out the live set, so changes made through it, such as the removals done
 * while mixing in friends, act on the feed that owns it.
 */
package com.oblalio.colorfy.socialnetwork.socialfeed;

import android.content.Context;

import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;

/**
 * This class contains a list of SocialPaintings and some
 * pagination info.
 */

public class SocialFeed {
    private SocialFeedPaginationInfo feedPagination;
    private LinkedHashSet paintings = new LinkedHashSet();

    public SocialFeed(SocialFeedPaginationInfo pagination) {
        this.feedPagination = pagination;
    }

    public int feedSize() {
        return paintings.size();
    }

    public LinkedHashSet<SocialPainting> getFeed() {
        return paintings;
    }

    public SocialFeedPaginationInfo getFeedPagination() {
        return feedPagination;
    }

    public void insertItemOnFeed(SocialPainting painting) {
        paintings.add(painting);
    }

    /**
     * The rebuilt set puts the new painting first. If the painting was already present, addAll
     * skips the duplicate, so the painting moves to the top. The field is replaced, so a set
     * fetched earlier through getFeed no longer tracks this feed.
     */
    public void insertItemOnTopOfFeed(SocialPainting painting) {
        LinkedHashSet paintingsWithTopPainting = new LinkedHashSet();
        paintingsWithTopPainting.add(painting);

        paintingsWithTopPainting.addAll(paintings);

        paintings = paintingsWithTopPainting;
    }

    /**
     * Needs a non-null pagination. Feeds built with null pagination have none until updateWithFeed
     * copies one in.
     */
    public SocialFeedPaginationInfo nextPageWithQuantity(int quantity) {
        return feedPagination.nextPageInfoWithQuantity(quantity);
    }

    public void removeItem(SocialPainting painting) {
        paintings.remove(painting);
    }

    /**
     * Copies the other feed's pagination, then appends its paintings; paintings already present
     * keep their current place.
     */
    public void updateWithFeed(SocialFeed feed) {
        this.feedPagination = feed.feedPagination;
        paintings.addAll(feed.getFeed());
    }

    public void updateWithFeedWithoutPagination(SocialFeed feed) {
        paintings.addAll(feed.getFeed());
    }

    public void updateWithFriendsFeed(SocialFeed friendsFeed, boolean firstPage, Context context) {
        if (firstPage) {
            //On the first page we only care about get X new ones to show
            this.updateWithFeedRandom(friendsFeed, AppRemoteConfig.getInstance().getSocialnetworkFeedFirstPageFriends(), context);
        } else {
            //On the next pages we want to mix in X friends paintings
            this.updateWithFeedRandom(friendsFeed, AppRemoteConfig.getInstance().getSocialnetworkFeedNextPagesFriends(), context);
        }
    }

    /**
     * Example with a quota of 3 and a friends feed of A (unseen), B (seen), C (seen) and D
     * (unseen): the first pass takes A and D and marks them seen, and the second pass adds B and
     * stops at 3. B is removed from the friends feed, and A, D and B join this feed before the
     * whole set is shuffled.
     */
    public void updateWithFeedRandom(SocialFeed feed, int maxNumberFriendsOnFeed, Context context) {
        List<SocialPainting> newPaintingsToInsert = new ArrayList<>();
        List<SocialPainting> newPaintingsAlreadySeenToInsert = new ArrayList<>();
        long seed = System.nanoTime();
        //Add only paintings not seen on previous session first, marking them as seen.
        for (SocialPainting socialPainting : feed.getFeed()) {
            if(!SimplePreferencesDataManager.getSocialFacebookPaintingSeen(socialPainting.getImageId(), context)){
                newPaintingsToInsert.add(socialPainting);
                SimplePreferencesDataManager.setSocialFacebookPaintingSeen(socialPainting.getImageId(), context);
            }
            if (newPaintingsToInsert.size() >= maxNumberFriendsOnFeed) { break; }
        }
        //Fill up with paintings from the friends feed, taking them out of it
        if (newPaintingsToInsert.size() < maxNumberFriendsOnFeed) {
            for (SocialPainting socialPainting : feed.getFeed()) {
                if (newPaintingsToInsert.contains(socialPainting)) { continue; }
                newPaintingsAlreadySeenToInsert.add(socialPainting);
                if (newPaintingsToInsert.size() + newPaintingsAlreadySeenToInsert.size() >= maxNumberFriendsOnFeed) { break; }
            }
            feed.getFeed().removeAll(newPaintingsAlreadySeenToInsert);
        }
        newPaintingsToInsert.addAll(newPaintingsAlreadySeenToInsert);
        List<SocialPainting> localizedPaintings = new ArrayList<>();
        localizedPaintings.addAll(paintings);
        paintings.clear();
        paintings.addAll(newPaintingsToInsert);
        paintings.addAll(localizedPaintings);
        localizedPaintings.clear();
        localizedPaintings.addAll(paintings);
        // The whole feed is shuffled, including paintings merged earlier, so the order of earlier
        // merges is not kept; re-adding to the set preserves the shuffled order.
        Collections.shuffle(localizedPaintings, new Random(seed));
        paintings.clear();
        paintings.addAll(localizedPaintings);
    }

}
