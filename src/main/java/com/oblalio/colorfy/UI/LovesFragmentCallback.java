/*
 * Declares hooks for loaded loves together with a total count, for login requests, and for profile
 * taps.
 */
package com.oblalio.colorfy.UI;

import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;

import java.util.List;

public interface LovesFragmentCallback {
    void onLovesLoaded(List<SocialUserInfo> loves, int all);
    void onLogin();
    void onProfileClicked(SocialUserInfo user);
}
