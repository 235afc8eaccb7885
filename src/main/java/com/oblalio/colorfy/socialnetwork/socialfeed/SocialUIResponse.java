/*
 * Tells the UI a feed load was unchanged, failed or succeeded.
 */
package com.oblalio.colorfy.socialnetwork.socialfeed;

public interface SocialUIResponse {
    void noChange();
    void onFailure(int responseCode);
    public void onSuccess();
}
