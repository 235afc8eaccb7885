/*
 * Holds back banner requests until startShowing, then forwards them to the SDK. Before start, only
 * the latest request is kept, so each new showBanner overwrites the last. All reads and writes of
 * the pending fields and the started flag happen under one lock, so a request cannot slip between
 * the flag check and the replay.
 */
package com.brirarix.libs.ads.core.delivery

import com.brirarix.ads.Banner
import java.util.concurrent.atomic.AtomicBoolean

class DeferredBannerPresenter(private val sdk: BriraRixAdsSdk) {

  private val started = AtomicBoolean(false)
  private val lock = Any()
  private var pendingTag: String = ""
  private var pendingBanner: Banner? = null

  fun showBanner(
    tag: String,
    banner: Banner
  ) {
    synchronized(lock) {
      if (started.get()) {
        sdk.showBanner(tag, banner)
      } else {
        pendingTag = tag
        pendingBanner = banner
      }
    }
  }

  /**
   * This method has the only purpose of, as its name indicate,
   * start showing ads.
   */
  fun startShowing() {
    synchronized(lock) {
      // Only the first call replays, and later calls do nothing. The pending banner is not cleared
      // after replay.
      if (started.compareAndSet(false, true)) {
        pendingBanner?.let { sdk.showBanner(pendingTag, it) }
      }
    }
  }

  fun stopBanner(banner: Banner) {
    synchronized(lock) {
      if (started.get()) {
        sdk.stopBanner(banner)
      } else {
        // Uses equals, and only drops the pending banner when it is the one being stopped.
        if (pendingBanner == banner) {
          pendingBanner = null
        }
      }
    }
  }

}
