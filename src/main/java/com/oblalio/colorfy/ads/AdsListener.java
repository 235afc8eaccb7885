/*
 * Passes ad events from the ad library's interstitial and rewarded callbacks on to app listeners.
 * Each interstitial callback is forwarded unchanged to the registered InterstitialEventListener.
 * Of the rewarded callbacks, only the two finish events reach the registered VideoRewardListener;
 * the rest just log. Both listeners are held weakly, so events are dropped until a listener is
 * registered, and again once it has been garbage collected. Callers must keep their own strong
 * reference for as long as they want events.
 */
package com.oblalio.colorfy.ads;

import android.util.Log;

import com.brirarix.ads.InterstitialEventListener;
import com.brirarix.ads.RewardedEventListener;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.Nullable;

public class AdsListener implements RewardedEventListener, InterstitialEventListener {
    private static final String logTag = "AdsListener";

    /**
     * Null until the matching register method runs. The weak reference means this object never
     * keeps a screen or other listener alive by itself.
     */
    WeakReference<VideoRewardListener> rewardListener;
    WeakReference<InterstitialEventListener> interstitialListener;

    @Override
    public void onInterstitialClick(@Nullable String tag) {
        Log.d(logTag, "onInterstitialClick; tag: " + tag);
        // Nothing registered yet, so the event is only logged.
        if (interstitialListener == null) {
            return;
        }

        // get() returns null once the registered listener has been collected, and the event is
        // then dropped.
        InterstitialEventListener listener = interstitialListener.get();
        if (listener != null)
            listener.onInterstitialClick(tag);
    }

    @Override
    public void onInterstitialFail(@Nullable String tag) {
        Log.d(logTag, "onInterstitialFail; tag: " + tag);
        if (interstitialListener == null) {
            return;
        }

        InterstitialEventListener listener = interstitialListener.get();
        if (listener != null)
            listener.onInterstitialFail(tag);
    }

    @Override
    public void onInterstitialReady() {
        Log.d(logTag, "onInterstitialReady");
        if (interstitialListener == null) {
            return;
        }

        InterstitialEventListener listener = interstitialListener.get();
        if (listener != null)
            listener.onInterstitialReady();
    }

    @Override
    public void onInterstitialView(@Nullable String tag) {
        Log.d(logTag, "onInterstitialView; tag: " + tag);
        if (interstitialListener == null) {
            return;
        }

        InterstitialEventListener listener = interstitialListener.get();
        if (listener != null)
            listener.onInterstitialView(tag);
    }

    @Override
    public void onInterstitialViewStart(@Nullable String tag) {
        Log.d(logTag, "onInterstitialViewStart; tag: " + tag);
        if (interstitialListener == null) {
            return;
        }

        InterstitialEventListener listener = interstitialListener.get();
        if (listener != null)
            listener.onInterstitialViewStart(tag);
    }

    @Override
    public void onRewardedClick(@Nullable String tag) {
        Log.d(logTag, "onRewardedClick: " + tag);
    }

    @Override
    public void onRewardedFail(@Nullable String tag) {
        Log.d(logTag, "onRewardedFail: " + tag);
    }

    /**
     * Unlike the other callbacks, a load failure is neither logged nor forwarded.
     */
    @Override
    public void onRewardedFailedToLoad() {
    }

    /**
     * A skipped or unrewarded ad still calls adEnded, so the app can close out the ad flow without
     * granting anything.
     */
    @Override
    public void onRewardedFinishWithNoReward(@Nullable String tag) {
        Log.d(logTag, "onRewardedFinish with no reward: " + tag);
        if (rewardListener == null) {
            return;
        }

        VideoRewardListener listener = rewardListener.get();
        if (listener != null) {
            listener.adEnded();
        }
    }

    @Override
    public void onRewardedFinishWithReward(@Nullable String tag) {
        Log.d(logTag, "onRewardedFinish with reward");
        if (rewardListener == null) {
            return;
        }

        VideoRewardListener listener = rewardListener.get();
        // The reward is delivered before adEnded, so the listener has handled the reward by the
        // time it cleans up.
        if (listener != null) {
            listener.reward(tag);
            listener.adEnded();
        }
    }

    @Override
    public void onRewardedReady() {
        Log.d(logTag, "onRewardedReady");
    }

    @Override
    public void onRewardedViewStart(@Nullable String tag) {
        Log.d(logTag, "onRewardedViewStart: " + tag);
    }

    /**
     * Each call replaces the previous registration, so only one interstitial listener receives
     * events at a time.
     */
    public void registerInterstitialListener(InterstitialEventListener listener) {
        this.interstitialListener = new WeakReference<>(listener);
    }

    public void registerVideoRewardListener(VideoRewardListener listener) {
        rewardListener = new WeakReference<>(listener);
    }
}
