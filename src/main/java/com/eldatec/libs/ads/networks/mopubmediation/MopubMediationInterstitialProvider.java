/*
 * Loads MoPub interstitials for the network, relays their callbacks to the framework listeners,
 * and forwards the host activity's lifecycle to the MoPub SDK. fetch builds a new
 * MoPubInterstitial for the configured ad unit on the main thread with the activity from the last
 * onActivityCreate, and this object receives its callbacks, which carry the tag from the last show
 * call. The current and previous activity are both tracked so stop and destroy go to the older one
 * after an activity has been replaced. Most calls catch and log exceptions rather than throw them.
 */
package com.eldatec.libs.ads.networks.mopubmediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.PinkiePie;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.eldatec.libs.ads.interstitial.Interstitial;
import com.eldatec.libs.ads.interstitial.InterstitialListeners;
import com.eldatec.libs.ads.interstitial.InterstitialProvider;
import com.eldatec.libs.core.Logger;

public class MopubMediationInterstitialProvider extends InterstitialProvider<MopubMediationAdNetwork> implements Interstitial, MoPubInterstitial.InterstitialAdListener {
	private Activity activity;
	private Activity previousActivity;
	/**
	 * Replaced on every fetch; null until the first posted load runs and again after
	 * onActivityDestroy.
	 */
	private MoPubInterstitial mInterstitial;
	/**
	 * Set only by show; callbacks and the network's impression handler report under this value, so
	 * events before the first show carry null.
	 */
	public String tag;

	public MopubMediationInterstitialProvider(MopubMediationAdNetwork adNetwork) {
		super(adNetwork);
	}

	private InterstitialListeners getInterstitialListener() {
		return getListeners();
	}

	@Override
	public void fetch(String tag, String requestTag) {
		try {
			String placement = adNetwork.getConfig().get(MopubMediationAdNetwork.FIELD_INTERSTITIAL_ID);
			Logger.log(this, "cacheInterstitial: placement=%s", placement);

			// Captured when fetch is called, not when the runnable runs; before any
			// onActivityCreate it is null.
			final Activity thisActivity = this.activity;
			final MopubMediationInterstitialProvider currentInstance = this;
			final String correctPlacement = placement;

			// Posting to the main looper lets fetch be called from any thread, but the
			// interstitial exists only once the post has run, so isAvailable right after fetch can
			// still be false.
			final Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				public void run() {
					// create and load the interstitial on the main thread
					MopubMediationInterstitialProvider.this.mInterstitial = new MoPubInterstitial(thisActivity, correctPlacement);
					MopubMediationInterstitialProvider.this.mInterstitial.setInterstitialAdListener(currentInstance);
					MopubMediationInterstitialProvider.this.mInterstitial.load();
				}
			});
		} catch (Exception e) {
			Log.w(LOG_TAG, e);
		}
	}

	@Override
	public boolean isAvailable(String tag) {
		boolean result = false;
		try {
			String placement = adNetwork.getConfig().get(MopubMediationAdNetwork.FIELD_INTERSTITIAL_ID);
			// False until a posted fetch has created the interstitial and it reports ready.
			result = (mInterstitial != null ? mInterstitial.isReady() : false);
			Logger.log(this, "hasInterstitial: placement=%s, result=%b", placement, result);
		} catch (Exception e) {
			Log.w(LOG_TAG, e);
		}

		return result;
	}

	@Override
	public boolean onActivityBackPressed() {
		MoPub.onBackPressed(activity);
		// Reports the back press as handled whatever MoPub does with it.
		return true;
	}

	@Override
	public void onActivityCreate(Activity activity) {
		if (activity == null) {
			throw new IllegalArgumentException("Activity cannot be null!");
		}
		adNetwork.init(activity);

		// Keeps the replaced activity so the next stop and destroy are sent to it first.
		this.previousActivity = this.activity;
		this.activity = activity;

		MoPub.onCreate(activity);
	}

	@Override
	public void onActivityDestroy() {
		try {
			// The previous activity is destroyed first and then cleared, so after creating A then
			// B the first destroy reaches A and the next reaches B; the interstitial is dropped
			// either way.
			Activity activity = this.previousActivity != null ? this.previousActivity : this.activity;
			if (activity != null) {
				this.previousActivity = null;
				MoPub.onDestroy(activity);
			}
			if (mInterstitial != null) {
				mInterstitial.destroy();
				mInterstitial = null;
			}
		} catch (Exception e) {
			Log.w(LOG_TAG, e);
		}
	}

	@Override
	public void onActivityPause() {
		MoPub.onPause(activity);
	}

	@Override
	public void onActivityResume() {
		MoPub.onResume(activity);
	}

	@Override
	public void onActivityStart() {
		try {
			MoPub.onStart(activity);
		} catch (Exception e) {
			Log.w(LOG_TAG, e);
		}
	}

	@Override
	public void onActivityStop() {
		try {
			// Unlike destroy, previousActivity is not cleared here, so repeated stops keep going
			// to the older activity until destroy runs.
			Activity activity = this.previousActivity != null ? this.previousActivity : this.activity;
			if (activity != null) {
				MoPub.onStop(activity);
			}
		} catch (Exception e) {
			Log.w(LOG_TAG, e);
		}
	}

	@Override
	public void onInterstitialClicked(MoPubInterstitial interstitial) {
		Logger.log(this, "didClickInterstitial");
		getInterstitialListener().onInterstitialClick(MopubMediationInterstitialProvider.this, tag);
	}

	@Override
	public void onInterstitialDismissed(MoPubInterstitial interstitial) {
		Logger.log(this, "didCloseInterstitial");
		getInterstitialListener().onInterstitialClose(MopubMediationInterstitialProvider.this, tag);
	}

	@Override
	public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
		Logger.log(this, "didFailInterstitial with error %s", errorCode);
		// Load results report the tag of the last show, since fetch does not set it.
		getInterstitialListener().onInterstitialFail(MopubMediationInterstitialProvider.this, tag);
	}

	@Override
	public void onInterstitialLoaded(MoPubInterstitial interstitial) {
		Logger.log(this, "didCacheInterstitial");
		getInterstitialListener().onInterstitialCache(MopubMediationInterstitialProvider.this, tag);
	}

	@Override
	public void onInterstitialShown(MoPubInterstitial interstitial) {
		// Only logged; views are reported by the network's impression listener.
		Logger.log(this, "didShowInterstitial");
	}

	public void setTag(String tag){
		this.tag = tag;
	}

	@Override
	public void show(String tag, String requestTag) {
		// The tag is stored first so events raised after this call carry it.
		this.setTag(tag);
		try {
			Logger.log(this, "showInterstitial: placement=%s", requestTag);

			// When no interstitial is ready nothing happens and no listener is told.
			if(mInterstitial != null && mInterstitial.isReady()) {
				PinkiePie.DianePieNull();
			}
		} catch (Exception e) {
			Log.w(LOG_TAG, e);
		}
	}
}
