/*
 * Wraps the social server's user and session endpoints over SocialDataProxy. Each method builds a
 * JSON body or path, sends one request through socialRequestWithType, and turns the proxy's
 * ResponseListener events into the small callback interfaces declared here. In createUser,
 * getUserInfoForUserWithId and updateUserInfo, exceptions are reported to AppAnalytics and surface
 * as failure code -1, HTTP failures pass their error code through, and the proxy's no-new-request
 * signal counts as success. initSession only logs its outcome and calls nobody back.
 */
package com.oblalio.colorfy.socialnetwork.socialuser;

import android.util.Log;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.oauth.ResponseListener;
import com.oblalio.colorfy.services.AppDeviceId;
import com.oblalio.colorfy.socialnetwork.socialdataproxy.SocialDataProxy;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SocialUserDataManager {

    /**
     * Every request goes through this proxy, and initSession also takes the proxy's Context to
     * read the device id.
     */
    SocialDataProxy proxy;

    public interface NormalResponse {
        void onFailure(int statusCode);

        void onSuccess();
    }

    public interface SocialUserResponse {
        void onFailure(int statusCode);

        void onSuccess(SocialUserInfo userInfo);
    }

    public interface StringResponse {
        void onFailure(int statusCode);

        void onSuccess(String result);
    }

    public SocialUserDataManager(SocialDataProxy dataProxy) {
        this.proxy = dataProxy;
    }

    public void createUser(SocialUserInfo userInfo, final NormalResponse response) {
        JSONObject params = new JSONObject();
        try {
            Log.d("Quentin", "User ID: " + userInfo.getUserId() + "");
            // The body carries only the user id and a one-space name. A Facebook name is sent only
            // by updateUserInfo.
            params.put("_id", userInfo.getUserId());
            params.put("name", " ");
            SocialDataProxy.SocialColorfyClientRequestType type = SocialDataProxy.SocialColorfyClientRequestType.SocialColorfyClientRequestPOST;

            // POSTs to /users. A 409 reaches response.onFailure like any other code, and
            // SocialUserManager treats that code as the user already existing.
            this.proxy.socialRequestWithType(type, "/users", params.toString(), new ResponseListener() {
                @Override
                public void onException(Throwable throwable) {
                    AppAnalytics.getInstance().onException(throwable);
                    response.onFailure(-1);
                }

                @Override
                public void onFailed(int errorCode, String responseBody, String responseMessage) {
                    response.onFailure(errorCode);
                }

                @Override
                public void onNoNeedToSendNewRequest() {
                    response.onSuccess();
                }

                @Override
                public void onResponse(String responseBody) {
                    response.onSuccess();
                }
            });

        } catch (JSONException e) {
            AppAnalytics.getInstance().onException(e);
            response.onFailure(-1);
        }
    }

    public void getUserInfoForUserWithId(final String userId, final SocialUserResponse callback) {
        // Fetches /users/{userId} and builds a SocialUserInfo carrying the server's name and ban
        // state.
        String path = String.format("/users/%s", userId);
        this.proxy.socialRequestWithType(SocialDataProxy.SocialColorfyClientRequestType.SocialColorfyClientRequestGET, path, null, new ResponseListener() {
            @Override
            public void onResponse(String responseBody) throws JSONException {
                JSONObject result = new JSONObject(responseBody);
                // A body without a name field makes getString throw JSONException out of
                // onResponse, because nothing in this method catches it.
                String name = result.getString("name");
                SocialFacebookUserInfo socialFacebookUserInfo = new SocialFacebookUserInfo();
                // Because the name goes through setName, the server's name is shortened by
                // shortenName before it is stored.
                socialFacebookUserInfo.setName(name);
                SocialUserInfo userInfo = new SocialUserInfo(userId);
                userInfo.setFacebookInfo(socialFacebookUserInfo);

                //BAN
                BanUserInfo banInfo = new BanUserInfo(false, 0, false);
                // A missing banInfo object keeps the defaults of not banned, due date 0 and not
                // permanent. Each key missing inside the object falls back to the same default.
                JSONObject banObject = result.optJSONObject("banInfo");
                if (banObject != null) {
                    banInfo.setBanned(banObject.optBoolean("isBanned", false));
                    banInfo.setBanDueDate(banObject.optLong("banDueDate", 0));
                    banInfo.setPermanent(banObject.optBoolean("isPermanent", false));
                }

                userInfo.setBanUserInfo(banInfo);


                callback.onSuccess(userInfo);
            }

            @Override
            public void onFailed(int errorCode, String responseBody, String responseMessage) {
                callback.onFailure(errorCode);
            }

            @Override
            public void onException(Throwable throwable) {
                AppAnalytics.getInstance().onException(throwable);
                callback.onFailure(-1);
            }

            @Override
            public void onNoNeedToSendNewRequest() {
                // The callback gets null instead of a user here, so callers must check for null
                // before reading ban info.
                callback.onSuccess(null);
            }
        });
    }

    /**
     * Opens a server session that describes the device and subscription. Success and failure are
     * only logged and nothing is returned, so callers cannot tell whether the session opened.
     */
    public void initSession(String oauthToken) {
        try {
            JSONObject json = new JSONObject();
            // With no token, the oauthToken key is left out of the body rather than sent empty.
            if(oauthToken!=null)
            json.put("oauthToken", oauthToken);
            json.put("isSubscriber", ContentManager.getInstance().isUserSubscribed());
            json.put("platform", "android");
            // Install version and build number are fixed literals written in the code, not values
            // read from the installed package.
            json.put("installVersion", "3.48.0");
            json.put("buildNumber", 1094);
            // language is the default locale's language name as displayed in that locale, and
            // region is its country code, which can be empty.
            json.put("language", Locale.getDefault().getDisplayLanguage());
            json.put("region", Locale.getDefault().getCountry());
            json.put("deviceUID", AppDeviceId.get(proxy.getContext()));

            this.proxy.socialRequestWithType(SocialDataProxy.SocialColorfyClientRequestType.SocialColorfyClientRequestPOST, "/v2/sessions", json.toString(), new ResponseListener() {
                @Override
                public void onException(Throwable throwable) {
                    AppAnalytics.getInstance().onException(throwable);
                }

                @Override
                public void onFailed(int errorCode, String responseBody, String responseMessage) {
                    Log.d("TFG Session","Failed "+errorCode+" "+responseBody);
                }

                @Override
                public void onNoNeedToSendNewRequest() {
                    Log.d("TFG Session","No need");

                }

                @Override
                public void onResponse(String responseBody) {
                    Log.d("TFG Session","OK");
                }
            });

        } catch (JSONException e) {
            AppAnalytics.getInstance().onException(e);
        }
    }

    public void updateUserInfo(SocialUserInfo userInfo, final NormalResponse response) {
        try {
            // Builds a PUT to /users/{id} holding the user id plus whichever Facebook fields are
            // non-null; null fields are simply left out of the body.
            JSONObject body = new JSONObject();
            // Without a user id no request is made, and the caller gets -1, the same code used for
            // exceptions.
            if (userInfo.getUserId() != null) {
                body.put("_id", userInfo.getUserId());
            } else {
                response.onFailure(-1);
                return;
            }

            SocialFacebookUserInfo fbInfo = userInfo.getFacebookInfo();
            if (fbInfo != null) {
                if (fbInfo.getName() != null) {
                    body.put("name", fbInfo.getName());
                }
                if (fbInfo.getFacebookId() != null) {
                    body.put("fbId", fbInfo.getFacebookId());
                }
                if (fbInfo.getOAuthToken() != null) {
                    body.put("oauthToken", fbInfo.getOAuthToken());
                }
            } else {
                // With no Facebook info at all, the body falls back to the same one-space name
                // that createUser sends.
                body.put("name", " ");
            }

            String path = String.format("/users/%s", userInfo.getUserId());
            // As in createUser, the proxy's no-new-request signal is reported as success.
            this.proxy.socialRequestWithType(SocialDataProxy.SocialColorfyClientRequestType.SocialColorfyClientRequestPUT, path, body.toString(), new ResponseListener() {
                @Override
                public void onResponse(String responseBody) {
                    response.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String responseBody, String responseMessage) {
                    response.onFailure(errorCode);
                }

                @Override
                public void onException(Throwable throwable) {
                    AppAnalytics.getInstance().onException(throwable);
                    response.onFailure(-1);
                }

                @Override
                public void onNoNeedToSendNewRequest() {
                    response.onSuccess();
                }
            });
        } catch (JSONException e) {
            AppAnalytics.getInstance().onException(e);
            response.onFailure(-1);
        }

    }


}
