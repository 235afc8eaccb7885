package adsmanager.core.internal

import adsmanager.core.api.AdType
import adsmanager.core.api.LogLevel
import adsmanager.core.utils.WildLogger
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * Passive recorder of [LoadEvent]s.
 *
 * Holds the last [capacity] events, dropping the oldest ones when full.
 */
class LoadTimelineRecorder(private val capacity: Int = 500) : LoadEventListener {
  /**
   * One recorded load event with elapsed time relative to the first recorded event.
   */
  data class Entry(
    val elapsedMs: Long,
    val adType: AdType,
    val adUnitId: String,
    val transition: String,
    val detail: String,
  )

  private val entries = ConcurrentLinkedDeque<Entry>()
  /**
   * Kept apart from the deque because ConcurrentLinkedDeque.size walks every node.
   */
  private val count = AtomicInteger(0)
  private val startMs = AtomicLong(0L)

  /** Drop all recorded events and reset the timebase. */
  fun clear() {
    entries.clear()
    count.set(0)
    startMs.set(0L)
  }

  override fun onLoadEvent(event: LoadEvent) {
    // Zero means no timebase yet, so the first event after construction or clear() sets it and
    // gets an elapsedMs near 0.
    startMs.compareAndSet(0L, System.currentTimeMillis())
    entries.addLast(
      Entry(
        elapsedMs = System.currentTimeMillis() - startMs.get(),
        adType = event.adType,
        adUnitId = event.adUnitId,
        transition = event.transition,
        detail = event.detail,
      ),
    )
    // The loop condition increments again, so undo it as well as the removed entry.
    while (count.incrementAndGet() > capacity) {
      // Null when a concurrent clear() already emptied the deque; then only the loop's own
      // increment is undone.
      if (entries.pollFirst() != null) {
        count.decrementAndGet()
      }
      count.decrementAndGet()
    }
    // Checked first so the message is not built when DEBUG is off.
    if (WildLogger.isLoggable(LogLevel.DEBUG)) {
      WildLogger.log(
        "[Load] ${event.transition} ad_type=${event.adType} ad_unit=${event.adUnitId}" +
          if (event.detail.isEmpty()) "" else " ${event.detail}",
        LogLevel.DEBUG,
      )
    }
  }

  /** Current buffered events, oldest first. */
  fun snapshot(): List<Entry> = entries.toList()
}
