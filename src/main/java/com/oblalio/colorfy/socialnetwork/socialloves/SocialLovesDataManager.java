/*
 * Fetches the users who loved one image from the server and turns the JSON reply into
 * SocialUserInfo objects. The GET goes through the shared SocialDataProxy, and each proxy outcome
 * maps onto one SocialUsersResponse callback: -1 after an exception, the server's error code on
 * failure, noChange when the proxy reports that no new request is needed, and the parsed list on
 * success.
 */
package com.oblalio.colorfy.socialnetwork.socialloves;

import android.util.Log;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.oauth.ResponseListener;
import com.oblalio.colorfy.socialnetwork.socialdataproxy.SocialDataProxy;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialFacebookUserInfo;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SocialLovesDataManager {

    /**
     * Request gateway handed in by the constructor; every server call of this class goes through
     * it.
     */
    SocialDataProxy proxy;

    public SocialLovesDataManager(SocialDataProxy proxy) {
        this.proxy = proxy;
    }

    /**
     * imageId is put into the path unchanged, so an id "abc" targets /images/abc/loves. The method
     * returns nothing, and its outcome reaches the caller only through response.
     */
    public void getLoversListFromServer (final String imageId, final SocialUsersResponse response) {
        proxy.socialRequestWithType(SocialDataProxy.SocialColorfyClientRequestType.SocialColorfyClientRequestGET,
                String.format("/images/%s/loves", imageId),
                null, new ResponseListener() {
                    @Override
                    public void onException(Throwable e) {
                        AppAnalytics.getInstance().onException(e);
                        response.onFailure(-1);
                    }

                    @Override
                    public void onFailed(int errorCode, String statusLine, String errorString) {
                        Log.d("LovesListFailed", errorCode + " " + statusLine + " " + errorString);
                        response.onFailure(errorCode);
                    }

                    @Override
                    public void onNoNeedToSendNewRequest() {
                        Log.d("LovesList", "No need");
                        response.noChange();
                    }

                    @Override
                    public void onResponse(String responseString) throws JSONException {
                        Log.d("LovesList", responseString);
                        List<SocialUserInfo> lovers = new ArrayList<SocialUserInfo>();
                        JSONObject response_json = new JSONObject(responseString);
                        JSONArray loversArray;
                        // A reply without a top-level lovers array makes getJSONArray throw, which
                        // leaves onResponse before onSuccess is called.
                        loversArray = response_json.getJSONArray("lovers");

                        for (int index=0; index < loversArray.length(); index++) {
                            // The try sits inside the loop, so one malformed entry, such as one
                            // without _id, is reported to analytics and skipped while the other
                            // lovers are still returned.
                            try {
                                JSONObject currentLover = (JSONObject) loversArray.get(index);

                                SocialUserInfo user = new SocialUserInfo(currentLover.getString("_id"));
                                // A missing name becomes a single space and a missing fbId becomes
                                // null, so each returned user carries a SocialFacebookUserInfo
                                // even when the server sent no Facebook data.
                                String name = currentLover.has("name") ? currentLover.getString("name") : " ";
                                String facebookId = currentLover.has("fbId") ? currentLover.getString("fbId") : null;
                                user.setFacebookInfo(new SocialFacebookUserInfo(facebookId, null, name));
                                lovers.add(user);
                            } catch (JSONException e) {
                                AppAnalytics.getInstance().onException(e);
                            }
                        }
                        response.onSuccess(lovers);
                    }
       });
    }
}
