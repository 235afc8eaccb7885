/*
 * Callback that hands back a single SocialUserInfo.
 */
package com.oblalio.colorfy.socialnetwork.socialuser;

public interface SocialUserResponse {
    void onCallback(SocialUserInfo socialUserInfo);
}
