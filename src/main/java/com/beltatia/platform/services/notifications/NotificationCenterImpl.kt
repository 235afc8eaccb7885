/*
 * Implements the notification service on top of a platform layer. Initialize builds analytics,
 * cache and image handler from the config and reconciles channels. It then reports the last opened
 * and the overdue cached notifications to analytics, saves the cache and opens an authentication
 * gate. Scheduling resolves each notification's channel and image, schedules it through the
 * platform and records the returned id in the cache, cancelling the batch's earlier entries on the
 * first failure. Inbound callbacks for received notifications, authorization answers and device
 * tokens copy fields under the lock and return early once disposed. Device-token registrations
 * wait in a queue until the gate opens.
 */
package com.beltatia.platform.services.notifications

import com.beltatia.platform.api.Event
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.notifications.LocalNotification
import com.beltatia.platform.api.notifications.NotificationAuthorizationStatus
import com.beltatia.platform.api.notifications.NotificationImageFallback
import com.beltatia.platform.api.notifications.NotificationSource
import com.beltatia.platform.api.notifications.Notifications
import com.beltatia.platform.api.notifications.NotificationsCancelFailure
import com.beltatia.platform.api.notifications.NotificationsCancelFailureKind
import com.beltatia.platform.api.notifications.NotificationsCancelIdFailure
import com.beltatia.platform.api.notifications.NotificationsCancelIdFailureKind
import com.beltatia.platform.api.notifications.NotificationsFailure
import com.beltatia.platform.api.notifications.NotificationsFailureKind
import com.beltatia.platform.api.notifications.NotificationsPreloadFailure
import com.beltatia.platform.api.notifications.NotificationsPreloadFailureKind
import com.beltatia.platform.api.notifications.NotificationsScheduleFailure
import com.beltatia.platform.api.notifications.NotificationsScheduleFailureKind
import com.beltatia.platform.api.notifications.ReceivedNotification
import com.beltatia.platform.api.notifications.ResolvedNotificationValues
import com.beltatia.platform.api.notifications.ScheduleOutcome
import com.beltatia.platform.utilities.event.EventEmitter

/**
 * [Notifications] implementation backed by a [NotificationsPlatform].
 *
 * ## Concurrency
 * Every mutable field is guarded by [lock].
 *
 * ## Authentication gate
 * Backend registrations made before the player is authenticated wait in a list and run
 * once authentication is reported; later ones run immediately.
 */
internal class NotificationCenterImpl(
    private val dependencies: NotificationsDependencies,
    private val components: NotificationsComponents = NotificationsComponents(),
) : Notifications {

    /** Set by initialize; null until then. */
    private var config: NotificationsInitConfig? = null
    /**
     * Built during initialize and published together in one locked block; methods copy them into
     * locals inside synchronized blocks and use the copies outside the lock.
     */
    private var analytics: NotificationsAnalytics? = null
    private var cache: NotificationsCache? = null
    private var imageHandler: NotificationsImageHandler? = null
    private var pushApiClient: PushApiClient? = null

    /**
     * Taken once at construction and called without the lock, so authorizationStatus,
     * openSettings, clearStatusBar and lastInteractedNotification work before initialize.
     */
    private val platform: NotificationsPlatform = dependencies.platform

    /**
     * Monitor for every mutable field; platform.schedule and the cache insert also run under it in
     * schedule.
     */
    private val lock = Any()
    /**
     * Becomes true only after initialize's cache save succeeds, so a config that is set while this
     * is false means initialize is running or stopped partway.
     */
    private var initialized = false
    /**
     * One-way flag set by dispose; callbacks check it and drop their work.
     */
    private var disposed = false
    /**
     * Set to true by releaseRegistrations and never reset; it decides whether whenAuthenticated
     * runs a registration now or queues it.
     */
    private var authenticated = false
    /**
     * Queued token registrations, drained by releaseRegistrations and discarded by dispose.
     */
    private val waitingRegistrations = mutableListOf<() -> Unit>()

    /**
     * Both emitters fire outside the lock, after analytics have been reported.
     */
    private val authorizationChangedEmitter = EventEmitter<NotificationAuthorizationStatus>()
    private val notificationReceivedEmitter = EventEmitter<ReceivedNotification>()

    override val authorizationChangedEvent: Event<NotificationAuthorizationStatus>
        get() = authorizationChangedEmitter.event
    override val notificationReceivedEvent: Event<ReceivedNotification>
        get() = notificationReceivedEmitter.event
    /**
     * Read straight from the platform on each access, with no initialization check.
     */
    override val authorizationStatus: NotificationAuthorizationStatus get() = platform.authorizationStatus

    /** Whether [Notifications.initialize] may run. A disposed client is terminal and cannot be revived. */
    fun canInitialize(): Boolean = synchronized(lock) { config == null && !disposed }

    /** Whether the service is initialized and not disposed. */
    val isInitialized: Boolean get() = synchronized(lock) { initialized && !disposed }

    // region Lifecycle

    override fun initialize(config: NotificationsInitConfig): Outcome<Unit, NotificationsFailure> {
        // First locked step: check the flags and claim the instance by storing the config.
        synchronized(lock) {
            if (disposed) {
                return Outcome.Failure(NotificationsFailure(NotificationsFailureKind.INVALID_OPERATION, DISPOSED_MESSAGE))
            }
            // The config check catches a second call made while the first is still running, before
            // initialized is set.
            if (initialized || this.config != null) {
                return Outcome.Failure(
                    NotificationsFailure(NotificationsFailureKind.INVALID_OPERATION, ALREADY_INITIALIZED_MESSAGE),
                )
            }
            // Storing the config here makes canInitialize false from this point on.
            this.config = config
        }
        // After the config is set: a second initialize is refused, even after a partial failure.
        val analytics = components.analytics(config, dependencies)
        val cache = components.cache(config, dependencies)
        val imageHandler = components.imageHandler(config, dependencies)
        // The three components are built outside the lock, then published together with a new
        // PushApiClient so readers see all four or none.
        synchronized(lock) {
            this.analytics = analytics
            this.cache = cache
            this.imageHandler = imageHandler
            pushApiClient = PushApiClient(dependencies.networking, config.pushApiNetworkingOptions)
        }
        // Image handler and platform are set up before any channel or cache work.
        imageHandler.initialize()
        platform.configure(config)

        // Schedules cancelled by the platform for the other stack leave the cache too.
        val obsolete = platform.cancelOtherStackSchedules()
        synchronized(lock) { obsolete.forEach { cache.remove(it) } }
        NotificationsLog.i("Android notification bridge initialized.")

        // A channel failure returns with config set and initialized false, so this instance stays
        // uninitialized and canInitialize stays false.
        return when (val channels = platform.reconcileChannels(config.channels)) {
            is Outcome.Failure -> Outcome.Failure(channels.error)
            is Outcome.Success -> {
                // Channels with a null id are dropped: for channels a (enabled), one with no id,
                // and b (disabled), the report is [(a, true), (b, false)].
                analytics.channelStatus(channels.value.mapNotNull { channel -> channel.id?.let { it to channel.enabled } })
                NotificationsLog.i("Android channels registered.")
                // The receive listener is attached before the replay below, so live deliveries go
                // through onNotificationReceived.
                platform.setReceivedListener { notification -> onNotificationReceived(notification) }
                // The engine's UTC offset from the config is applied to fire times that carry no
                // offset of their own.
                processOpenedNotification(analytics, config.nowUtcOffsetSeconds)
                processCachedNotifications(cache, analytics, config.nowUtcOffsetSeconds)
                // Expired entries are cleared only after processCachedNotifications has reported
                // them. The same save also persists the removals made at start-up.
                val save = synchronized(lock) {
                    cache.clearExpiredNotifications()
                    cache.save()
                }
                if (save is Outcome.Failure) {
                    // Save failure maps to CACHE_SAVE and leaves initialized false, so later
                    // scheduling and cancel calls are refused.
                    Outcome.Failure(NotificationsFailure(NotificationsFailureKind.CACHE_SAVE, save.error.message))
                } else {
                    NotificationsLog.i("Initialized.")
                    // Set before the gate opens, so registrations released there find an
                    // initialized service.
                    synchronized(lock) { initialized = true }
                    // Reports the status as it stands at the end of initialization.
                    analytics.permissionStatus(platform.authorizationStatus)
                    // Subscribes to authentication and releases queued registrations if the player
                    // is already authenticated.
                    openAuthenticationGate()
                    // Already authorized: fetch the push token now.
                    if (config.usePushNotifications &&
                        platform.authorizationStatus == NotificationAuthorizationStatus.AUTHORIZED
                    ) {
                        // The token arrives in onTokenRetrieved, which waits on the gate before
                        // calling the backend.
                        dependencies.pushTokenProvider.refreshToken(::onTokenRetrieved)
                    }
                    Outcome.Success(Unit)
                }
            }
        }
    }

    /**
     * The platform's answer is delivered to onAuthorizationChanged with the status and the
     * do-not-ask-again flag.
     */
    override fun requestAuthorization() {
        NotificationsLog.i("Authorization requested.")
        // Returns after logging when initialize has not completed; no callback is requested.
        if (!requireInitialized("requestAuthorization")) return
        platform.requestAuthorizationAnswer(::onAuthorizationChanged)
    }

    /**
     * Forwards directly, with no initialization check.
     */
    override fun openSettings() = platform.openSettings()

    /**
     * Idempotent; only the first call clears the queue and detaches listeners. Fields and cache
     * are left as they are.
     */
    fun dispose() {
        synchronized(lock) {
            if (disposed) return
            disposed = true
            waitingRegistrations.clear() // the parked backend calls will never run
        }
        // Inbound: stop receiving callbacks first.
        platform.setReceivedListener(null)
        // Matches the subscribe in openAuthenticationGate, which used this instance as the key.
        dependencies.authentication.authenticated.unsubscribe(this)
    }

    // endregion

    // region Scheduling

    override fun scheduleLocalNotification(
        notification: LocalNotification,
    ): Outcome<ScheduleOutcome, NotificationsScheduleFailure> {
        // Goes through the same batch path with a one-element list.
        val scheduled = schedule(listOf(notification))
        return when (scheduled) {
            is Outcome.Success -> {
                // A successful batch has one entry per input, so single() finds exactly one.
                val one = scheduled.value.single()
                // The scheduled event is reported only on success; on failure nothing reaches
                // analytics.
                analytics?.notificationScheduled(one.outcome.id, one.analytics)
                Outcome.Success(one.outcome)
            }
            is Outcome.Failure -> scheduled
        }
    }

    /**
     * An empty list succeeds after one cache save and reports a bulk event with two empty lists.
     */
    override fun scheduleLocalNotifications(
        notifications: List<LocalNotification>,
    ): Outcome<List<ScheduleOutcome>, NotificationsScheduleFailure> {
        val scheduled = schedule(notifications)
        if (scheduled is Outcome.Success) {
            // Ids and analytics data are passed as two lists of the same order and length.
            analytics?.bulkNotificationsScheduled(
                scheduled.value.map { it.outcome.id },
                scheduled.value.map { it.analytics },
            )
            return Outcome.Success(scheduled.value.map { it.outcome })
        }
        // Failure is the only other Outcome case here.
        return scheduled as Outcome.Failure
    }

    /**
     * Platform first, then cache. A save failure is only logged, since the method returns nothing.
     */
    override fun cancelAllScheduledNotifications() {
        val cache = synchronized(lock) { if (initialized) cache else null }
        if (cache == null) return logNotInitialized("cancelAllScheduledNotifications")

        // Pending platform notifications are cancelled whether or not the cache knows about them.
        platform.cancelAllPending()
        // Cancel all reports one bulk analytics event instead of one per notification.
        val ids = synchronized(lock) { cache.getScheduledNotifications().keys.toList() }
        // An empty cache produces no analytics event.
        if (ids.isNotEmpty()) analytics?.bulkNotificationsCanceled(ids)
        // Clear and save run in one locked block, so no insert can land between them.
        val save = synchronized(lock) { cache.clear(); cache.save() }
        if (save is Outcome.Failure) NotificationsLog.e("Failed to save the cache after cancelling all notifications: ${save.error.message}")
    }

    /**
     * The cache is copied under the lock and used in cancel outside it.
     */
    override fun cancelScheduledNotification(id: String): Outcome<Unit, NotificationsCancelFailure> {
        val cache = synchronized(lock) { if (initialized) cache else null }
        if (cache == null) {
            logNotInitialized("cancelScheduledNotification")
            return Outcome.Failure(
                NotificationsCancelFailure(NotificationsCancelFailureKind.INVALID_OPERATION, NOT_INITIALIZED_MESSAGE),
            )
        }
        val outcome = cancel(listOf(id), cache)
        // The cancel event is reported only when the whole cancel, including the save, succeeded.
        if (outcome is Outcome.Success) analytics?.notificationCanceled(id)
        return outcome
    }

    /**
     * On success every requested id is reported. A duplicate id always fails on its second
     * occurrence, because the first occurrence already removed it from the cache.
     */
    override fun cancelScheduledNotifications(ids: List<String>): Outcome<Unit, NotificationsCancelFailure> {
        val cache = synchronized(lock) { if (initialized) cache else null }
        if (cache == null) {
            logNotInitialized("cancelScheduledNotifications")
            return Outcome.Failure(
                NotificationsCancelFailure(NotificationsCancelFailureKind.INVALID_OPERATION, NOT_INITIALIZED_MESSAGE),
            )
        }
        // Shares the per-id logic with the single cancel.
        val outcome = cancel(ids, cache)
        if (outcome is Outcome.Success) analytics?.bulkNotificationsCanceled(ids)
        return outcome
    }

    /**
     * The shared body both cancel operations funnel through: errors are aggregated per id and
     * the cache is persisted once unless every single cancel failed.
     */
    private fun cancel(ids: List<String>, cache: NotificationsCache): Outcome<Unit, NotificationsCancelFailure> {
        // Each id first goes to the platform. Only a platform success is checked against the
        // cache, and each failure adds one error.
        val errors = buildList {
            for (id in ids) {
                // Runs outside the lock, so the platform call never holds it.
                val outcome = platform.cancelPending(id)
                when (outcome) {
                    is Outcome.Success -> {
                        // Membership test and removal are done in one locked block, so another
                        // thread cannot remove the same id between them.
                        val removed = synchronized(lock) {
                            cache.getScheduledNotifications().containsKey(id).also { if (it) cache.remove(id) }
                        }
                        if (!removed) {
                            // Keep going: a desync on one id must not block cancelling the rest.
                            NotificationsLog.w(
                                "Notification cancelled on the OS but not found in the SDK cache " +
                                        "(ID=$id); possible cache desync.",
                            )
                            // An id the platform accepted but the cache lacks still counts as a
                            // failure in the returned outcome.
                            add(
                                NotificationsCancelIdFailure(
                                    NotificationsCancelIdFailureKind.INVALID_OPERATION,
                                    NOT_SCHEDULED_MESSAGE,
                                ),
                            )
                        }
                    }
                    is Outcome.Failure -> add(outcome.error)
                }
            }
        }
        // Save unless every single notification failed.
        if (errors.size < ids.size) {
            // Saves when at least one id succeeded: with 3 ids and 3 errors nothing is saved, with
            // 1 error the two removals are saved. An empty list saves nothing and succeeds.
            val save = synchronized(lock) { cache.save() }
            // A save failure takes precedence over the per-id errors collected above.
            if (save is Outcome.Failure) {
                return Outcome.Failure(
                    NotificationsCancelFailure(NotificationsCancelFailureKind.CACHE_SAVE, save.error.message),
                )
            }
        }
        // All per-id errors are combined into one failure.
        return if (errors.isEmpty()) Outcome.Success(Unit) else Outcome.Failure(NotificationsCancelFailure.aggregate(errors))
    }

    /**
     * Forwards directly, with no initialization check.
     */
    override fun clearNotificationsFromStatusBar() = platform.clearStatusBar()

    /**
     * Returns one Scheduled per input in order, or a failure after cancelling what this call
     * already scheduled.
     */
    private fun schedule(notifications: List<LocalNotification>): Outcome<List<Scheduled>, NotificationsScheduleFailure> {
        var config: NotificationsInitConfig? = null
        var cache: NotificationsCache? = null
        var imageHandler: NotificationsImageHandler? = null
        // Config, cache and image handler are copied together only when initialized, so all three
        // are null or all three are set.
        synchronized(lock) {
            if (initialized) {
                config = this.config
                cache = this.cache
                imageHandler = this.imageHandler
            }
        }
        val initializedConfig = config
        val initializedCache = cache
        val initializedImageHandler = imageHandler
        // Any null means the service was not initialized.
        if (initializedConfig == null || initializedCache == null || initializedImageHandler == null) {
            return scheduleFailure(NotificationsScheduleFailureKind.INVALID_OPERATION, NOT_INITIALIZED_MESSAGE)
        }

        // The plural "s" is added only for more than one notification; zero logs "0 notification".
        NotificationsLog.i("Scheduling ${notifications.size} notification${if (notifications.size > 1) "s" else ""}.")

        // Authorization is checked once per batch, before anything is scheduled, so this failure
        // needs no cancel.
        if (platform.authorizationStatus != NotificationAuthorizationStatus.AUTHORIZED) {
            return scheduleFailure(
                NotificationsScheduleFailureKind.INVALID_OPERATION,
                NOT_AUTHORIZED_MESSAGE,
            )
        }

        // scheduled keeps successes for rollback; resolvedValues has one entry per notification
        // processed so far and is attached to every failure.
        val scheduled = mutableListOf<Scheduled>()
        val resolvedValues = mutableListOf<ResolvedNotificationValues>()
        for (local in notifications) {
            // Without its own channel a notification takes the first configured channel. With no
            // channels configured and none given, scheduling fails here.
            val channelId = local.channelId ?: initializedConfig.channels.firstOrNull()?.id
            if (channelId == null) {
                // Cancels and saves through the shared cancel path; its outcome is not checked. No
                // resolved value is recorded for this notification.
                cancel(scheduled.map { it.outcome.id }, initializedCache)
                return Outcome.Failure(
                    NotificationsScheduleFailure(NotificationsScheduleFailureKind.GENERAL, INDEX_OUT_OF_RANGE_MESSAGE)
                        .withResolvedValues(resolvedValues),
                )
            }
            // Returns a local path, null for no image, or a failure when the image is missing and
            // the fallback does not allow it.
            val image = when (val processed = processNotificationImage(local, initializedImageHandler)) {
                is Outcome.Success -> processed.value
                is Outcome.Failure -> {
                    // The failed notification is recorded with its channel, false and no image
                    // before the failure is returned.
                    resolvedValues.add(ResolvedNotificationValues(channelId, false, null))
                    // Cancel what this batch already scheduled: nothing partial survives.
                    cancel(scheduled.map { it.outcome.id }, initializedCache)
                    return processed.withResolvedValues(resolvedValues)
                }
            }
            // Success entry: channel, true, and the local image path or null.
            resolvedValues.add(ResolvedNotificationValues(channelId, true, image))

            // Channel and image are fixed into the resolved notification that is scheduled and
            // cached.
            val resolved = local.resolved(channelId, image)
            // Scheduling and the cache insert are synchronized as one unit.
            val outcome = synchronized(lock) {
                platform.schedule(resolved).also { result ->
                    if (result is Outcome.Success) {
                        // The platform's id keys the cache entry; cancels, received notifications
                        // and start-up processing look entries up by this id.
                        initializedCache.add(result.value, ScheduledNotification(resolved))
                    }
                }
            }
            when (outcome) {
                is Outcome.Success -> {
                    NotificationsLog.d("Scheduled notification '${local.customId ?: local.title}'")
                    // Keeps the public outcome and the analytics data together so the public
                    // schedule methods can report both.
                    scheduled.add(
                        Scheduled(
                            ScheduleOutcome(outcome.value, channelId, image),
                            AnalyticsNotification(channelId, resolved.campaignId, resolved.customId, resolved.fireTime),
                        ),
                    )
                }
                is Outcome.Failure -> {
                    // Cancel what this batch already scheduled: nothing partial survives.
                    NotificationsLog.e("Error scheduling notification '${local.customId ?: local.title}'", Exception(outcome.error.message))
                    cancel(scheduled.map { it.outcome.id }, initializedCache)
                    // The failure carries the resolved values up to and excluding the notification
                    // that failed here.
                    return outcome.withResolvedValues(resolvedValues)
                }
            }
        }

        // One cache save for the whole batch.
        return when (val save = synchronized(lock) { initializedCache.save() }) {
            is Outcome.Failure -> Outcome.Failure(
                NotificationsScheduleFailure(NotificationsScheduleFailureKind.CACHE_SAVE, save.error.message)
                    .withResolvedValues(resolvedValues),
            )
            is Outcome.Success -> Outcome.Success(scheduled)
        }
    }

    /** Wraps a schedule failure of the given kind. */
    private fun <T> scheduleFailure(kind: NotificationsScheduleFailureKind, message: String): Outcome<T, NotificationsScheduleFailure> =
        Outcome.Failure(NotificationsScheduleFailure(kind, message))

    // endregion

    // region Images

    override fun preloadRemoteImageUrl(url: String, completion: (Outcome<String, NotificationsPreloadFailure>) -> Unit) {
        // Blank URLs fail at once, and the completion runs synchronously on the calling thread.
        if (url.isNullOrBlank()) {
            return completion(Outcome.Failure(NotificationsPreloadFailure(NotificationsPreloadFailureKind.GENERAL, "Empty URL")))
        }
        // The handler is used only after initialize has completed; otherwise the completion
        // receives INVALID_OPERATION.
        val imageHandler = synchronized(lock) { if (initialized) imageHandler else null }
            ?: run {
                logNotInitialized("preloadRemoteImageUrl")
                return completion(
                    Outcome.Failure(
                        NotificationsPreloadFailure(
                            NotificationsPreloadFailureKind.INVALID_OPERATION,
                            NOT_INITIALIZED_MESSAGE,
                        ),
                    ),
                )
            }
        // When the completion runs from here depends on the image handler.
        imageHandler.downloadAndCacheImage(url, completion)
    }

    /**
     * Each URL is preloaded on its own. An empty list never calls the completion. For ["", "x"],
     * completion(0, Empty URL failure) runs at once and index 1 follows the handler.
     */
    override fun preloadRemoteImageUrls(urls: List<String>, completion: (Int, Outcome<String, NotificationsPreloadFailure>) -> Unit) {
        // Each completion is reported with the URL's index in urls.
        for ((index, url) in urls.withIndex()) {
            // The index is captured per iteration, so completions stay correct even when they
            // arrive out of order.
            preloadRemoteImageUrl(url) { completion(index, it) }
        }
    }

    /**
     * The elvis branch runs when no handler was obtained because the service is not initialized.
     */
    override fun clearCachedImages() {
        synchronized(lock) { if (initialized) imageHandler else null }
            ?.clearCachedImages()
            ?: logNotInitialized("clearCachedImages")
    }

    /**
     * Resolves the notification's image to a locally available one; a missing image fails
     * unless the fallback shows the notification without it.
     */
    private fun processNotificationImage(
        notification: LocalNotification,
        imageHandler: NotificationsImageHandler,
    ): Outcome<String?, NotificationsScheduleFailure> {
        // The URL is used both as a possible local path and as the key for the image cache.
        val image = notification.imageUrl

        // Null and blank both mean "no image".
        if (image.isNullOrBlank()) return Outcome.Success(null)

        // A path that already exists locally is used as given. Otherwise the cached copy's path is
        // used, and a failed fetch counts as missing.
        val localUri = if (imageHandler.existsLocally(image)) {
            image
        } else {
            (imageHandler.fetchCachedImage(image) as? Outcome.Success)?.value
        }

        if (localUri != null) return Outcome.Success(localUri)

        // Only SHOW_WITHOUT_IMAGE lets scheduling continue without the image; any other fallback
        // fails the notification.
        return if (notification.imageFallback == NotificationImageFallback.SHOW_WITHOUT_IMAGE) {
            NotificationsLog.w("Image '$image' does not exist locally, but ShowWithoutImage fallback was used.")
            Outcome.Success(null)
        } else {
            NotificationsLog.e("Image '$image' does not exist locally, will not schedule notification.")
            scheduleFailure(
                NotificationsScheduleFailureKind.GENERAL,
                "Missing notification image ($image)",
            )
        }
    }

    // endregion

    // region Events in

    /** Reports the notification the app was last opened from as opened. */
    private fun processOpenedNotification(analytics: NotificationsAnalytics, engineOffsetSeconds: Int?) {
        // Does nothing when the platform has no last interacted notification.
        val opened = platform.lastInteracted() ?: return
        val openedAt = localNow()
        // A missing fire date becomes MIN_VALUE, which withEngineOffset returns unchanged.
        val fireTime = withEngineOffset(opened.fireDate ?: NotificationFireTime.MIN_VALUE, engineOffsetSeconds)

        // The delivery time falls back to the adjusted fire time when the OS gave no delivery
        // date; the open time is now in the service zone.
        analytics.notificationOpened(
            opened.id,
            AnalyticsNotification(opened.channelId, opened.campaignId, opened.customId, fireTime),
            opened.deliveryDate?.let { withEngineOffset(it, engineOffsetSeconds) } ?: fireTime,
            openedAt,
            true,
        )
    }

    /** Pending notifications whose fire time passed are reported as delivered, using the OS delivery time when known. */
    private fun processCachedNotifications(
        cache: NotificationsCache,
        analytics: NotificationsAnalytics,
        engineOffsetSeconds: Int?,
    ) {
        // The ids are copied under the lock; platform queries and analytics run outside it.
        val expired = synchronized(lock) { cache.getExpiredNotifications() }
        for (id in expired) {
            val status = platform.status(id)
            // Fetched for every expired id, including those skipped below.
            val deliveryDate = platform.popDeliveryTime(id)
            // Skips only when neither signal says delivered. The entry is still removed when
            // initialize clears expired entries.
            if (status != NotificationDeliveryStatus.DELIVERED && deliveryDate == null) {
                NotificationsLog.w(
                    "Notification with id '$id' was expected to be delivered, but its status is " +
                            "${status.wireName} and we don't have a delivery date for it. " +
                            "Skipping analytics events for this notification.",
                )
                continue
            }
            // Ids already missing from the cache are skipped silently.
            val scheduled = synchronized(lock) { cache.getScheduledNotifications()[id] } ?: continue

            val fireTime = withEngineOffset(scheduled.fireDate, engineOffsetSeconds)
            val notification = AnalyticsNotification(
                scheduled.channelId, scheduled.campaignId, scheduled.customId,
                fireTime,
            )
            // The OS delivery date, when present, wins over the fire time.
            val deliveryTime = deliveryDate ?: fireTime
            analytics.notificationDelivered(id, notification, deliveryTime, true)
            // Abnormal means exactly one signal is present. A DELIVERED status with no date is
            // reported as delivered at the fire time. A known date without DELIVERED status is
            // reported at that date. Both cases also add the abnormal event.
            if ((status == NotificationDeliveryStatus.DELIVERED) != (deliveryDate != null)) {
                analytics.notificationDeliveredAbnormally(id, notification, status, deliveryDate, true)
            }
        }
    }

    /** Stores the do-not-ask-again answer and reports the new authorization status. */
    internal fun onAuthorizationChanged(status: NotificationAuthorizationStatus, dontAskAgain: Boolean?) {
        // Analytics exist once initialize has published them, but config is used only after
        // initialization completes.
        var analytics: NotificationsAnalytics? = null
        var config: NotificationsInitConfig? = null
        synchronized(lock) {
            if (disposed) {
                NotificationsLog.d("An authorization answer arrived after disposal; it is dropped.")
                return
            }
            analytics = this.analytics
            config = if (initialized) this.config else null
        }
        // A null answer leaves the stored preference untouched.
        if (dontAskAgain == null) {
            NotificationsLog.d("The authorization request ended with no user answer. The do-not-ask-again flag does not change.")
        } else {
            // The flag is stored as 1 or 0. A write failure is only logged, and the status is
            // still reported and emitted.
            when (val write = dependencies.preferences.setInt("dont_ask_again.v1", if (dontAskAgain) 1 else 0)) {
                is Outcome.Success -> Unit
                is Outcome.Failure -> NotificationsLog.e("Failed to store the do-not-ask-again flag. ${write.error.message}", write.error.cause)
            }
        }
        // Analytics is null before initialize publishes it, so only the event is emitted then.
        analytics?.permissionStatus(status)
        authorizationChangedEmitter.emit(status)
        // Newly authorized: fetch the push token now.
        if (config?.usePushNotifications == true && status == NotificationAuthorizationStatus.AUTHORIZED) {
            // config is null until initialization completes, so no token is requested before then.
            dependencies.pushTokenProvider.refreshToken(::onTokenRetrieved)
        }
    }

    /**
     * Handles a received notification: a local one leaves the cache and is reported as
     * delivered and opened; every one is then emitted.
     */
    internal fun onNotificationReceived(received: ReceivedNotification) {
        // Re-express a local fire time in the service's zone.
        val notification = inServiceZone(received)

        // Cache and analytics are published in one block, so both are null before initialize; then
        // the notification is only emitted.
        var cache: NotificationsCache?
        var analytics: NotificationsAnalytics?
        synchronized(lock) {
            if (disposed) return
            cache = this.cache
            analytics = this.analytics
        }

        // Non-local notifications are emitted without touching the cache or analytics.
        if (notification.source != NotificationSource.LOCAL) {
            // Only local notifications are cached and reported by this service.
            NotificationsLog.w(
                "Received a notification that is not local, skipping processing. " +
                        "Only local notifications are cached and processed by the SDK.",
            )
            notificationReceivedEmitter.emit(notification)
            return
        }

        // The id is removed and saved in one locked block even if the cache never held it.
        cache?.let { cache ->
            when (val removed = synchronized(lock) { cache.remove(notification.id); cache.save() }) {
                is Outcome.Failure -> {
                    NotificationsLog.e("Failed to save the cache for the received notification ${notification.id}: ${removed.error.message}")
                    // On a save failure the method also returns before emitting, so listeners do
                    // not receive this notification.
                    return // no analytics on a received notification that could not be cached.
                }
                is Outcome.Success -> Unit
            }
        }

        // A missing fire date becomes MIN_VALUE, which is passed to analytics as is.
        val fireTime = notification.fireDate ?: NotificationFireTime.MIN_VALUE
        // Delivery time takes the notification's own date, then the platform's stored one, then
        // the fire time.
        val deliveryTime = notification.deliveryDate ?: platform.popDeliveryTime(notification.id) ?: fireTime
        val analyticsNotification = AnalyticsNotification(
            notification.channelId, notification.campaignId, notification.customId, fireTime,
        )
        // Delivered and opened are reported together with the same delivery time; the open time is
        // now.
        analytics?.notificationDelivered(notification.id, analyticsNotification, deliveryTime, false)
        analytics?.notificationOpened(notification.id, analyticsNotification, deliveryTime, localNow(), false)
        notificationReceivedEmitter.emit(notification)
    }

    /**
     * Reads straight from the platform with no initialization check and returns the notification
     * in the current zone.
     */
    override fun lastInteractedNotification(): ReceivedNotification? =
        platform.lastInteracted()?.let { inServiceZone(it) }

    /**
     * Re-expresses a local fire time in the service's current zone; any other notification is
     * returned unchanged.
     */
    private fun inServiceZone(data: ReceivedNotification): ReceivedNotification {
        // Only LOCAL fire times are converted; a missing or other-kind fire time returns the input
        // object itself.
        val fireTime = data.fireDate?.takeIf { it.kind == NotificationFireTimeKind.LOCAL } ?: return data
        val zone = dependencies.zone()
        // Round trip through epoch millis in the current zone. When the result equals the input,
        // the original object is returned.
        val localFireTime = NotificationFireTime.fromEpochMillisLocal(
            fireTime.toEpochMillis(zone),
            zone,
        )
        if (localFireTime == fireTime) return data
        // Copies every field except fireDate, which takes the converted value.
        return ReceivedNotification(
            id = data.id,
            channelId = data.channelId,
            title = data.title,
            description = data.description,
            campaignId = data.campaignId,
            source = data.source,
            fireDate = localFireTime,
            deliveryDate = data.deliveryDate,
            customId = data.customId,
        )
    }

    /** Registers a retrieved device token with the push backend once the player is authenticated. */
    internal fun onTokenRetrieved(token: String?) {
        // A disposed service drops the token before logging or reporting anything.
        val analytics = synchronized(lock) { if (disposed) return else analytics }
        // Null and blank tokens are both reported as retrieval failures.
        if (token.isNullOrBlank()) {
            NotificationsLog.w("Device token is empty, aborting token register")
            analytics?.tokenRetrievalFailed()
            return
        }

        NotificationsLog.d("Device token retrieved")
        // The request captures region, ids and tokens now, even if the gate delays the backend
        // call.
        val region = dependencies.deviceInfo.region
        val request = RegisterTokenRequest(
            dependencies.identification.player.accountId,
            token,
            region.languageCode,
            region.countryCode,
            region.timeZoneOffset,
            dependencies.identification.gameBuildNumber,
            dependencies.trackingTransparency.advertisementId,
            dependencies.pushTokenProvider.getFcmToken(),
        )

        // The backend call waits for authentication before touching the client.
        whenAuthenticated {
            // Disposal is checked again when the registration runs, since a queued one may be
            // released much later.
            val client = synchronized(lock) { if (disposed) null else pushApiClient } ?: return@whenAuthenticated
            // The result is only logged on failure; nothing is retried.
            client.registerDeviceToken(
                dependencies.deviceInfo.system.platform,
                dependencies.identification.tenantId,
                request,
            ) { result ->
                if (result is Outcome.Failure) {
                    NotificationsLog.e("Error registering device token", Exception(result.error.message))
                }
            }
        }
    }

    // endregion

    // region Authentication gate

    private fun openAuthenticationGate() {
        // This instance is the subscription key and is passed back as target; dispose unsubscribes
        // with the same key.
        dependencies.authentication.authenticated.subscribe(this) { target, _ -> target.releaseRegistrations() }
        // Release right away when the player is already authenticated.
        if (dependencies.authentication.isAuthenticated) releaseRegistrations()
    }

    /**
     * Opens the gate and runs every queued registration once. A second call finds an empty queue
     * and only sets the flag again.
     */
    internal fun releaseRegistrations() {
        // The queue is copied and cleared under the lock, and the copies run outside it, so
        // registrations do not hold the lock.
        val release = synchronized(lock) {
            if (disposed) return
            authenticated = true
            waitingRegistrations.toList<() -> Unit>().also { waitingRegistrations.clear() }
        }
        release.forEach { it() }
    }

    /**
     * Runs the registration now when the gate is open, queues it otherwise, and drops it once
     * disposed.
     */
    private fun whenAuthenticated(registration: () -> Unit) {
        // Queuing and reading the flag happen in one locked block, so a concurrent release cannot
        // miss a registration added between them.
        val run = synchronized(lock) {
            if (disposed) return
            if (!authenticated) waitingRegistrations.add(registration)
            authenticated
        }
        if (run) registration()
    }

    // endregion

    /**
     * Applies the engine's UTC offset to a fire time with no kind and no offset of its own,
     * when it differs from the local zone's current offset.
     */
    private fun withEngineOffset(time: NotificationFireTime, engineOffsetSeconds: Int?): NotificationFireTime {
        // Only fire times with UNSPECIFIED kind and no offset are adjusted; a null engine offset
        // or MIN_VALUE is returned unchanged.
        if (time.kind != NotificationFireTimeKind.UNSPECIFIED || time.utcOffsetSeconds != null) return time
        val engineOffsetSeconds = engineOffsetSeconds ?: return time
        if (time == NotificationFireTime.MIN_VALUE) return time
        // Skip the copy when redundant.
        val localOffsetMillis = dependencies.zone().getOffset(dependencies.dateProvider.nowEpochMillis)
        // For an engine offset of 3600 s: with the local zone at +3600000 ms the time is returned
        // as is; at 0 ms it is copied with utcOffsetSeconds 3600.
        return if (engineOffsetSeconds * MILLIS_PER_SECOND != localOffsetMillis) time.copy(utcOffsetSeconds = engineOffsetSeconds) else time
    }

    /** The current time as a local fire time in the service's zone. */
    private fun localNow(): NotificationFireTime =
        NotificationFireTime.fromEpochMillisLocal(dependencies.dateProvider.nowEpochMillis, dependencies.zone())

    /** @return false, after logging, when the service is not initialized. */
    private fun requireInitialized(operation: String): Boolean {
        // Reads only the initialized flag under the lock.
        val isInitialized = synchronized(lock) { initialized }
        if (!isInitialized) logNotInitialized(operation)
        return isInitialized
    }

    private fun logNotInitialized(operation: String) {
        NotificationsLog.e("The Notifications service is not initialized. '$operation' did nothing.")
    }

    /**
     * Returns a new Failure whose error carries the per-notification resolved values.
     */
    private fun Outcome.Failure<NotificationsScheduleFailure>.withResolvedValues(
        values: List<ResolvedNotificationValues>,
    ): Outcome.Failure<NotificationsScheduleFailure> {
        return Outcome.Failure(error.withResolvedValues(values))
    }

    /** A scheduled notification's outcome together with its analytics data. */
    private class Scheduled(val outcome: ScheduleOutcome, val analytics: AnalyticsNotification)

    /**
     * Messages shared with failure results and logs.
     */
    companion object {
        const val ALREADY_INITIALIZED_MESSAGE = "The Notifications service is already initialized."
        const val NOT_INITIALIZED_MESSAGE = "The Notifications service is not initialized."
        const val DISPOSED_MESSAGE = "The Notifications service is disposed."
        const val NOT_AUTHORIZED_MESSAGE =
            "Attempting to schedule local notifications without authorization, please call RequestAuthorization first."
        const val NOT_SCHEDULED_MESSAGE = "Cannot cancel a notification that was not scheduled first!"
        const val INDEX_OUT_OF_RANGE_MESSAGE = "Index was outside the bounds of the array."
        const val EMPTY_URL_MESSAGE = "Empty URL"

        /**
         * Converts the engine offset, given in seconds, to the milliseconds the zone offset uses.
         */
        private const val MILLIS_PER_SECOND = 1000
    }
}
