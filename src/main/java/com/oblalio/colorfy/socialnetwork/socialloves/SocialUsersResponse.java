/*
 * Callback contract for user-list requests: unchanged data, failure with an error code, or the
 * list.
 */
package com.oblalio.colorfy.socialnetwork.socialloves;

import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;

import java.util.List;

public interface SocialUsersResponse {
    void noChange();
    void onFailure(int errorCode);
    void onSuccess(List<SocialUserInfo> lovers);
}
