/*
 * Callback for a list of Facebook users with its status code, or for login.
 */
package com.oblalio.colorfy.socialnetwork.socialuser;

import java.util.List;

public interface SocialFacebookUsersResponse {
    void onSuccess(List<SocialFacebookUserInfo> facebookUsers,int statusCode);
    void onLogin();
}
