/*
 * Wraps the Facebook SDK login and keeps the user's Facebook identity and friend list in step with
 * the app's social user manager. init must run first, since it initializes the SDK and creates the
 * callback manager. OnStart and a successful login both call refreshLoginState, which takes the
 * cached profile or makes an async /me request, then passes id, name and token to the user
 * manager, starts its session and loads friends. The friend load rebuilds friendList and then asks
 * the feed manager to refresh, and isMyFacebookFriend reads that list. When not connected, only
 * the session is started.
 */
package com.oblalio.colorfy.socialnetwork;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.internal.Utility;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialFacebookUserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookManager {
    private CallbackManager callbackManager;
    private LoginManager loginManager;
    /**
     * Raw list of SocialFacebookUserInfo, rebuilt by each successful friends request and empty
     * until the first one completes.
     */
    private List friendList;
    private static FacebookManager instance;


    private FacebookManager(Context context) {
        FacebookSdk.sdkInitialize(context);
        callbackManager = CallbackManager.Factory.create();
        loginManager = LoginManager.getInstance();
        friendList = new ArrayList<>();
    }

    /**
     * Needs a current Profile and access token. User info is updated before the session is
     * started, and friends are loaded last.
     */
    private void updateProfileAndSession(final AppAnalytics.Source source) {
        Profile profile = Profile.getCurrentProfile();
        SocialNetworkManager.getInstance().getUserManager().updateFacebookInfoWithId(
                profile.getId(),
                profile.getName(),
                AccessToken.getCurrentAccessToken().getToken());
        SocialNetworkManager.getInstance().getUserManager().initsession();
        loadFriends();

    }

    private void refreshLoginState(final AppAnalytics.Source source) {

        // Not connected includes the remote-config switch that disables Facebook, so the session
        // still starts, only without Facebook info.
        if (!isConnected()) {
            SocialNetworkManager.getInstance().getUserManager().initsession();
            return;
        }

        if (Profile.getCurrentProfile() != null) {
            updateProfileAndSession(source);
        } else {

            // With no cached profile, /me is fetched asynchronously, a Profile is built from its
            // fields and stored as the SDK's current profile, so later calls take the
            // cached-profile branch.
            Utility.GraphMeRequestWithCacheCallback graphCallback = new Utility.GraphMeRequestWithCacheCallback() {
                @Override
                public void onSuccess(JSONObject jsonObject) {

                    String id = jsonObject.optString("id");
                    if (id != null) {
                        String link = jsonObject.optString("link");
                        Uri linkUri = link != null ? Uri.parse(link) : null;

                        Profile profile = new Profile(
                                id,
                                jsonObject.optString("first_name"),
                                jsonObject.optString("middle_name"),
                                jsonObject.optString("last_name"),
                                jsonObject.optString("name"),
                                linkUri);
                        Profile.setCurrentProfile(profile);
                        updateProfileAndSession(source);

                    }

                }

                // A failed /me request is reported and the session is initialized without Facebook data.
                @Override
                public void onFailure(FacebookException e) {
                    AppAnalytics.getInstance().onException(e);
                    SocialNetworkManager.getInstance().getUserManager().initsession();
                }
            };

            // The isConnected check above ensures a current, non-expired token here.
            String accessToken = AccessToken.getCurrentAccessToken().getToken();

            Utility.getGraphMeRequestWithCacheAsync(accessToken, graphCallback);
        }
    }

    /**
     * Requests the friends list asynchronously; a null array keeps the old list and skips the feed
     * refresh, and an entry without id or name is reported and skipped without losing the others.
     */
    private void loadFriends() {
        GraphRequest request = GraphRequest.newMyFriendsRequest(AccessToken.getCurrentAccessToken(),
                new GraphRequest.GraphJSONArrayCallback() {
                    @Override
                    public void onCompleted(
                            JSONArray jsonArraysResultsArray,
                            GraphResponse response) {
                        // Collect the user's friends, then refresh the feed
                        if (jsonArraysResultsArray != null) {
                            friendList.clear();
                            for (int i = 0; i < jsonArraysResultsArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = jsonArraysResultsArray.getJSONObject(i);
                                    friendList.add(new SocialFacebookUserInfo(jsonObject.getString("id"), null, jsonObject.getString("name")));
                                } catch (JSONException e) {
                                    AppAnalytics.getInstance().onException(e);
                                }

                            }

                            // The feed refresh is requested only after the list has been rebuilt.
                            SocialNetworkManager.getInstance().getFeedManager().requestRefresh(null);

                        }
                    }
                });

        Bundle parameters = new Bundle();
        parameters.putString("fields", "");
        // Asks for up to 1000 friends in one response; only that single response is read.
        parameters.putString("limit", "1000");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public static FacebookManager getInstance() {
        synchronized (FacebookManager.class) {
            if (instance == null) {
                throw new IllegalStateException("Call init() first");
            }

            return instance;

        }
    }

    public static void init(Context context) {
        synchronized (FacebookManager.class) {

            if (instance == null) {
                instance = new FacebookManager(context);
            }
        }
    }

    public void OnStart() {
        refreshLoginState(AppAnalytics.Source.NOSOURCE);
    }

    /**
     * Must be forwarded from the hosting activity's onActivityResult, since the SDK delivers login
     * results to the callback registered in loginFrom through this call.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * True only when Facebook is not disabled remotely and the current token exists, has not
     * expired and grants both public_profile and user_friends; a valid token with only
     * public_profile returns false.
     */
    public boolean isConnected() {

        if (AppRemoteConfig.getInstance().isFacebookIntegrationDisabled()) {
            return false;
        } else {
            AccessToken token = AccessToken.getCurrentAccessToken();
            boolean ret = true;

            if (token == null || token.isExpired()) {
                ret = false;
            } else if (!token.getPermissions().contains("public_profile") ||
                    !token.getPermissions().contains("user_friends")) {
                ret = false;
            }

            return ret;
        }
    }

    /**
     * Returns false when disconnected or when the id is null or empty; otherwise a probe carrying
     * only the id is looked up with contains, so a match relies on SocialFacebookUserInfo.equals
     * comparing that id.
     */
    public boolean isMyFacebookFriend(String facebookUserId) {

        if (!isConnected()) {
            return false;
        } else {
            boolean ret = true;

            if (facebookUserId == null || facebookUserId.length() == 0) {
                ret = false;
            } else {
                SocialFacebookUserInfo fInfo = new SocialFacebookUserInfo(facebookUserId, null, null);
                ret = friendList.contains(fInfo);
            }

            return ret;
        }
    }

    /**
     * Registers the wrapper callback on the shared callback manager, then starts login asking for
     * exactly the two permissions isConnected checks. On success the login state is refreshed
     * before the caller's callback runs; errors are reported to analytics before being passed on.
     */
    public void loginFrom(final AppAnalytics.Source source, Activity activity, final FacebookCallback<LoginResult> callback) {
        loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

            private void onLoginSuccess(LoginResult result) {
                refreshLoginState(source);
                callback.onSuccess(result);
            }

            @Override
            public void onSuccess(LoginResult loginResult) {
                onLoginSuccess(loginResult);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(FacebookException error) {
                AppAnalytics.getInstance().onException(error);
                callback.onError(error);
            }

        });
        loginManager.logInWithReadPermissions(activity, Arrays.asList("public_profile", "user_friends"));
    }
}
