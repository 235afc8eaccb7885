/*
 * Connects Vungle video ads, optionally rewarded, to the library's video-ad listener.
 * onActivityCreate initializes the network and stores the activity. show checks the configured
 * video placement and plays it, and a play callback turns SDK events into listener calls. show
 * records the tag and reward mode that the callbacks read afterwards, so only the latest request
 * is tracked and overlapping shows report its values.
 */
package com.eldatec.libs.ads.networks.vungle;

import android.app.Activity;
import android.util.Log;

import com.PinkiePie;
import com.eldatec.libs.ads.videoad.VideoAd;
import com.eldatec.libs.ads.videoad.VideoAdProvider;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VungleVideoAdProvider extends VideoAdProvider<VungleAdNetwork> implements VideoAd
{
    private Activity activity;
    private AdConfig globalAdConfig;
    /**
     * Starts empty and is replaced by each show's tag before playback or a no-show event.
     */
    private String currentTag = "";
    /**
     * Reward mode of the latest show. onAdEnd uses it only when the view completed.
     */
    private boolean useReward = false;

    /**
     * Reports a successful load as a cache event and a load error as a fail, both under the
     * current tag.
     */
    private final LoadAdCallback vungleLoadCallback = new LoadAdCallback()
    {
        @Override
        public void onAdLoad(String placement)
        {
            Log.v(VungleVideoAdProvider.this.LOG_TAG, "vungleLoadCallback.onAdLoad");
            VungleVideoAdProvider.this.videoListener.onVideoAdCache(VungleVideoAdProvider.this, VungleVideoAdProvider.this.currentTag);
        }

        @Override
        public void onError(String placement, VungleException exception)
        {
            Log.v(VungleVideoAdProvider.this.LOG_TAG, "vungleLoadCallback.onError: " + exception.getLocalizedMessage());
            VungleVideoAdProvider.this.videoListener.onVideoAdFail(VungleVideoAdProvider.this, VungleVideoAdProvider.this.currentTag);
        }
    };

    private final PlayAdCallback vunglePlayCallback = new PlayAdCallback()
    {
        @Override
        public void onAdStart(String placement)
        {
            Log.v(VungleVideoAdProvider.this.LOG_TAG, "vunglePlayCallback.onAdStart");
            VungleVideoAdProvider.this.videoListener.onVideoAdStart(VungleVideoAdProvider.this, VungleVideoAdProvider.this.currentTag);
        }

        // Every end sends two events: a finish, then either a click or a close. A completed view
        // in reward mode gives onVideoAdFinishWithReward, and without reward mode it gives
        // finish(tag, true). An incomplete view gives finish(tag, false) even in reward mode, not
        // a fail as in the Unity provider. A clicked, completed, rewarded ad yields
        // finishWithReward then click, with no close.
        @Override
        public void onAdEnd(String placement, boolean completed, boolean isCTAClicked)
        {
            Log.v(VungleVideoAdProvider.this.LOG_TAG, "vunglePlayCallback.onAdEnd; wasSuccessFulView=" + completed + ", wasCallToActionClicked=" + isCTAClicked);
            if(completed)
            {
                if(VungleVideoAdProvider.this.useReward)
                    VungleVideoAdProvider.this.videoListener.onVideoAdFinishWithReward(VungleVideoAdProvider.this, VungleVideoAdProvider.this.currentTag);
                else
                    VungleVideoAdProvider.this.videoListener.onVideoAdFinish(VungleVideoAdProvider.this, VungleVideoAdProvider.this.currentTag, true);
            }
            else
            {
                VungleVideoAdProvider.this.videoListener.onVideoAdFinish(VungleVideoAdProvider.this, VungleVideoAdProvider.this.currentTag, false);
            }

            if(isCTAClicked)
                VungleVideoAdProvider.this.videoListener.onVideoAdClick(VungleVideoAdProvider.this, VungleVideoAdProvider.this.currentTag);
            else
                VungleVideoAdProvider.this.videoListener.onVideoAdClose(VungleVideoAdProvider.this, VungleVideoAdProvider.this.currentTag);
        }

        // A play error sends only a fail event, with no finish, click or close after it.
        @Override
        public void onError(String placement, VungleException exception)
        {
            // Play errors are logged and reported to the listener as a fail.
            Log.v(VungleVideoAdProvider.this.LOG_TAG, "vunglePlayCallback.onError: " + exception.getMessage());
            VungleVideoAdProvider.this.videoListener.onVideoAdFail(VungleVideoAdProvider.this, VungleVideoAdProvider.this.currentTag);
        }
    };


    public VungleVideoAdProvider(VungleAdNetwork adNetwork)
    {
        super(adNetwork);
    }

    @Override
    public void cache(String placement, String tag, boolean useReward)
    {
        // The arguments, including useReward, are ignored. With video auto-cache enabled, cache
        // does nothing; reward mode is set only by show.
        if(!this.adNetwork.isVideoAutoCacheEnabled())
        {
            this.adNetwork.getVideoPlacement();
            PinkiePie.DianePie();
        }
    }

    @Override
    public boolean isAvailable(String placementId, boolean placementAutocache)
    {
        // Needs an initialized SDK and a playable configured video placement; both arguments are
        // ignored.
        return Vungle.isInitialized() && Vungle.canPlayAd(this.adNetwork.getVideoPlacement());
    }

    @Override
    public void onActivityCreate(Activity activity)
    {
        // The base handler runs before the null check, so it receives the activity even when it is
        // null, before the exception below.
        super.onActivityCreate(activity);

        if(activity == null)
            throw new IllegalArgumentException("Activity cannot be null!");

        this.adNetwork.init(activity);
        this.activity = activity;
    }

    @Override
    public void show(String tag, String placementId, boolean useReward)
    {
        // Returns silently, with no listener event, when there is no usable activity or the SDK is
        // not yet initialized.
        if(this.activity == null || this.activity.isFinishing() || !Vungle.isInitialized())
            return;

        this.useReward = useReward;
        this.currentTag = tag;

        // If the placement cannot play, onVideoAdNoShow is sent. Otherwise the request event comes
        // before playAd, which gets a fresh default AdConfig each time.
        if(!Vungle.canPlayAd(this.adNetwork.getVideoPlacement()))
            this.videoListener.onVideoAdNoShow(this, this.currentTag);
        else
        {
            this.videoListener.onVideoAdRequest(this, this.currentTag);
            Vungle.playAd(this.adNetwork.getVideoPlacement(), new AdConfig(), this.vunglePlayCallback);
        }
    }
}
