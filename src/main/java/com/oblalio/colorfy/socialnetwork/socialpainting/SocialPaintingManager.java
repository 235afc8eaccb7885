/*
 * Wraps SocialPaintingDataManager for user actions on one social painting, adapting its callbacks
 * for the UI. After a delete succeeds it also unlinks the deleted image from the locally stored
 * painting versions.
 */
package com.oblalio.colorfy.socialnetwork.socialpainting;

import android.content.Context;

import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.content.PaintingVersion;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.oblalio.colorfy.socialnetwork.socialdataproxy.SocialDataProxy;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialUIResponse;

public class SocialPaintingManager {

    private SocialPaintingDataManager dataManager;

    public SocialPaintingManager(Context context, SocialDataProxy dataProxy) {
        dataManager = new SocialPaintingDataManager(dataProxy);
    }

    /**
     * socialPainting must not be null. Failure codes and noChange pass through unchanged.
     */
    public void deleteSocialPaintingWithId(final SocialPainting socialPainting, final SocialUIResponse socialUIResponse) {
        dataManager.deleteSocialPaintingWithId(socialPainting.getImageId(), new SocialUIResponse() {
            @Override
            public void onSuccess() {
                // Every stored painting version whose social id equals the deleted image id gets a
                // null id, so none still points at the removed image; versions with no id are
                // skipped.
                for (PaintingVersion version : ContentManager.getInstance().getPaintingVersions().values()) {
                    if(version.getSocialPaintingID()!=null && version.getSocialPaintingID().equals(socialPainting.getImageId())) {
                        version.setPaintingSocialId(null);
                    }
                }
                // The caller hears of success only after the local versions are updated.
                socialUIResponse.onSuccess();
            }

            @Override
            public void noChange() {
                socialUIResponse.noChange();
            }

            @Override
            public void onFailure(int errorCode) {
                socialUIResponse.onFailure(errorCode);
            }
        });
    }

    /**
     * socialUIResponse may be null. Every failure reaches it as -1.
     */
    public void reportImage(SocialPainting socialPainting, final SocialUIResponse socialUIResponse){
        dataManager.reportimage(socialPainting, new Runnable() {
            @Override
            public void run() {
                if(socialUIResponse!=null){
                    socialUIResponse.onSuccess();
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if(socialUIResponse!=null){
                    socialUIResponse.onFailure(-1);
                }
            }
        });
    }
}
