/*
 * Declares two listener hooks: one for comments finishing loading, and one receiving the user
 * whose profile was tapped.
 */
package com.oblalio.colorfy.UI;

import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;

public interface CommentFragmentCallback {
    void onCommentsLoaded();
    void onProfileClicked(SocialUserInfo user);
}
