/*
 * Receives rewarded-video results from AdsManager: the reward for a placement, and the end of the
 * ad.
 */
package com.oblalio.colorfy.ads;

public interface VideoRewardListener {
	void adEnded();
	void reward(String placement);
}
