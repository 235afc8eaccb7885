/*
 * Callback for one fetched feed page: unchanged, failed, or parsed feed.
 */
package com.oblalio.colorfy.socialnetwork.socialfeed;

public interface SocialFeedResponse {
    void noChange();
    void onFailure(int responseCode, String responseString);
    public void onSuccess(SocialFeed socialFeed);
}
