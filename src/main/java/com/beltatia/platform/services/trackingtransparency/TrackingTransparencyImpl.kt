package com.beltatia.platform.services.trackingtransparency

import com.beltatia.platform.api.Event
import com.beltatia.platform.api.trackingtransparency.TrackingTransparency
import com.beltatia.platform.api.trackingtransparency.TrackingTransparencyOptions
import com.beltatia.platform.api.trackingtransparency.TrackingTransparencyStatus
import com.beltatia.platform.api.trackingtransparency.TrackingTransparencyStatus.DENIED
import com.beltatia.platform.api.trackingtransparency.TrackingTransparencyStatus.GRANTED
import com.beltatia.platform.api.trackingtransparency.TrackingTransparencyStatus.PENDING
import com.beltatia.platform.utilities.event.WeakKeyedStore
import java.util.Collections
import java.util.WeakHashMap

/**
 * Android [TrackingTransparency]: the status is resolved once from the Google Advertising Id on
 * the dependencies' resolve executor.
 *
 * Reads of [status] and [advertisementId] are volatile reads and never take [lock]. Subscribers are
 * snapshotted under [lock] and invoked outside it. Subscribers present when a resolved status is
 * published are marked in [handlersGivenResolution], so a late subscriber gets the resolved status
 * replayed exactly once.
 *
 * Android has no tracking-authorization popup; [showPopup] only re-notifies the subscribers with the
 * current status.
 */
class TrackingTransparencyImpl(
    dependencies: TrackingTransparencyDependencies,
    options: TrackingTransparencyOptions = TrackingTransparencyOptions()
) : TrackingTransparency {

    private val advertisingIdProvider = dependencies.advertisingIdProvider
    private val lock = Any()
    private val subscribers = WeakKeyedStore<(Any, TrackingTransparencyStatus) -> Unit>()
    /**
     * Weakly keyed by handler, so a mark never keeps a handler alive.
     */
    private val handlersGivenResolution =
        Collections.newSetFromMap(WeakHashMap<(Any, TrackingTransparencyStatus) -> Unit, Boolean>())

    // Read without taking [lock].
    @Volatile
    private var currentStatus = PENDING
    @Volatile
    private var currentAdvertisementId = TrackingTransparency.ZEROED_ADVERTISING_ID

    override val status: TrackingTransparencyStatus
        get() = currentStatus

    override val advertisementId: String
        get() = currentAdvertisementId

    override val statusResolvedEvent: Event<TrackingTransparencyStatus> = Event(subscribers) { subscriber, handler ->
        replayResolvedStatus(subscriber, handler)
    }

    init {
        // One-shot resolution off the constructing thread.
        dependencies.resolveExecutor.execute(::resolveStatus)
    }

    /**
     * Reads the advertising id and the limit-ad-tracking flag and resolves the status: DENIED when
     * the id is blank or ad tracking is limited, GRANTED otherwise. A non-blank id is stored as
     * [advertisementId].
     */
    private fun resolveStatus() {
        val advertisingId = advertisingIdProvider.readAdvertisingId()
        // Both reads run before the blank check, so the flag is read even when the id is blank.
        val isLimitAdTrackingEnabled = advertisingIdProvider.readLimitAdTrackingEnabled()
        if (advertisingId.isBlank()) {
            notifyStatusResolved(DENIED)
            return
        }
        // The id is written before the status is published. A thread that reads a resolved status
        // then sees this id.
        currentAdvertisementId = advertisingId
        notifyStatusResolved(if (isLimitAdTrackingEnabled) DENIED else GRANTED)
    }

    /** Re-notifies every subscriber with the current status; no popup exists on Android. */
    fun showPopup() {
        // Null leaves the status unchanged. While PENDING, subscribers get PENDING and are not
        // marked.
        notifyStatusResolved(null)
    }

    /** Records [resolved] (when non-null), then invokes every current subscriber with the status outside [lock]. */
    private fun notifyStatusResolved(resolved: TrackingTransparencyStatus?) {
        // Handlers run after the lock is released, so a slow or re-entrant handler never holds it
        // against other threads.
        val (status, snapshot) = synchronized(lock) {
            if (resolved != null) {
                currentStatus = resolved
            }
            val snapshot = mutableListOf<Pair<Any, (Any, TrackingTransparencyStatus) -> Unit>>()
            subscribers.forEach { subscriber, handler ->
                snapshot.add(subscriber to handler)
            }
            // Mark the subscribers present at resolution so replayResolvedStatus does not
            // replay the status to them again.
            if (currentStatus != PENDING) {
                for ((_, handler) in snapshot) {
                    handlersGivenResolution.add(handler)
                }
            }
            // The status is captured under the lock, so every handler in this round gets the same
            // value.
            currentStatus to snapshot
        }

        // Subscribers added after the snapshot are not called here. The replay hook delivers to
        // them instead.
        for ((subscriber, handler) in snapshot) {
            handler(subscriber, status)
        }
    }

    /** Catch-up hook of [statusResolvedEvent]: replays the resolved status at most once per handler. */
    private fun replayResolvedStatus(subscriber: Any, handler: (Any, TrackingTransparencyStatus) -> Unit) {
        val status = synchronized(lock) {
            val resolved = currentStatus
            // Nothing to replay while PENDING; a handler already marked has been given the status.
            if (resolved == PENDING || !handlersGivenResolution.add(handler)) {
                // A non-local return from the inline synchronized block still releases the lock.
                return
            }
            resolved
        }
        handler(subscriber, status)
    }
}
