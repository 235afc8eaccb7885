/*
 * Creates, deletes, reports and pages through comments on a painting, sending every request
 * through a SocialDataProxy. The write methods turn the ResponseListener callbacks into one of two
 * Runnables: onResponse and onNoNeedToSendNewRequest run onSuccess, while onFailed and onException
 * run onFailure. Either Runnable may be null. getPageOfComment instead parses the returned JSON
 * into SocialComment objects for a SocialCommentsResponse, and sends noChange for an answer that
 * needed no new request.
 */
package com.oblalio.colorfy.socialnetwork.socialcomments;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.oauth.ResponseListener;
import com.oblalio.colorfy.socialnetwork.SocialNetworkManager;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.oblalio.colorfy.socialnetwork.socialdataproxy.SocialDataProxy;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialFeedPaginationInfo;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SocialCommentDataManager {

    /**
     * Every request in this class goes through this proxy.
     */
    SocialDataProxy dataProxy;

    public SocialCommentDataManager(SocialDataProxy dataProxy){
        this.dataProxy = dataProxy;
    }

    /**
     * Posts a comment. If building the JSON throws, neither callback runs.
     */
    public void comment(SocialPainting socialPainting, String comment, final Runnable onSuccess, final Runnable onFailure) {

        String path = String.format(Locale.ENGLISH, "/images/%s/comments", socialPainting.getImageId());
        // Only JSONException is caught here, so a null current user or Facebook info throws to the
        // caller before any request is sent.
        try {
            // The commenter name falls back from the Facebook name to the social name, then to
            // "Guest". Example: a blank Facebook name and a social name of "null" give "Guest".
            String name = SocialNetworkManager.getInstance().getUserManager().currentUser().getFacebookInfo().getName();
            if(name == null || name.trim().isEmpty()){
                name = SocialNetworkManager.getInstance().getUserManager().currentUser().getSocialName();
            }
            if(name == null || name.trim().isEmpty() || name.equalsIgnoreCase("null"))
                name = "Guest";
            String commenterFbId = SocialNetworkManager.getInstance().getUserManager().currentUser().getFacebookInfo().getFacebookId();
            JSONObject json = new JSONObject();
            // The body names both sides of the comment. A missing commented name or commenter
            // Facebook id is sent as a single space rather than left out.
            json.put("_commentedId", socialPainting.getSocialUserInfo().getUserId());
            json.put("commenterName", name);
            json.put("commentedName", (socialPainting.getSocialUserInfo().getFacebookInfo() != null && socialPainting.getSocialUserInfo().getFacebookInfo().getName() != null)?socialPainting.getSocialUserInfo().getFacebookInfo().getName():" ");
            json.put("commenterFbId", (commenterFbId != null)?commenterFbId:" ");
            json.put("text", comment);
            // Sent as a POST to /images/<imageId>/comments with the JSON as body.
            dataProxy.socialRequestWithType(SocialDataProxy.SocialColorfyClientRequestType.SocialColorfyClientRequestPOST, path, json.toString(), new ResponseListener() {
                @Override
                public void onResponse(String response) {
                    if (onSuccess != null) {
                        onSuccess.run();
                    }
                }

                @Override
                public void onFailed(int code, String message, String response) {
                    if (onFailure != null) {
                        onFailure.run();
                    }
                }

                @Override
                public void onException(Throwable t) {
                    t.printStackTrace();
                    if (onFailure != null) {
                        onFailure.run();
                    }
                }

                // An answer that needed no new request counts as success, the same as a response.
                @Override
                public void onNoNeedToSendNewRequest() {
                    if (onSuccess != null) {
                        onSuccess.run();
                    }
                }
            });
        } catch (JSONException e) {
            AppAnalytics.getInstance().onException(e);
        }

    }

    /**
     * Sends a DELETE with no body to /images/<imageId>/comments/<commentId>; the outcome maps to
     * the Runnables as in comment.
     */
    public void deletecomment(SocialPainting socialPainting, SocialComment comment, final Runnable onSuccess, final Runnable onFailure) {
        String path = String.format(Locale.ENGLISH, "/images/%s/comments/%s", socialPainting.getImageId(), comment.getId());
        dataProxy.socialRequestWithType(SocialDataProxy.SocialColorfyClientRequestType.SocialColorfyClientRequestDELETE, path, null, new ResponseListener() {
            @Override
            public void onResponse(String response) {
                if (onSuccess != null) {
                    onSuccess.run();
                }
            }

            @Override
            public void onFailed(int code, String message, String response) {
                if (onFailure != null) {
                    onFailure.run();
                }
            }

            @Override
            public void onException(Throwable t) {
                t.printStackTrace();
                if (onFailure != null) {
                    onFailure.run();
                }
            }

            @Override
            public void onNoNeedToSendNewRequest() {
                if (onSuccess != null) {
                    onSuccess.run();
                }
            }
        });
    }

    /**
     * Without pageInfo the first 20 comments are fetched. Example: imageId "abc", start 40 and
     * size 20 build "/images/abc/comments?skip=40&limit=20".
     */
    public void getPageOfComment(final String imageId, SocialFeedPaginationInfo pageInfo, final SocialCommentsResponse callback) {

        if(pageInfo == null)
            pageInfo = new SocialFeedPaginationInfo(0,20);
        String path = String.format(Locale.ENGLISH, "/images/%s/comments?skip=%d&limit=%d", imageId,pageInfo.getStartOfFeed(),pageInfo.feedSize());
        // Going through getRequestWithCache means the answer may be onNoNeedToSendNewRequest
        // instead of a body, which reaches the caller as noChange.
        dataProxy.getRequestWithCache(path, null, 60*2, new ResponseListener() {
            @Override
            public void onResponse(String response) {
                // Parsing is lenient. A missing key becomes null, and a bad element is logged and
                // skipped. A bad top-level body or missing comments array is logged too, and in
                // every case onSuccess gets whatever was parsed, possibly an empty list.
                List<SocialComment> comments = new ArrayList<SocialComment>();
                try {
                    JSONObject responseJson = new JSONObject(response);
                    JSONArray commentsJsonArray = responseJson.getJSONArray("comments");
                    for(int i = 0; i < commentsJsonArray.length(); i++) {
                        try {
                            JSONObject commentJson = (JSONObject) commentsJsonArray.get(i);

                            String commentId = (commentJson.has("_id")) ? commentJson.getString("_id") : null;
                            String commentText = (commentJson.has("text")) ? commentJson.getString("text") : null;
                            String commentTimestamp = (commentJson.has("createdAt")) ? commentJson.getString("createdAt") : null;


                            String commenterUserId = (commentJson.has("_commenterId")) ? commentJson.getString("_commenterId") : null;
                            String commenterNameCommentCell = (commentJson.has("commenterName")) ? commentJson.getString("commenterName") : null;
                            String commenterFbId = (commentJson.has("commenterFbId")) ? commentJson.getString("commenterFbId") : null;

                            // The commenter is rebuilt from the id, display name and Facebook id
                            // stored on the comment itself.
                            SocialUserInfo commenter = new SocialUserInfo(commenterUserId, commenterNameCommentCell, commenterFbId);
                            SocialComment comment = new SocialComment(commentId, commenter, commentText, commentTimestamp);


                            comments.add(comment);

                        } catch (JSONException e) {
                            AppAnalytics.getInstance().onException(e);
                        }
                    }
                } catch (JSONException e) {
                    AppAnalytics.getInstance().onException(e);
                }

                callback.onSuccess(comments);
            }

            @Override
            public void onFailed(int code, String message, String response) {
                // Code and message from the request layer are passed on unchanged.
                callback.onFailure(code, message);
            }

            @Override
            public void onException(Throwable t) {
                AppAnalytics.getInstance().onException(t);
                // An exception is logged and reported as code -1 with no message.
                callback.onFailure(-1, null);
            }

            @Override
            public void onNoNeedToSendNewRequest() {
                callback.noChange();
            }
        }, true);

    }


    /**
     * Reporting is a POST with no body to the comment's reports path; an answer that needed no new
     * request again counts as success.
     */
    public void reportcomment(SocialPainting socialPainting, SocialComment comment, final Runnable onSuccess, final Runnable onFailure) {
        String path = String.format(Locale.ENGLISH, "/images/%s/comments/%s/reports", socialPainting.getImageId(), comment.getId());
        dataProxy.socialRequestWithType(SocialDataProxy.SocialColorfyClientRequestType.SocialColorfyClientRequestPOST, path, null, new ResponseListener() {
            @Override
            public void onResponse(String response) {
                if (onSuccess != null) {
                    onSuccess.run();
                }
            }

            @Override
            public void onFailed(int code, String message, String response) {
                if (onFailure != null) {
                    onFailure.run();
                }
            }

            @Override
            public void onException(Throwable t) {
                t.printStackTrace();
                if (onFailure != null) {
                    onFailure.run();
                }
            }

            @Override
            public void onNoNeedToSendNewRequest() {
                if (onSuccess != null) {
                    onSuccess.run();
                }
            }
        });
    }
}
