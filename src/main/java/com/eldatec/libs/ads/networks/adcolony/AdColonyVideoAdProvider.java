/*
 * Connects the AdColony video SDK to the library's video listener. onActivityCreate initializes
 * the network and keeps the activity. show records the tag and reward mode, then posts a play
 * request to the main thread. The SDK reports back through onAdColonyAdAvailabilityChange, which
 * fills zoneAvailability, and through adColonyListener, which reads currentTag and useReward.
 * Because that state is shared, a later show overwrites what the callbacks of an earlier ad will
 * report.
 */
package com.eldatec.libs.ads.networks.adcolony;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jirbo.adcolony.g;
import com.jirbo.adcolony.h;
import com.jirbo.adcolony.i;
import com.jirbo.adcolony.j;
import com.jirbo.adcolony.q;
import com.jirbo.adcolony.t;
import com.eldatec.libs.ads.videoad.VideoAd;
import com.eldatec.libs.ads.videoad.VideoAdProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of AdColony {@link com.eldatec.libs.ads.videoad.VideoAd}.
 * <p/>
 */
public class AdColonyVideoAdProvider extends VideoAdProvider<AdColonyAdNetwork> implements i, VideoAd {
	/**
	 * Set by each show call and read by adColonyListener to choose between the reward and the
	 * plain finish callbacks.
	 */
	private boolean useReward;

	public AdColonyVideoAdProvider(AdColonyAdNetwork network) {
		super(network);
	}

	private Activity activity;

	/**
	 * Tag of the latest show; it starts empty, so callbacks that arrive before any show report "".
	 */
	private String currentTag = "";

	@Override
	public void onActivityCreate(Activity activity) {
		// A null activity throws instead of leaving the provider without a context for later show
		// calls.
		if (activity != null) {
			adNetwork.init(activity);
			this.activity = activity;
		} else {
			throw new IllegalArgumentException("Activity cannot be null!");
		}
	}

	@Override
	public void show(final String tag, final String placement, final boolean useReward) {
		// With no activity, or while it is finishing, show returns without any listener callback,
		// not even onVideoAdRequest.
		if (activity != null && !activity.isFinishing()) {
			currentTag = tag;
			this.useReward = useReward;

			// The request is reported before the zone check, so a skipped ad still produces
			// onVideoAdRequest followed by onVideoAdNoShow.
			videoListener.onVideoAdRequest(this, tag);
			final String zoneId = getZoneId();
			(new Handler(Looper.getMainLooper())).post(new Runnable() {
				@Override
				public void run() {
					// Only an explicit false skips playback; a zone that has not reported yet
					// (null in the map) still goes on to the play request.
					if (Boolean.FALSE.equals(zoneAvailability.get(zoneId))) {
						videoListener.onVideoAdNoShow(AdColonyVideoAdProvider.this, tag);
						return;
					}
					// useReward picks which request object is built; both register
					// adColonyListener, so results come back there.
					if (useReward) {
						(new q(zoneId)).a(adColonyListener).m();
					} else {
						(new t(zoneId)).a(adColonyListener).i();
					}
				}
			});
		}
	}

	@Override
	public boolean isAvailable(String tag, boolean useReward) {
		// tag and useReward do not change the result; only the zone from getZoneId matters, and
		// unlike show a null entry counts as unavailable.
		String zoneId = getZoneId();
		Boolean zoneAvailable = zoneAvailability.get(zoneId);
		return Boolean.TRUE.equals(zoneAvailable); // available only once the zone has reported itself available
	}

	@Override
	public void onActivityResume() {
		g.a(activity);
	}

	@Override
	public void onActivityPause() {
		g.c();
	}

	@Override
	public void onActivityDestroy() {
		// Clearing the activity turns later show calls into no-ops until onActivityCreate runs
		// again.
		activity = null;
	}

	@Override
	public void cache(String tag, String placement, boolean useReward) {
		// only instantiates an ad for the current zone
		String zoneId = getZoneId();
		new t(zoneId);
	}

	@Override
	public void onAdColonyAdAvailabilityChange(boolean available, String zone_id) {
		Log.v(LOG_TAG, "Zone: " + zone_id + " Available: " + available);
		// Keeps only the latest report per zone id; ids come from the SDK, so any zone it reports
		// is stored.
		zoneAvailability.put(zone_id, available);
	}

	/**
	 * Starts empty and is sized for the two zones the network config can hold, zoneId and
	 * xpZoneId.
	 */
	private Map<String, Boolean> zoneAvailability = new HashMap<String, Boolean>(2);
	private final j adColonyListener = new j() {
		@Override
		public void onAdColonyAdAttemptFinished(h adInfo) {
			Log.v(LOG_TAG, "adColonyListener.onAdColonyAdAttemptFinished (shown:" + adInfo.a()
					+ " no-fill:" + adInfo.c()
					+ " canceled:" + adInfo.b()
					+ " skipped:" + adInfo.d() + ")");
			// Reward mode reports a reward when adInfo.a() is true and a failure otherwise; plain
			// mode always reports finish and passes a() as the flag.
			if (useReward) {
				if (adInfo.a()) {
					videoListener.onVideoAdFinishWithReward(AdColonyVideoAdProvider.this, currentTag);
				} else {
					videoListener.onVideoAdFail(AdColonyVideoAdProvider.this, currentTag);
				}
			} else {
				if (adInfo.a()) {
					videoListener.onVideoAdFinish(AdColonyVideoAdProvider.this, currentTag, true);
				} else {
					videoListener.onVideoAdFinish(AdColonyVideoAdProvider.this, currentTag, false);
				}
			}
		}

		@Override
		public void onAdColonyAdStarted(h adInfo) {
			Log.v(LOG_TAG, "adColonyListener.onAdColonyAdStarted");
			videoListener.onVideoAdStart(AdColonyVideoAdProvider.this, currentTag);
		}

	};

	/**
	 * Returns null when the selected key is missing, for example when crossPromoInUse is set but
	 * no xpZoneId was configured.
	 */
	private String getZoneId() {
		String zoneId;
		if (crossPromoInUse) {
			zoneId = adNetwork.getConfig().get(AdColonyAdNetwork.FIELD_XP_ZONE_ID);
		} else {
			zoneId = adNetwork.getConfig().get(AdColonyAdNetwork.FIELD_ZONE_ID);
		}
		return zoneId;
	}
}
