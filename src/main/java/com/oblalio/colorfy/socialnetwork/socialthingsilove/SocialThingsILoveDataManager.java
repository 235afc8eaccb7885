/*
 * Talks to the social server about the current user's loved paintings: it fetches a page of them,
 * adds a love or removes one. Each call builds an endpoint path and hands it to the shared
 * SocialDataProxy with a ResponseListener. That listener turns the outcome into callbacks on the
 * caller's SocialFeedResponse or Runnables. The feed fetch parses the JSON reply into
 * SocialPainting objects, each already marked as loved by the current user, and the love calls
 * also report results to AppAnalytics. Nothing is cached here; request state lives in the proxy
 * and the caller.
 */
package com.oblalio.colorfy.socialnetwork.socialthingsilove;

import android.util.Log;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.UserData;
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

public class SocialThingsILoveDataManager {
    /**
     * Proxy given at construction and used for every request in this class.
     */
    SocialDataProxy dataProxy;

    public SocialThingsILoveDataManager(SocialDataProxy dataProxy) {
        this.dataProxy = dataProxy;
    }

    /**
     * Requests one page of loved images and reports it through feedResponse: onSuccess with the
     * parsed SocialFeed, onFailure with code 1 for an exception or 2 for a server failure, or
     * noChange when the proxy decides no request is needed.
     */
    public void getThingsCurrentUserLovedWithPagination(final SocialFeedPaginationInfo paginationInfo, final SocialFeedResponse feedResponse) {
        SocialFeedPaginationInfo pagination = paginationInfo;
        // A null page means the first page, so a call with null requests
        // /images/loved?skip=0&limit=20.
        if (pagination == null) {
            pagination = new SocialFeedPaginationInfo(0, 20);
        }
        // pagination may be reassigned above, so a final copy is needed for the anonymous listener
        // to capture; the resulting SocialFeed carries this page info.
        final SocialFeedPaginationInfo requestPaginationInfo = pagination;
        // The start of the page fills skip and the end of the page fills limit.
        String endpoint = String.format("/images/loved?skip=%d&limit=%d", pagination.getStartOfFeed(), pagination.getEndOfFeed());
        dataProxy.socialRequestWithType(SocialDataProxy.SocialColorfyClientRequestType.SocialColorfyClientRequestGET, endpoint, null, new ResponseListener() {
            @Override
            public void onResponse(String response) throws JSONException {
                Log.d("Tobias", response.toString());
                SocialFeed socialFeed = new SocialFeed(requestPaginationInfo);
                JSONObject jsonObject = new JSONObject(response);
                // A reply without a feed array throws JSONException out of onResponse, so this
                // listener gives feedResponse no callback in that case.
                JSONArray feed = jsonObject.getJSONArray("feed");
                for (int i = 0; i < feed.length(); i++) {
                    JSONObject ptInfo;
                    List<SocialUserInfo> usersWhoLovedImage;
                    // An element that cannot be fetched from the array is skipped.
                    try {
                        ptInfo = (JSONObject) feed.get(i);
                        usersWhoLovedImage = new ArrayList<>();
                    } catch (JSONException err) {
                        continue;
                    }
                    // A broken lovers list is reported to analytics but does not drop the
                    // painting; lovers read before the error stay in the list.
                    try {
                        JSONArray users = ptInfo.getJSONArray("lovers");
                        for (int j = 0; j < users.length(); j++) {
                            JSONObject userLovingImage = (JSONObject) users.get(j);
                            String user_id = userLovingImage.getString("_loverId");
                            String loverName = userLovingImage.getString("loverName");
                            SocialUserInfo us = new SocialUserInfo(user_id, loverName);
                            usersWhoLovedImage.add(us);
                        }
                    } catch (JSONException err) {
                        AppAnalytics.getInstance().onException(err);
                    }

                    // Each missing key becomes null, except repaintLock, which defaults to true
                    // when absent.
                    try {
                        String feedID = ptInfo.has("_imageId") ? ptInfo.getString("_imageId") : null;
                        String authorFbId = ptInfo.has("_lovedId") ? ptInfo.getString("_lovedId") : null;
                        String authorfbName = ptInfo.has("lovedName") ? ptInfo.getString("lovedName") : null;
                        String facebookId = ptInfo.has("authorFbId") ? ptInfo.getString("authorFbId") : null;
                        String imageUrl = ptInfo.has("imageUrl") ? ptInfo.getString("imageUrl") : null;
                        boolean repaintLock = ptInfo.has("repaintLock") ? ptInfo.getBoolean("repaintLock") : true;
                        String dateString = ptInfo.has("createdAt") ? ptInfo.getString("createdAt") : null;

                        Date date = DateUtil.parseServerDate(dateString);
                        SocialUserInfo userInfo = new SocialUserInfo(authorFbId, authorfbName, facebookId);
                        ArrayList<SocialComment> comments = new ArrayList<>();
                        SocialPainting socialPainting = new SocialPainting(feedID, userInfo, imageUrl, null, null, -1, usersWhoLovedImage, 0, comments, null, repaintLock, date);
                        // Items from this endpoint are the ones the current user loved, so the
                        // flag is set without checking the lovers list.
                        socialPainting.setIsLovedByCurrentUser(true);
                        socialFeed.insertItemOnTopOfFeed(socialPainting);
                    } catch (JSONException err1) {

                    }
                }
                // Called even when every item was skipped, so an empty feed still counts as
                // success.
                feedResponse.onSuccess(socialFeed);
            }


            @Override
            public void onException(Throwable e) {
                e.printStackTrace();
                feedResponse.onFailure(1, "Exception");
            }

            @Override
            public void onFailed(int statusCode, String mServerErrorString, String response) {
                if (response != null) {
                    Log.d("Tobias", response.toString());
                }

                // The status code is not passed on; only the server's error text reaches the
                // caller.
                feedResponse.onFailure(2, mServerErrorString);
            }

            @Override
            public void onNoNeedToSendNewRequest() {
                Log.d("Tobias", "no need");
                feedResponse.noChange();
            }
        });
    }

    /**
     * Posts a love to /images/<id>/loves. The body names the painting's author id, the current
     * user's Facebook name, the author's name and the high-resolution image URL; a missing name is
     * sent as a single space. onSuccess runs on a server reply or when the proxy skips the
     * request, onFailure on an exception or failed status.
     */
    public void loveThisSocialPainting(SocialPainting painting, final Runnable onSuccess, final Runnable onFailure) {
        final SocialPainting painting_final = painting;
        String endpoint = String.format("/images/%s/loves", painting.getImageId());
        JSONObject jsonObject = new JSONObject();
        // If building the body throws JSONException, no request is sent and neither runnable runs.
        try {
            jsonObject.put("_lovedId", painting.getSocialUserInfo().getUserId());
            jsonObject.put("loverName", UserData.getFacebookName() != null ? UserData.getFacebookName() : " ");
            jsonObject.put("lovedName", painting.getSocialUserInfo().getFacebookInfo() != null && painting.getSocialUserInfo().getFacebookInfo().getName() != null ? painting.getSocialUserInfo().getFacebookInfo().getName() : " ");
            jsonObject.put("imageUrl", painting.urlWithResolution(SocialPainting.SocialPaintingResolutionType.SocialPaintingImageResolutionTypeHigh));
            dataProxy.socialRequestWithType(SocialDataProxy.SocialColorfyClientRequestType.SocialColorfyClientRequestPOST, endpoint, jsonObject.toString(), new ResponseListener() {
                @Override
                public void onResponse(String response) {
                    // A successful love is logged with "NO" and -1 where a failure passes the
                    // server's error text and status code.
                    AppAnalytics.getInstance().onLovedImage(AppAnalytics.LoveSource.THINGSILOVE, painting_final.getImageId(), painting_final.getSocialUserInfo().getUserId(), true, "NO", -1);
                    if (onSuccess != null) {
                        onSuccess.run();
                    }
                }

                @Override
                public void onException(Throwable e) {
                    e.printStackTrace();
                    if (onFailure != null) {
                        onFailure.run();
                    }
                }

                @Override
                public void onFailed(int statusCode, String mServerErrorString, String response) {
                    // On failure the caller's runnable runs before the failed love is logged.
                    if (onFailure != null) {
                        onFailure.run();
                    }
                    AppAnalytics.getInstance().onLovedImage(AppAnalytics.LoveSource.THINGSILOVE, painting_final.getImageId(), painting_final.getSocialUserInfo().getUserId(), false, mServerErrorString, statusCode);
                }

                @Override
                public void onNoNeedToSendNewRequest() {
                    // A skipped request counts as success but is not logged.
                    if (onSuccess != null) {
                        onSuccess.run();
                    }
                }
            });
        } catch (JSONException e) {

        }

    }

    /**
     * Removes the current user's love with a DELETE to the same /images/<id>/loves path and no
     * body; results are logged as unloves and passed to the runnables as in
     * loveThisSocialPainting.
     */
    public void unloveThisSocialPainting(SocialPainting painting, final Runnable onSuccess, final Runnable onFailure) {
        final SocialPainting painting_final = painting;
        String endpoint = String.format("/images/%s/loves", painting.getImageId());
        dataProxy.socialRequestWithType(SocialDataProxy.SocialColorfyClientRequestType.SocialColorfyClientRequestDELETE, endpoint, null, new ResponseListener() {
            @Override
            public void onResponse(String response) {
                AppAnalytics.getInstance().onUnlovedImage(AppAnalytics.LoveSource.THINGSILOVE, painting_final.getImageId(), painting_final.getSocialUserInfo().getUserId(), true, "NO", -1);
                if (onSuccess != null) {
                    onSuccess.run();
                }
            }

            @Override
            public void onException(Throwable e) {
                e.printStackTrace();
                if (onFailure != null) {
                    onFailure.run();
                }
            }

            @Override
            public void onFailed(int statusCode, String mServerErrorString, String response) {
                // Here the failure is logged before the caller's runnable runs.
                AppAnalytics.getInstance().onUnlovedImage(AppAnalytics.LoveSource.THINGSILOVE, painting_final.getImageId(), painting_final.getSocialUserInfo().getUserId(), false, mServerErrorString, statusCode);
                if (onFailure != null) {
                    onFailure.run();
                }
            }

            @Override
            public void onNoNeedToSendNewRequest() {

            }
        });
    }
}
