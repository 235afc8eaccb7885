package com.beltatia.platform.services.analytics

/**
 * Single-slot bridge from the legacy ``AnalyticsManager`` session close to the recorder.
 *
 * The relay forwards each reported session duration to whichever recorder subscribed.
 */
internal class AnalyticsSessionCloseRelay :
  AnalyticsSessionCloseSource {
  /** Recorder forwarded session-close reports, or ``null`` when unsubscribed. */
  private var recorder: AnalyticsSessionTelemetry? = null

  /** Lock guarding ``recorder`` across session-close reports and subscribe calls. */
  private val lock = Any()

  /** Forwards the last completed session's duration to the subscribed recorder. */
  fun sessionClosed(sessionLengthMilliseconds: Double) {
    // Read under the lock but call outside it, so the recorder never runs while holding the lock.
    val target = synchronized(lock) { recorder }
    target?.sessionClosed(sessionLengthMilliseconds)
  }

  override fun subscribe(recorder: AnalyticsSessionTelemetry) {
    synchronized(lock) {
      // Single slot: a new subscriber replaces any earlier one.
      this.recorder = recorder
    }
  }

  override fun unsubscribe(recorder: AnalyticsSessionTelemetry) {
    synchronized(lock) {
      // Clear only when the same instance asks, so an old recorder's unsubscribe does not detach a
      // newer one.
      if (this.recorder === recorder) {
        this.recorder = null
      }
    }
  }
}
