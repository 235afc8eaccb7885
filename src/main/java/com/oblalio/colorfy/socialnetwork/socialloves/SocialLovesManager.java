/*
 * Gives callers a simple entry point for loves lookups by building its own SocialLovesDataManager
 * around the given proxy and forwarding getLoversList to it. noChange and onFailure pass straight
 * through, while onSuccess logs the list before handing it on.
 */
package com.oblalio.colorfy.socialnetwork.socialloves;

import android.content.Context;
import android.util.Log;

import com.oblalio.colorfy.socialnetwork.socialdataproxy.SocialDataProxy;

import java.util.List;

public class SocialLovesManager {

    Context context;
    SocialLovesDataManager dataManager;

    public SocialLovesManager(Context context, SocialDataProxy proxy) {
        this.context = context;
        dataManager = new SocialLovesDataManager(proxy);
    }

    public void getLoversList(String imageId, final SocialUsersResponse response) {
        dataManager.getLoversListFromServer(imageId, new SocialUsersResponse() {
            @Override
            public void noChange() {
                response.noChange();
            }

            @Override
            public void onFailure(int errorCode) {
                response.onFailure(errorCode);
            }

            @Override
            public void onSuccess(List lovers) {
                Log.d("Lovers", lovers.toString());
                response.onSuccess(lovers);
            }
        });
    }
}
