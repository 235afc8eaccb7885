/*
 * Wraps the ads SDK as an app-wide singleton: the first init call builds it with an activity, and
 * later calls swap in the new activity and its fragment manager. SDK setup runs on the UI thread,
 * copies the paying-user state from billing and refreshes banners when it completes.
 * refreshBanners picks single or dual tablet banners from the auto-refresh flag, a set of tracked
 * fragments and an optional container. Banner visibility reaches weakly held listeners through the
 * main handler. Ad requests return false until the SDK object exists; otherwise they post the show
 * call to the UI thread.
 */
package com.oblalio.colorfy.ads;

import adsmanager.core.WildlifeAdsManager;
import adsmanager.core.api.AdError;
import adsmanager.core.api.AdOpportunityData;
import adsmanager.core.api.AdType;
import adsmanager.core.api.BannerAdSize;
import adsmanager.core.api.BannerAutoPosition;
import adsmanager.core.api.IAdsDelegate;
import adsmanager.core.mediation.WildAdInfo;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UI.PaintingFragmentOpen;
import com.oblalio.colorfy.UI3.MenuFragment3;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.services.AppDeviceId;
import com.oblalio.colorfy.services.AppServices;
import com.oblalio.colorfy.services.Billing;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import kotlin.coroutines.Continuation;

public class AdsManager {
	private static final String TAG = AdsManager.class.getSimpleName();

	public static final String MENU_LOCATION = "MenuLocation";
	public static final String PAINTING_OPEN_LOCATION = "PaintingOpenLocation";

	public static final String PLACEMENT_MAIN_MENU_INTERSTITIAL = "mainMenuInterstitial";
	public static final String PLACEMENT_PAINTING_VIEW_INTERSTITIAL = "paintingViewInterstitial";
	public static final String PLACEMENT_DAILY_IMAGES_REWARDED = "dailyImagesRewarded";
	public static final String PLACEMENT_SHARING_EXIT_INTERSTITIAL = "sharingExitInterstitial";

	/**
	 * Null until initializeSdk runs on the UI thread; it is set before SDK initialization
	 * completes, so ad calls can pass their null checks while the SDK is still starting.
	 */
	private WildlifeAdsManager wildlifeAdsManager;
	private static AdsManager instance = null;
	/**
	 * Raw reference that holds a VideoRewardListener; it is cast when read back.
	 */
	private WeakReference videoRewardListenerRef;

	/**
	 * Compared by identity in bindFragmentManager, so lifecycle callbacks are registered once per
	 * manager.
	 */
	private FragmentManager fragmentManager;
	/**
	 * Listener and interstitial callbacks are posted here so they run on the main thread.
	 */
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Weak keys drop fragments that are garbage collected; while any fragment is in this set,
	 * refreshBanners hides the automatic banners.
	 */
	private final Set<Fragment> attachedFragments = Collections.newSetFromMap(new WeakHashMap<Fragment, Boolean>());
	/**
	 * Stays false until addBannerAdToView or startBannerAutoRefresh, so no banner is shown before
	 * a screen asks for one.
	 */
	private boolean bannerAutoRefresh;
	/**
	 * Used only in dual tablet mode; while it is empty or cleared, the dual slots stay hidden.
	 */
	private WeakReference<ViewGroup> bannerContainerRef = new WeakReference<>(null);
	/**
	 * Held weakly, so a listener referenced only from here is dropped without being removed.
	 */
	private final Set<BannerVisibilityListener> bannerVisibilityListeners =
			Collections.newSetFromMap(new WeakHashMap<BannerVisibilityListener, Boolean>());

	public interface BannerVisibilityListener {
		void onBannerVisibilityChanged(boolean visible);
	}

	public interface InterstitialDisplayListener {
		void onInterstitialDisplayed(String placement);
	}

	private final IAdsDelegate adsDelegate = new IAdsDelegate() {
		@Override
		public void bannerAdShown(WildAdInfo adInfo, String placement, BannerAdSize adSize) {
			notifyBannerVisibility(true);
		}

		@Override
		public void bannerAdResized(WildAdInfo adInfo, String placement, BannerAdSize adSize) {
			notifyBannerVisibility(true);
		}

		@Override
		public void bannerAdLoaded(WildAdInfo adInfo, String placement, BannerAdSize adSize) {
			// A single bottom banner reports nothing on load; only the two tablet slots count as
			// visible here.
			if (BannerHelper.isDualBannerPlacement(placement)) {
				notifyBannerVisibility(true);
			}
		}

		@Override
		public void bannerAdFailedToLoad(AdError error, String placement) {
		}

		@Override
		public void adCached(WildAdInfo adInfo) {
		}

		@Override
		public void adDisplayed(AdOpportunityData opportunityData) {
		}

		@Override
		public void adClicked(AdOpportunityData opportunityData) {
		}

		@Override
		public void adClosed(AdOpportunityData opportunityData) {
		}

		@Override
		public void adDisplayFailed(AdError error, AdOpportunityData opportunityData) {
		}

		@Override
		public void adImpression(WildAdInfo adInfo, String placement) {
		}

		@Override
		public void adRewarded(AdOpportunityData opportunityData) {
		}

		@Nullable
		@Override
		public Object evaluateDisplayAttempt(@NonNull AdType adType, @NonNull String placement, @NonNull Continuation completion) {
			return null;
		}
	};

	private Activity activity;

	/**
	 * Returns before the SDK exists, because setup is posted to the UI thread.
	 */
	public AdsManager(Activity activity){
		this.activity = activity;
		// Initialize Wildlife Ads SDK
		activity.runOnUiThread(this::initializeSdk);
	}

	private void initializeSdk() {
		// Uses the same class lock as init and getInstance; the null check stops a second SDK
		// object from being built.
		synchronized (AdsManager.class){
			if (wildlifeAdsManager == null) {
				wildlifeAdsManager = new WildlifeAdsManager(activity);
				// Sync user's subscription status with the SDK
				wildlifeAdsManager.getMetadata().setPayingUser(AppServices.billing().isUserSubscribed(Billing.subscriptionMode.hardSubscriber));
				bindFragmentManager(activity);
				wildlifeAdsManager.initialize(
						"colorfyandroid",
						"production",
						getPlayerId(activity.getApplicationContext()),
						activity,
						adsDelegate,
						true,
						0L,
						0L,
						null,
						false,
						() -> {
							Log.d(TAG, "Wildlife Ads SDK initialized");
							// runOnUiThread keeps refreshBanners on the UI thread whichever thread
							// runs this completion.
							activity.runOnUiThread(this::refreshBanners);
							return kotlin.Unit.INSTANCE;
						}
				);
			}
		}
	}

	/**
	 * Does nothing for activities without a support fragment manager. A new manager clears the
	 * tracked fragments, because they belong to the old one. The callbacks are registered
	 * non-recursively, so only fragments directly in this manager are seen.
	 */
	private void bindFragmentManager(Activity activity) {
		if (!(activity instanceof FragmentActivity)) return;
		FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
		if (fm == fragmentManager) return;
		fragmentManager = fm;
		attachedFragments.clear();
		refreshBanners();
		fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
			@Override
			public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
				if (isBannerAllowedFor(f, v)) {
					attachedFragments.add(f);
					refreshBanners();
				}
			}

			@Override
			public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
				// remove returns true only for tracked fragments, so other fragments cause no
				// refresh.
				if (attachedFragments.remove(f)) {
					refreshBanners();
				}
			}
		}, false);
	}

	/**
	 * Uses the device id only if it parses as a UUID. Otherwise it generates a random UUID once
	 * and stores it in private preferences, so the same id is returned on later launches. Example:
	 * an empty id on first launch stores a new UUID, and the next call reads it back.
	 */
	private String getPlayerId(Context context) {
		String fiu = AppDeviceId.get(context);
		if (!TextUtils.isEmpty(fiu)) {
			try {
				// Parsed only as a check; a malformed string throws IllegalArgumentException and
				// falls through to the stored id.
				UUID.fromString(fiu);
				return fiu;
			} catch (IllegalArgumentException e) {
				Log.w(TAG, "FIU is not a valid UUID; falling back to a local player id");
			}
		}

		SharedPreferences prefs = context.getSharedPreferences("wild_ads", Context.MODE_PRIVATE);
		String playerId = prefs.getString("player_id", null);
		if (playerId == null) {
			playerId = UUID.randomUUID().toString();
			prefs.edit().putString("player_id", playerId).apply();
		}
		return playerId;
	}

	/**
	 * panes[0] is the left slot and panes[1] the right. Each completion recomputes visibility from
	 * both slots, so the banners stay reported as visible while either one is displayed.
	 */
	private void showDualBanners(ViewGroup container) {
		ViewGroup[] panes = BannerHelper.prepareDualBannerContainers(container);
		wildlifeAdsManager.showBanner("tablet_banner_left", panes[0],
				success -> refreshDualBannerVisibility());
		wildlifeAdsManager.showBanner("tablet_banner_right", panes[1],
				success -> refreshDualBannerVisibility());
	}

	private void updateSubscriptionState() {
		if (wildlifeAdsManager == null) return;
		boolean paidUser = AppServices.billing().isUserSubscribed(Billing.subscriptionMode.hardSubscriber);
		// Writes only on a change. Becoming paid posts a hidden notice; becoming unpaid neither
		// notifies nor refreshes the banners.
		if (!Boolean.valueOf(paidUser).equals(wildlifeAdsManager.getMetadata().getPayingUser())) {
			wildlifeAdsManager.getMetadata().setPayingUser(paidUser);
			if (paidUser) notifyBannerHidden();
		}
	}

	private void notifyBannerHidden() {
		notifyBannerVisibility(false);
	}

	private void refreshBanners() {
		if (wildlifeAdsManager == null) return;
		// Example: flag true with one tracked fragment gives autoShow false, so every banner is
		// hidden.
		boolean autoShow = bannerAutoRefresh && attachedFragments.isEmpty();
		// In tablet mode the single banner is always hidden first; the dual slots show only when
		// autoShow is true and the container is still alive.
		if (BannerHelper.shouldShowDualBanners(activity)) {
			wildlifeAdsManager.hideBanner();
			ViewGroup container = bannerContainerRef.get();
			if (autoShow && container != null) {
				showDualBanners(container);
			} else {
				hideDualBanners();
			}
			return;
		}
		hideDualBanners();
		if (autoShow) {
			// If the SDK blocks the banner, listeners are told it is hidden.
			wildlifeAdsManager.showBanner(BannerAutoPosition.BOTTOM, reason -> {
				Log.d(TAG, "Banner blocked: " + reason);
				notifyBannerHidden();
				return kotlin.Unit.INSTANCE;
			});
		} else {
			wildlifeAdsManager.hideBanner();
		}
	}

	private void hideDualBanners() {
		wildlifeAdsManager.hideBanner("tablet_banner_left");
		wildlifeAdsManager.hideBanner("tablet_banner_right");
	}

	private boolean isBannerAllowedFor(Fragment fragment, View view) {
		// The decision rests on the id of the direct parent. A parent that is not a View gives
		// NO_ID, and the fragment is not tracked.
		View parentView = view.getParent() instanceof View ? (View) view.getParent() : null;
		int parentId = parentView != null ? parentView.getId() : View.NO_ID;
		if (parentId == R.id.painting_holder
				|| parentId == R.id.mainframelayout
				|| parentId == R.id.custom_palette_menu_parent_container) {
			return true;
		}
		// Example: MenuFragment3 inside main_menu_show_fence returns false, so it does not
		// suppress banners.
		return parentId == R.id.main_menu_show_fence
				&& !(fragment instanceof MenuFragment3)
				&& !(fragment instanceof PaintingFragmentOpen);
	}

	private boolean isDualBannerDisplayed() {
		// Either slot having a displayed size counts as shown.
		return wildlifeAdsManager.getDisplayedBannerSize("tablet_banner_left") != null
				|| wildlifeAdsManager.getDisplayedBannerSize("tablet_banner_right") != null;
	}

	private kotlin.Unit refreshDualBannerVisibility() {
		notifyBannerVisibility(isDualBannerDisplayed());
		return kotlin.Unit.INSTANCE;
	}

	private void notifyBannerVisibility(final boolean visible) {
		mainHandler.post(() -> {
			// The copy lets listeners add or remove themselves during dispatch without a
			// ConcurrentModificationException.
			for (BannerVisibilityListener listener : new ArrayList<>(bannerVisibilityListeners)) {
				listener.onBannerVisibilityChanged(visible);
			}
		});
	}

	/**
	 * Throws until init has run.
	 */
	public static AdsManager getInstance() throws IllegalStateException{
		synchronized (AdsManager.class){
			if(instance == null)
				throw new IllegalStateException("Call init() first!");
			return instance;
		}
	}

	/**
	 * The first call builds the instance and returns. Later calls replace the activity and rebind
	 * its fragment manager, which resets the tracked fragments.
	 */
	public static void init(Activity activity){
		if(instance == null) {
			synchronized (AdsManager.class) {
				if (instance == null) {
					instance = new AdsManager(activity);
					return;
				}
			}
		}
		// Rebind fragments when activity is recreated or configuration changes
		instance.activity = activity;
		instance.bindFragmentManager(activity);
	}

	public static void onSubscriptionChanged() {
		AdsManager manager = instance;
		// Ignored before init or without an activity.
		if (manager == null || manager.activity == null) return;
		manager.activity.runOnUiThread(manager::updateSubscriptionState);
	}

	public enum BannerPlacement {
		libraryPlacement,   // Main menu (home screen)
		canvasPlacement,    // Painting screen (canvas)
		atelierPlacement
	}

	public void addBannerVisibilityListener(@Nullable BannerVisibilityListener listener) {
		// Null is ignored, so the set never holds null.
		if (listener != null) {
			bannerVisibilityListeners.add(listener);
		}
	}

	public void removeBannerVisibilityListener(@Nullable BannerVisibilityListener listener) {
		bannerVisibilityListeners.remove(listener);
	}

	public boolean isBannerOnScreen() {
		if (wildlifeAdsManager == null) return false;
		if (BannerHelper.shouldShowDualBanners(activity)) {
			return isDualBannerDisplayed();
		}
		BannerAdSize displayed = wildlifeAdsManager.getDisplayedBannerSize();
		// A displayed size with zero height counts as not on screen.
		return displayed != null && displayed.getDisplayed().getHeight() > 0;
	}

	/**
	 * Registers the container used for dual tablet banners and enables banner auto-refresh.
	 */
	public void addBannerAdToView(String key, ViewGroup container) {
		// Stored weakly, so the manager does not keep a destroyed screen alive.
		bannerContainerRef = new WeakReference<>(container);
		bannerAutoRefresh = true;
		refreshBanners();
	}

	/**
	 * Stops banner auto-refresh and hides the banners.
	 */
	public void stopBannerAutoRefresh() {
		bannerAutoRefresh = false;
		refreshBanners();
	}

	/** Re-enables auto-refresh after {@link #stopBannerAutoRefresh()}. */
	public void startBannerAutoRefresh() {
		bannerAutoRefresh = true;
		refreshBanners();
	}

	/**
	 * Tells whether the banner for the given placement is enabled by remote config.
	 */
	public boolean shouldShowBanner(BannerPlacement bp){
		// canvasPlacement falls through to true; a null argument throws NullPointerException from
		// the switch.
		switch (bp){
			case atelierPlacement:
				return AppRemoteConfig.getInstance().isBannerPaintingEnabled();
			case libraryPlacement:
				return AppRemoteConfig.getInstance().isBannerMainMenuEnabled();
		}
		return true;
	}

	/** Requests an interstitial for the placement. Returns false if ads are not initialized. */
	@MainThread
	public boolean showInterstitial(String placementKey){
		return showInterstitial(placementKey, null);
	}

	/** Same as {@link #showInterstitial(String)}, but reports display events to the caller. */
	@MainThread
	public boolean showInterstitial(String placementKey, @Nullable InterstitialDisplayListener listener){
		if (wildlifeAdsManager == null) {
			Log.d(TAG, "showInterstitial: ads are not initialized");
			return false;
		}
		// Weak, so a closed screen is not held until the ad finishes.
		WeakReference<InterstitialDisplayListener> listenerRef = listener != null
				? new WeakReference<>(listener) : null;
		activity.runOnUiThread(() -> wildlifeAdsManager.showInterstitialAd(
				placementKey, null, null,
				(opportunity, error) -> {
					if (error != null) {
						Log.d(TAG, "Interstitial display failed: " + error);
					} else if (listenerRef != null) {
						mainHandler.post(() -> {
							InterstitialDisplayListener target = listenerRef.get();
							if (target != null) target.onInterstitialDisplayed(placementKey);
						});
					}
					return kotlin.Unit.INSTANCE;
				},
				Collections.emptyMap(),
				0L,
				null
		));
		// True means the request was posted, not that an ad was shown; failures are only logged.
		return true;
	}

	@MainThread
	public boolean canShowRewarded(@NonNull String placementKey){
		WildlifeAdsManager manager = wildlifeAdsManager;
		if (manager == null) return false;

		// && skips the fill check when the button opportunity is false.
		return manager.evaluateShowRewardedButtonOpportunity(placementKey)
				&& manager.checkRewardedAdFill(placementKey);
	}

	/** Shows a rewarded video placed at the given SDK placement key. */
	@MainThread
	public boolean showVideoAd(@NonNull String placementKey){
		if (wildlifeAdsManager == null){
			Log.d(TAG, "showVideoAd: ads are not initialized");
			return false;
		}
		activity.runOnUiThread(() -> wildlifeAdsManager.showRewardedAd(
				placementKey,
				null,
				opportunity -> {
					// The listener is looked up when the callback fires, so one registered after
					// the call still receives it.
					VideoRewardListener listener = getVideoRewardListener();
					if (listener != null) listener.reward(placementKey);
					return kotlin.Unit.INSTANCE;
				},
				opportunity -> {
					VideoRewardListener listener = getVideoRewardListener();
					if (listener != null) listener.adEnded();
					return kotlin.Unit.INSTANCE;
				},
				(opportunity, error) -> {
					if (error != null) Log.d(TAG, "Rewarded display failed: " + error);
					return kotlin.Unit.INSTANCE;
				},
				Collections.emptyMap(),
				0L,
				null
		));
		return true;
	}

	/**
	 * Null if none is registered or if the listener was collected.
	 */
	private VideoRewardListener getVideoRewardListener(){
		if(videoRewardListenerRef != null)
			return (VideoRewardListener) videoRewardListenerRef.get();
		return null;
	}

	/**
	 * Replaces any earlier listener; only one is kept.
	 */
	public void registerVideoRewardListener(VideoRewardListener listener){
		videoRewardListenerRef = new WeakReference<>(listener);
	}

	public boolean isOnline(){
		ConnectivityManager cm =
				(ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);

		android.net.NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// No active network returns false.
		return activeNetwork != null &&
				activeNetwork.isConnectedOrConnecting();

	}

	public void showDebugView(){
		// Does nothing before the SDK exists.
		if (wildlifeAdsManager != null) {
			wildlifeAdsManager.showDebugView();
		}
	}

}
