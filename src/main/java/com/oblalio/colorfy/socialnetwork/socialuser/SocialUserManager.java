/*
 * Keeps the current social user and makes sure it exists on the server. The constructor loads the
 * user id and a persisted created flag from UserData. createUserOnServer then either creates the
 * user through SocialUserDataManager or initializes published images and refreshes the ban flag
 * kept in SimplePreferencesDataManager. saveUserCreated sets the in-memory and the saved flag
 * together, and creatingUser stops a second creation from starting while one is pending.
 * updateFacebookInfoWithId pushes Facebook details only when a new Facebook id arrives, and
 * initsession opens a server session with the current token.
 */
package com.oblalio.colorfy.socialnetwork.socialuser;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.oblalio.colorfy.UserData;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;
import com.oblalio.colorfy.socialnetwork.SocialNetworkManager;
import com.oblalio.colorfy.socialnetwork.socialdataproxy.SocialDataProxy;

public class SocialUserManager {

    SocialUserInfo userInfo;
    SocialUserDataManager userDataManager;
    Context context;
    boolean userCreated;
    boolean creatingUser;

    public SocialUserManager(Context context, SocialDataProxy proxy) {
        this.context = context;
        this.userDataManager = new SocialUserDataManager(proxy);
        this.userInfo = new SocialUserInfo(UserData.getUserId(context));
        this.userCreated = UserData.getSocialId(context);
        creatingUser = false;
    }

    private void saveUserCreated() {
        Log.d("Quentin","saveUserWasCreated");
        this.userCreated = true;
        UserData.setSocialId(true, context);
    }

    private void refreshBanStatus() {
        userDataManager.getUserInfoForUserWithId(userInfo.getUserId(), new SocialUserDataManager.SocialUserResponse() {
            @Override
            public void onFailure(int statusCode) {
                Log.d("User", "Failed loading user data: " + statusCode);
            }

            @Override
            public void onSuccess(SocialUserInfo user) {
                if (user == null) {
                    return;
                }
                // Only a change from not banned to banned resets the ban notification's seen flag;
                // a user who was already banned keeps its seen state.
                if (!SimplePreferencesDataManager.getBannedUser(context) && user.getBanInfo().isBanned()) {
                    SimplePreferencesDataManager.setBannedNotificationSeen(false, context);
                }
                // isUserBanned reads this persisted flag, and userInfo's ban info is updated
                // alongside it.
                SimplePreferencesDataManager.setBannedUser(user.getBanInfo().isBanned(), context);
                userInfo.setBanUserInfo(user.getBanInfo());
            }
        });
    }

    public void createUserOnServer() {
        Log.d("Quentin","createUserOnServer");
        // Only one creation runs at a time. A call made while one is pending takes the else
        // branch.
        if (!userCreated && !creatingUser) {
            Log.d("Quentin","isCreatingUser");
            creatingUser = true;
            userDataManager.createUser(userInfo, new SocialUserDataManager.NormalResponse() {
                @Override
                public void onFailure(final int statusCode) {
                    // creatingUser is cleared first so that the retried call can pass the guard
                    // again.
                    creatingUser = false;
                    Log.d("Quentin","User created fail: "+statusCode);

                    // Apart from the status code, this path does the same as onSuccess: it
                    // persists the created flag and initializes published images.
                    if (statusCode == 409) { //THIS CODE MEANS USER ALREADY EXISTS
                        Log.d("Quentin","User already created");
                        saveUserCreated();
                        SocialNetworkManager.getInstance().getMyWorksManager().initializeMyPublishedImages();
                    } else {
                        Log.d("Quentin","start async");
                        // Any other failure schedules a retry: a pool thread sleeps one minute and
                        // calls createUserOnServer again. This repeats for as long as failures
                        // other than 409 continue.
                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... params) {
                                try {
                                    Log.d("Quentin","trying to create");
                                    Thread.sleep(1 * 60 * 1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                } finally {
                                    // The retry sits in finally, so an interrupted sleep still
                                    // retries at once.
                                    Log.d("Quentin","Trying to create user: "+statusCode);
                                    createUserOnServer();
                                }
                                return null;
                            }
                        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }

                @Override
                public void onSuccess() {
                    creatingUser = false;
                    Log.d("Quentin","User created");

                    saveUserCreated();
                    SocialNetworkManager.getInstance().getMyWorksManager().initializeMyPublishedImages();
                }
            });
        } else {
            Log.d("Quentin","hasCreatedUser");
            SocialNetworkManager.getInstance().getMyWorksManager().initializeMyPublishedImages();
            refreshBanStatus();
        }
    }

    public SocialUserInfo currentUser() {
        return userInfo;
    }

    public void initsession(){
        String oAuthToken = null;
        try{
            // Any exception here, such as a null Facebook info, leaves the token null, and the
            // session then opens without one.
            oAuthToken = userInfo.getFacebookInfo().getOAuthToken();
        } catch (Exception e){}
        userDataManager.initSession(oAuthToken);
    }

    public boolean isUserBanned() {
        // Reads the persisted flag, not userInfo's ban info, so it reflects the last successful
        // refreshBanStatus.
        return SimplePreferencesDataManager.getBannedUser(context);
    }

    public void updateFacebookInfoWithId(final String facebookId, final String name, String oAuthToken) {
        // The local Facebook fields are overwritten before any server call, and the name is
        // shortened by setName.
        if (userInfo.getFacebookInfo() == null) {
            userInfo.setFacebookInfo(new SocialFacebookUserInfo());
        }
        userInfo.getFacebookInfo().setFacebookId(facebookId);
        userInfo.getFacebookInfo().setName(name);
        userInfo.getFacebookInfo().setOAuthToken(oAuthToken);
        if (facebookId != null && name != null) {
            // Sent only when both id and name are present and the id differs from the one saved
            // after the last successful update. Because the id is saved only on success, a failed
            // update is sent again the next time the same id arrives.
            if (SimplePreferencesDataManager.getFacebookId(context) == null || !SimplePreferencesDataManager.getFacebookId(context).equals(facebookId)) {
                userDataManager.updateUserInfo(userInfo, new SocialUserDataManager.NormalResponse() {
                    @Override
                    public void onFailure(int statusCode) {
                        Log.d("Failure", "updateUserInfo");
                    }

                    @Override
                    public void onSuccess() {
                        SimplePreferencesDataManager.setFacebookId(facebookId, context);
                    }
                });
            }

        }
    }
}
