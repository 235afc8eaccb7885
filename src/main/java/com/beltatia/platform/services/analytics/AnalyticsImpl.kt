package com.beltatia.platform.services.analytics

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.analytics.AnalyticsEventBlocklist
import com.beltatia.platform.api.analytics.AnalyticsEventListener
import com.beltatia.platform.api.analytics.AnalyticsOptions
import com.beltatia.platform.api.identification.Identification
import com.beltatia.platform.utilities.logging.ServiceLog

/** Android Analytics backed by injected [AnalyticsDependencies]. */
internal class AnalyticsImpl(
  dependencies: AnalyticsDependencies,
  options: AnalyticsOptions = AnalyticsOptions(),
) : AnalyticsInternal {
  /** Engine that forwards events and identifiers to the transport. */
  private val engine = dependencies.engine

  /** Reports listener delivery failures. */
  private val failureReporter = dependencies.failureReporter

  /** Optional bridge that reports session close to ``AnalyticsSessionTelemetry``. */
  private val sessionCloseSource = dependencies.sessionCloseSource

  /** Identity store observed for account changes. */
  private val identification = dependencies.identification

  /** Telemetry recorder subscribed to session closes when [sessionCloseSource] exists. */
  private val sessionTelemetry = dependencies.sessionTelemetry

  /** Listeners that receive events alongside the engine. */
  private val registry = AnalyticsListenerRegistry()

  /** Optional alternate loggers registered at initialization. */
  private val optionLoggers: List<AnalyticsEventListener> = options.listeners

  /** Optional blocklist copied into active state at initialization. */
  private val configuredBlocklist: AnalyticsEventBlocklist? = options.blocklist

  /** Filters blocked ids before delivery; a `null` blocklist allows all. */
  @Volatile private var eventBlocklist: AnalyticsEventBlocklist? = null

  /** Guards the one-time initialization transition. */
  private val stateLock = Any()

  /** One-shot latch claimed under [stateLock]. */
  private var initializeClaimed = false

  /** True after a successful ``initialize()``. */
  @Volatile private var initialized: Boolean = false

  /** Reusable empty parameter set for events sent without parameters. */
  private val emptyParameters: Map<String, String> = emptyMap()

  /**
   * Snapshot-delivers an event to every registered listener.
   *
   * An `Exception` thrown by a listener is caught and reported to the failure reporter, so
   * one failing listener does not stop delivery to the others.
   */
  private fun deliver(eventId: String, parameters: Map<String, String>, oneTime: Boolean) {
    // Iterate over a copy so listeners added or removed during delivery leave this pass unchanged,
    // and no registry lock is held while listeners run.
    for (listener in registry.snapshot()) {
      try {
        // Each listener gets its own copy of the parameters, so one listener changing its map is
        // not seen by the next. Only `Exception` is caught; an `Error` still ends delivery.
        listener.onEvent(eventId, parameters.toMap(), oneTime)
      } catch (error: Exception) {
        failureReporter.deliveryFailed(error, eventId)
      }
    }
  }

  /** Delegates one identifier write to the engine. */
  private fun setInternalIdentifier(key: String, value: String) {
    engine.setHeaderModifier(key, value)
  }

  /**
   * Writes the account id under the reserved identifiers the transport attaches to every
   * event.
   */
  private fun writeReservedIdentifiers(accountId: String) {
    // With the two reserved keys this logs "'WLSAccountId' and 'TFGPlayerId'" inside the
    // surrounding quotes.
    val identifierNames = RESERVED_IDENTIFIER_KEYS.joinToString("' and '")
    val logMessage = "Updating Analytics header identifiers '$identifierNames' to: $accountId"
    ServiceLog.d(AnalyticsLog, logMessage)

    for (key in RESERVED_IDENTIFIER_KEYS) {
      setInternalIdentifier(key, accountId)
    }
  }

  override fun addListener(listener: AnalyticsEventListener) {
    registry.register(listener)
    val loggedBlocking = "Logger ${listener::class.java.simpleName} added."
    ServiceLog.d(AnalyticsLog, loggedBlocking)
  }

  /**
   * Applies an [AnalyticsEventBlocklist] to drop matching events before delivery.
   *
   * The configured [AnalyticsOptions.blocklist] is applied during [initialize]; this sets the
   * blocklist directly with a plain volatile write.
   */
  fun applyBlocklist(blocklist: AnalyticsEventBlocklist?) {
    eventBlocklist = blocklist
  }

  /**
   * Unsubscribe first so no account update or session report arrives mid-teardown, then flush
   * queued events while the engine is still live.
   */
  override fun dispose() {
    sessionCloseSource?.unsubscribe(sessionTelemetry)
    identification.playerUpdatedEvent.unsubscribe(this)
    triggerAllEventsUpload()
    engine.dispose()
  }

  /**
   * Initializes the manager and registers the reserved account identifiers.
   *
   * Reads the player via the synchronous [Identification.getPlayer] accessor. Returns
   * [AnalyticsFailure.ALREADY_INITIALIZED] when called more than once.
   */
  fun initialize(): Outcome<Unit, AnalyticsFailure> {
    // The latch is claimed before any setup runs, so a concurrent second caller gets
    // ALREADY_INITIALIZED rather than registering everything twice.
    val alreadyInitialized = synchronized(stateLock) {
      val previous = initializeClaimed
      initializeClaimed = true
      previous
    }
    if (alreadyInitialized) {
      ServiceLog.w(AnalyticsLog, "Analytics is initialized already. Ignoring this call.")
      return Outcome.Failure(AnalyticsFailure.ALREADY_INITIALIZED)
    }

    // The registry keeps insertion order, so the engine receives each event before the option
    // loggers.
    registry.register(engine)
    optionLoggers.forEach(registry::register)
    // Write the current account before subscribing, so later changes arrive through updateAccount.
    writeReservedIdentifiers(identification.player.accountId)
    identification.playerUpdatedEvent.subscribe(this) { manager, player ->
      manager.updateAccount(player.accountId)
    }
    synchronized(stateLock) {
      initialized = true
      // Any blocklist passed to applyBlocklist before this point is replaced by the configured
      // one, which may be null.
      eventBlocklist = configuredBlocklist
    }
    sessionCloseSource?.subscribe(sessionTelemetry)
    configuredBlocklist?.let { blocklist ->
      ServiceLog.d(
        AnalyticsLog,
        "Analytics event blocklist loaded with ${blocklist.getBlockedEventIds().size} blocked event(s).",
      )
    }
    return Outcome.Success(Unit)
  }

  /** True after a successful initialize. */
  fun isInitialized(): Boolean = initialized

  override fun removeListener(listener: AnalyticsEventListener) {
    registry.unregister(listener)
    ServiceLog.d(AnalyticsLog, "Logger ${listener::class.java.simpleName} removed.")
  }

  override fun sendEvent(eventId: String, parameters: Map<String, String>?, oneTime: Boolean) {
    // Read the volatile field once so the check uses a single blocklist value. `== true` treats a
    // null blocklist as allowing the event.
    val blocklist = eventBlocklist
    if (blocklist?.isBlocked(eventId) == true) {
      ServiceLog.d(AnalyticsLog, "Event '$eventId' is blocked by AnalyticsEventBlocklist. Skipping.")
      return
    }
    // A null parameter map is sent as an empty map, so listeners never receive null.
    deliver(eventId, parameters ?: emptyParameters, oneTime)
  }

  override fun setIdentifier(key: String, value: String) {
    // Only the account flow may write the reserved keys. This check runs before the blank check,
    // so a reserved key is never logged as set.
    if (key in RESERVED_IDENTIFIER_KEYS) {
      ServiceLog.w(AnalyticsLog, "Cannot set reserved Analytics identifier: $key")
      return
    }
    val loggedBlocking = "Setting header identifier '$key' to value '$value'"
    ServiceLog.d(AnalyticsLog, loggedBlocking)

    // A blank key is logged but never forwarded to the engine.
    if (key.isBlank()) {
      val loggedBlocking = "Empty header identifier detected, skipping (value: '$value')"
      ServiceLog.d(AnalyticsLog, loggedBlocking)
    } else {
      setInternalIdentifier(key, value)
    }
  }

  override fun triggerAllEventsUpload() {
    engine.triggerAllEventsUpload()
  }

  /** Re-writes the reserved identifiers when the account identifier changes. */
  fun updateAccount(accountId: String) {
    writeReservedIdentifiers(accountId)
  }

  private companion object {
    /** Reserved identifier keys the account id is mirrored under (`WLSAccountId` and `TFGPlayerId`). */
    val RESERVED_IDENTIFIER_KEYS = listOf("WLSAccountId", "TFGPlayerId")
  }
}
