/*
 * Fetches feed pages from the server through the data proxy and turns their JSON into SocialFeed
 * and SocialPainting objects. getPageOfFeed builds a skip/limit URL, and its listener parses the
 * reply with parseFeedJSON. parseFeedJSON reads each entry with parsePaintingJSON; for the friends
 * feed it also flags authors as friends and drops paintings that are undated or too old. Parsed
 * feeds, failures and the proxy's no-new-request signal are forwarded to the given
 * SocialFeedResponse.
 */
package com.oblalio.colorfy.socialnetwork.socialfeed;

import android.content.Context;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.oauth.ResponseListener;
import com.oblalio.colorfy.socialnetwork.socialcomments.SocialComment;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPaintingMetadata;
import com.oblalio.colorfy.socialnetwork.socialdataproxy.SocialDataProxy;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;
import com.oblalio.colorfy.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SocialFeedDataManager {
    SocialDataProxy dataProxy;
    private Context context;

    public SocialFeedDataManager(SocialDataProxy dataProxy, Context context){
        this.dataProxy = dataProxy;
        this.context = context;
    }

    /**
     * Treats the reply as a non-friends feed, so no friend flag or age filter is applied.
     */
    public static SocialFeed parseFeedJSON(SocialFeedPaginationInfo pagination,
                                           JSONObject jsonObject) {
        return parseFeedJSON(pagination, jsonObject, false);
    }

    /**
     * Optional fields become null, and repaintLock defaults to true. _id and imageUrl are
     * required: if either is missing, getString throws and the JSONException reaches the caller.
     */
    public static SocialPainting parsePaintingJSON(JSONObject paintingJSON) throws JSONException {
        int loveCount = 0;
        List<SocialUserInfo> lovers = new ArrayList<>();
        try {
            // If lovesCount reads but the lovers array is missing, the count stays as read while
            // the list stays empty, and the failure goes to analytics.
            loveCount = paintingJSON.getInt("lovesCount");
            JSONArray loversJSON = paintingJSON.getJSONArray("lovers");
            for (int j = 0; j < loversJSON.length(); j++) {

                try {
                    JSONObject loverJSON = (JSONObject)loversJSON.get(j);

                    // An entry lacking either key throws here and is skipped by the empty catch,
                    // leaving the other lovers in place.
                    String loverId = loverJSON.getString("_loverId");
                    String loverName = loverJSON.getString("loverName");
                    SocialUserInfo lover = new SocialUserInfo(loverId, loverName);
                    lovers.add(lover);
                } catch (JSONException e) {

                }
            }
        } catch (JSONException e) {
            AppAnalytics.getInstance().onException(e);
        }

        int commentCount = 0;
        List<SocialComment> comments = new ArrayList<>();
        try {
            // A missing commentsCount leaves the count at 0 and skips the array entirely.
            commentCount = paintingJSON.getInt("commentsCount");
            JSONArray commentsJSON = paintingJSON.getJSONArray("comments");
            for (int j = 0; j < commentsJSON.length(); j++) {

                try {
                    JSONObject commentJSON = (JSONObject)commentsJSON.get(j);

                    // Each comment field is optional and stays null when its key is absent, so a
                    // comment is built even from an empty object.
                    String commentId = null;
                    if (commentJSON.has("_id")) {
                        commentId = commentJSON.getString("_id");
                    }

                    String text = null;
                    if (commentJSON.has("text")) {
                        text = commentJSON.getString("text");
                    }

                    String created = null;
                    if (commentJSON.has("createdAt")) {
                        created = commentJSON.getString("createdAt");
                    }

                    String commenterId = null;
                    if (commentJSON.has("_commenterId")) {
                        commenterId = commentJSON.getString("_commenterId");
                    }

                    String commenterName = null;
                    if (commentJSON.has("commenterName")) {
                        commenterName = commentJSON.getString("commenterName");
                    }

                    SocialUserInfo commenter = new SocialUserInfo(commenterId, commenterName);

                    SocialComment comment = new SocialComment(commentId, commenter, text, created);

                    comments.add(comment);
                } catch (JSONException e) {

                }
            }
        } catch (JSONException e) {
            AppAnalytics.getInstance().onException(e);
        }

        //Get the painting's author
        String author_id = null;
        if (paintingJSON.has("_authorId"))
        {
            author_id = paintingJSON.getString("_authorId");
        }

        String author_name = null;
        if (paintingJSON.has("authorName"))
        {
            author_name = paintingJSON.getString("authorName");
        }

        String author_fbId = null;
        if (paintingJSON.has("authorFbId"))
        {
            author_fbId = paintingJSON.getString("authorFbId");
        }
        String baseImageUrl = null;
        if (paintingJSON.has("baseImageUrl"))
        {
            baseImageUrl = paintingJSON.getString("baseImageUrl");
        }
        String baseImageId = null;
        if (paintingJSON.has("_baseImageId"))
        {
            baseImageId = paintingJSON.getString("_baseImageId");
        }

        String createdAtString = null;
        if (paintingJSON.has("createdAt"))
        {
            createdAtString = paintingJSON.getString("createdAt");
        }
        // With no createdAt key the parser is given null; the friends feed later drops paintings
        // whose date is null.
        Date createdAt = DateUtil.parseServerDate(createdAtString);

        String patternId = null;
        if (paintingJSON.has("patternId")) {
            patternId = paintingJSON.getString("patternId");
        }

        boolean isRepaintLocked = true;
        if (paintingJSON.has("repaintLock")) {
            isRepaintLocked = paintingJSON.getBoolean("repaintLock");
        }

        SocialPainting painting = new SocialPainting(
                paintingJSON.getString("_id"),
                new SocialUserInfo(author_id, author_name, author_fbId),
                paintingJSON.getString("imageUrl"),
                baseImageUrl,
                baseImageId,
                loveCount,
                lovers,
                commentCount,
                comments,
                new SocialPaintingMetadata(null, null, patternId),
                isRepaintLocked,
                createdAt
        );

        return painting;
    }

    public static SocialFeed parseFeedJSON(SocialFeedPaginationInfo pagination,
                                           JSONObject jsonObject, boolean isFriendsFeed) {
        // The given pagination is attached unchanged; it is not derived from the reply.
        SocialFeed feedInfo = new SocialFeed(pagination);
        // Any exception outside a single entry, such as a missing feed array, is swallowed and the
        // paintings parsed so far are returned; with no feed array that is an empty feed.
        try {
            JSONArray feedJSON = jsonObject.getJSONArray("feed");

            for (int i = 0; i < feedJSON.length(); i++) {
                // A JSONException from one entry, including a missing _id or imageUrl, skips only
                // that painting.
                try {
                    JSONObject paintingJSON = (JSONObject)feedJSON.get(i);

                    SocialPainting painting = parsePaintingJSON(paintingJSON);

                    if (isFriendsFeed) {
                        painting.setIsAuthorFriendOfCurrentUser(true);
                        if (painting.getCreatedAt() == null) {
                            continue;
                        } else {
                            long createdAtInMillis = painting.getCreatedAt().getTime();
                            Date date = new Date();
                            long nowInMillis = date.getTime();
                            long durationInMillis = nowInMillis - createdAtInMillis;

                            //More than 2 weeks we don't care anymore
                            long moreThanTwoWeeks = (1000 * 60 * 60 * 24 * 7 * 2);
                            // The limit is 1000*60*60*24*7*2 = 1,209,600,000 ms, which fits in an
                            // int. A painting from 15 days ago is 1,296,000,000 ms old and is
                            // dropped. One dated in the future has a negative age and is kept.
                            if (durationInMillis < moreThanTwoWeeks) {
                                feedInfo.insertItemOnFeed(painting);
                            }
                        }
                    } else {
                        feedInfo.insertItemOnFeed(painting);
                    }
                } catch (JSONException e) {

                }
            }
        } catch (Exception e) {

        }

        return feedInfo;
    }

    public void getPageOfFeed(final String feedType, SocialFeedPaginationInfo pagination,
                              final SocialFeedResponse response, boolean useCache) {
        // A null pagination means the first page: skip 0, limit 20.
        if (pagination == null) {
            pagination = new SocialFeedPaginationInfo(0, 20);
        }
        int skip = pagination.getStartOfFeed();
        int limit = pagination.feedSize();
        // Example: type mixed with pagination (20, 40) gives /feed/mixed?skip=20&limit=20.
        // Locale.ENGLISH keeps the numbers in ASCII digits.
        String url = String.format(Locale.ENGLISH, "/feed/%s?skip=%d&limit=%d", feedType, skip, limit);

        final SocialFeedPaginationInfo finalPagination = pagination;
        // The 2 * 60 cache value and the useCache flag are passed to the proxy as they are.
        dataProxy.getRequestWithCache(url, null, 2 * 60, new ResponseListener() {
            @Override
            public void onResponse(String result) throws JSONException {
                //parse in json object format
                JSONObject jsonObject = new JSONObject(result);
                // Only the type string friends turns on the friend flag and the two-week filter.
                final SocialFeed feedInfo = parseFeedJSON(finalPagination, jsonObject, feedType.equals("friends"));
                response.onSuccess(feedInfo);
            }

            @Override
            public void onException(final Throwable throwable) {
                AppAnalytics.getInstance().onException(throwable);
                // Thrown errors are logged to analytics and reach the caller as code -1 with a
                // null message.
                response.onFailure(-1, null);
            }

            @Override
            public void onFailed(final int responseCode, final String result, final String type) {
                response.onFailure(responseCode, result);
            }

            @Override
            public void onNoNeedToSendNewRequest() {
                // The proxy's signal that no new request is needed becomes noChange, which the
                // feed manager answers by merging what it already holds.
                response.noChange();
            }
        },useCache);
    }

    /**
     * Friends pages use the feed type friends, which enables the age filter.
     */
    public void getPageOfFriendsFeed(final SocialFeedPaginationInfo pagination,
                                     final SocialFeedResponse response, boolean useCache) {
        getPageOfFeed("friends", pagination, response, useCache);
    }

    public void getPageOfGlobalFeed(final SocialFeedPaginationInfo pagination,
                                    final SocialFeedResponse response, boolean useCache) {
        getPageOfFeed("mixed", pagination, response, useCache);
    }
}
