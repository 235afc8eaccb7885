/*
 * Sends single-painting requests to the social backend through SocialDataProxy: delete, fetch and
 * report, each on an /images path. Every method passes an anonymous ResponseListener that turns
 * the proxy's four outcomes (response, exception, failure with code, and no need to send) into the
 * caller's callback type. Delete needs a connected Facebook session and its OAuth token, sent as a
 * query parameter; fetch and report put no token in the path. Fetched JSON is parsed by
 * SocialFeedDataManager and handed back wrapped in a one-item SocialFeed.
 */
package com.oblalio.colorfy.socialnetwork.socialpainting;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.oauth.ResponseListener;
import com.oblalio.colorfy.socialnetwork.FacebookManager;
import com.oblalio.colorfy.socialnetwork.SocialNetworkManager;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.oblalio.colorfy.socialnetwork.socialdataproxy.SocialDataProxy;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialFeed;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialFeedDataManager;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialFeedPaginationInfo;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialFeedResponse;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialUIResponse;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SocialPaintingDataManager {

    /**
     * Shared by all three requests and set once in the constructor.
     */
    SocialDataProxy dataProxy;

    public SocialPaintingDataManager(SocialDataProxy dataProxy) {
        this.dataProxy = dataProxy;
    }

    /**
     * A null imageId does nothing and response is never called. Codes passed to onFailure: -2 when
     * Facebook is not connected, -1 for an exception during the request, otherwise the server's
     * code.
     */
    public void deleteSocialPaintingWithId(String imageId, final SocialUIResponse response) {
        if (imageId != null) {
            if(!FacebookManager.getInstance().isConnected()) {
                response.onFailure(-2);
                return;
            }
            String oAuthToken=null;
            try {
                // Any exception along this getter chain is reported to analytics and leaves the
                // token null.
                oAuthToken = SocialNetworkManager.getInstance().getUserManager().currentUser().getFacebookInfo().getOAuthToken();
            } catch (Exception e) {
                AppAnalytics.getInstance().onException(e);
            }
            // With no token, no request is sent and response gets no call.
            if (oAuthToken != null) {
                String path = String.format("/images/%s?oauthToken=%s", imageId, oAuthToken);
                dataProxy.socialRequestWithType(SocialDataProxy.SocialColorfyClientRequestType.SocialColorfyClientRequestDELETE, path, null, new ResponseListener() {
                    @Override
                    public void onResponse(String responseString) {
                        // The response body is not read; any reply counts as success.
                        response.onSuccess();
                    }

                    @Override
                    public void onException(Throwable e) {
                        response.onFailure(-1);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorKey, String errorMessage) {
                        response.onFailure(errorCode);
                    }

                    @Override
                    public void onNoNeedToSendNewRequest() {
                        // The proxy's no-need-to-send outcome is treated as a completed delete.
                        response.onSuccess();
                    }
                });
            }
        }
    }

    /**
     * A null imageId returns at once without calling response. Failures pass the error key along;
     * exceptions arrive as -1 with a null key.
     */
    public void getSocialPaintingWithId(String imageId, final SocialFeedResponse response) {
        if (imageId == null) {
            return;
        }
        String path = String.format("/images/%s", imageId);
        dataProxy.socialRequestWithType(SocialDataProxy.SocialColorfyClientRequestType.SocialColorfyClientRequestGET, path, null, new ResponseListener() {
            @Override
            public void onResponse(String responseString) throws JSONException {
                // A JSONException from malformed JSON is thrown out of onResponse to the proxy
                // rather than reaching response.
                final JSONObject jsonObject = new JSONObject(responseString);

                SocialPainting pic = SocialFeedDataManager.parsePaintingJSON(jsonObject);
                // Offset 0 and size 1 describe the single painting, so callers can treat the
                // result like any feed page.
                SocialFeedPaginationInfo paginationInfo = new SocialFeedPaginationInfo(0, 1);
                SocialFeed feed = new SocialFeed(paginationInfo);
                feed.insertItemOnFeed(pic);
                response.onSuccess(feed);
            }

            @Override
            public void onException(Throwable e) {
                response.onFailure(-1,null);
            }

            @Override
            public void onFailed(int errorCode, String errorKey, String errorMessage) {
                response.onFailure(errorCode,errorKey);

            }

            @Override
            public void onNoNeedToSendNewRequest() {
                response.noChange();
            }
        });
    }

    /**
     * socialPainting must not be null. Either Runnable may be null. Locale.ENGLISH keeps the path
     * format the same whatever the device locale. Exceptions go to analytics and count as failure.
     * "No need to send" counts as success.
     */
    public void reportimage(SocialPainting socialPainting, final Runnable onSuccessAction, final Runnable onFailureAction) {
        // For an image id of 42 the path is /images/42/reports.
        String path = String.format(java.util.Locale.ENGLISH, "/images/%s/reports", socialPainting.getImageId());
        // Sent as POST with a null body; the server's error code and key are dropped, so the
        // caller learns only success or failure.
        dataProxy.socialRequestWithType(SocialDataProxy.SocialColorfyClientRequestType.SocialColorfyClientRequestPOST, path, null, new ResponseListener() {
            @Override
            public void onResponse(String responseString) {
                if (onSuccessAction != null) {
                    onSuccessAction.run();
                }
            }

            @Override
            public void onException(Throwable e) {
                AppAnalytics.getInstance().onException(e);
                if (onFailureAction != null) {
                    onFailureAction.run();
                }
            }

            @Override
            public void onFailed(int errorCode, String errorKey, String errorMessage) {
                if (onFailureAction != null) {
                    onFailureAction.run();
                }

            }

            @Override
            public void onNoNeedToSendNewRequest() {
                if(onSuccessAction!=null) {
                    onSuccessAction.run();
                }
            }
        });
    }





}
