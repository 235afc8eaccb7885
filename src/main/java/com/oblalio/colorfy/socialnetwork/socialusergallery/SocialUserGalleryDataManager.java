/*
 * Fetches one page of a user's uploaded images from the social server and turns the JSON reply
 * into a SocialFeed. The single request method builds a skip/limit path from the pagination info
 * and sends it through the data proxy. Its listener then parses each entry of the "images" array
 * into a SocialPainting with its lovers and comments. Results go back through the
 * SocialFeedResponse callback: onSuccess with the feed, onFailure with code 1 or 2, or noChange
 * when the proxy skips the request.
 */
package com.oblalio.colorfy.socialnetwork.socialusergallery;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.oauth.ResponseListener;
import com.oblalio.colorfy.socialnetwork.socialcomments.SocialComment;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.oblalio.colorfy.socialnetwork.socialdataproxy.SocialDataProxy;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialFeed;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialFeedPaginationInfo;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialFeedResponse;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;
import com.oblalio.colorfy.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SocialUserGalleryDataManager {

    /**
     * Performs the HTTP call and delivers the reply to the anonymous listener below.
     */
    SocialDataProxy dataProxy;
    /**
     * Only its user id is read, to build the request path.
     */
    SocialUserInfo userInfo;


    public SocialUserGalleryDataManager(SocialDataProxy dataProxy, SocialUserInfo userInfo) {
        this.dataProxy = dataProxy;
        this.userInfo = userInfo;
    }

    /**
     * Results arrive through the callback, not as a return value; the feedInfo argument itself is
     * never modified.
     */
    public void getThingsCurrentUserGalleryWithPagination(final SocialFeedPaginationInfo feedInfo, final SocialFeedResponse callback) {
        SocialFeedPaginationInfo temp = feedInfo;
        // A null page means the first page with skip 0 and limit 20; for a user id u the path
        // becomes /users/u/images?skip=0&limit=20.
        if (feedInfo == null) {
            temp = new SocialFeedPaginationInfo(0,20);
        }
        // Copied to a final local so the anonymous listener can capture it; the built feed is
        // tagged with this page info.
        final SocialFeedPaginationInfo pageInfo = temp;

        // The start value fills skip and the end value fills limit.
        String endpointUri = String.format("/users/%s/images?skip=%d&limit=%d",
                userInfo.getUserId(), temp.getStartOfFeed(), temp.getEndOfFeed());

        dataProxy.socialRequestWithType(SocialDataProxy.SocialColorfyClientRequestType.SocialColorfyClientRequestGET, endpointUri, null, new ResponseListener() {
            @Override
            public void onResponse(String responseString) throws JSONException {
                SocialFeed socialFeed = new SocialFeed(pageInfo);
                JSONObject jsonFullFeed = new JSONObject(responseString);
                // A missing images key throws out of onResponse before any callback is called
                // here; an empty array yields an empty feed passed to onSuccess.
                JSONArray jsonFeed = jsonFullFeed.getJSONArray("images");
                for (int i = 0; i < jsonFeed.length(); i++) {
                    // A JSONException escaping this block drops only the current painting, and the
                    // loop moves on to the next one.
                    try {
                        JSONObject jPainting;
                        String paintingId = null;
                        String authorId = null;
                        String authorName = null;
                        String authorFbId = null;
                        String imageUrl = null;
                        // Defaults kept when a field or block below fails: zero counts, empty
                        // lists, repaint true and a null date.
                        int lovesCount = 0;
                        List<SocialUserInfo> lovers = new ArrayList<SocialUserInfo>();
                        int commentCount = 0;
                        List<SocialComment> comments = new ArrayList<SocialComment>();
                        boolean repaint = true;
                        Date date = null;

                        jPainting = (JSONObject) jsonFeed.get(i);

                        // A missing lovesCount or lovers array is reported to analytics and
                        // parsing goes on; lovers read before the failure stay in the list.
                        try {
                            lovesCount = jPainting.getInt("lovesCount");
                            JSONArray loversJSONArray = jPainting.getJSONArray("lovers");
                            for (int j = 0; j < loversJSONArray.length(); j++) {
                                // A malformed lover entry is skipped silently, so lovers can hold
                                // fewer entries than lovesCount.
                                try {
                                    JSONObject love = (JSONObject) loversJSONArray.get(j);
                                    String loverId = love.getString("_loverId");
                                    String loverName = love.getString("loverName");
                                    lovers.add(new SocialUserInfo(loverId, loverName));
                                } catch (JSONException e) {
                                }
                            }
                        } catch (JSONException e) {
                            AppAnalytics.getInstance().onException(e);
                        }
                        // Same pattern as lovers: a missing commentsCount or comments array is
                        // logged and the painting is still built.
                        try {
                            commentCount = jPainting.getInt("commentsCount");
                            JSONArray commentsJSONArray = jPainting.getJSONArray("comments");
                            for (int k = 0; k < commentsJSONArray.length(); k++) {
                                JSONObject comment = (JSONObject) commentsJSONArray.get(k);
                                try {
                                    String commentId, text, createdAt, commenterId, commenterName;
                                    // Each comment field falls back to null when its key is
                                    // absent, so a comment is kept even when some fields are
                                    // missing.
                                    commentId = comment.has("_id")?comment.getString("_id"):null;
                                    text = comment.has("text")?comment.getString("text"):null;
                                    createdAt = comment.has("createdAt")?comment.getString("createdAt"):null;
                                    commenterId = comment.has("_commenterId")?comment.getString("_commenterId"):null;
                                    commenterName = comment.has("commenterName")?comment.getString("commenterName"):null;
                                    SocialUserInfo commenter = new SocialUserInfo(commenterId, commenterName);
                                    SocialComment newComment = new SocialComment(commentId, commenter, text, createdAt);
                                    comments.add(newComment);
                                } catch (JSONException e) {
                                }
                            }
                        } catch (JSONException e) {
                            AppAnalytics.getInstance().onException(e);
                        }
                        // Top-level fields are optional and default to null; the has() checks keep
                        // a missing key from throwing and discarding the whole painting.
                        paintingId = jPainting.has("_id") ?jPainting.getString("_id"):null;
                        authorId = jPainting.has("_authorId") ?jPainting.getString("_authorId"):null;
                        authorName = jPainting.has("authorName") ?jPainting.getString("authorName"):null;
                        authorFbId = jPainting.has("authorFbId") ?jPainting.getString("authorFbId"):null;
                        imageUrl = jPainting.has("imageUrl") ?jPainting.getString("imageUrl"):null;
                        // Without a repaintLock key the repaint flag stays true.
                        repaint = jPainting.has("repaintLock") ?jPainting.getBoolean("repaintLock"):true;
                        String dateString = jPainting.has("createdAt") ?jPainting.getString("createdAt"):null;
                        // dateString is null when createdAt is absent, and it is passed to the
                        // parser as is.
                        date = DateUtil.parseServerDate(dateString);
                        SocialUserInfo author = new SocialUserInfo(authorId, authorName, authorFbId);
                        // The null arguments are painting values this request does not fill.
                        SocialPainting socialPainting = new SocialPainting(paintingId, author, imageUrl, null, null, lovesCount, lovers, commentCount, comments, null, repaint, date);
                        socialFeed.insertItemOnFeed(socialPainting);
                    } catch (JSONException e) {}
                }
                // Called once, after every entry has been tried.
                callback.onSuccess(socialFeed);
            }

            @Override
            public void onException(Throwable error) {
                // Errors reported by the proxy map to failure code 1 with a fixed message.
                error.printStackTrace();
                callback.onFailure(1, "Exception");
            }

            @Override
            public void onFailed(int failCode, String errorMessage, String rawResponse) {
                // Failures map to code 2 and keep the proxy's message; the raw response is not
                // passed on.
                callback.onFailure(2, errorMessage);
            }

            @Override
            public void onNoNeedToSendNewRequest() {
                // The proxy found no new request was needed, so the caller is told nothing
                // changed.
                callback.noChange();
            }
        });
    }
}
