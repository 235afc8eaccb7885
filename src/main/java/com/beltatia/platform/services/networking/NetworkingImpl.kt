package com.beltatia.platform.services.networking

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.identification.Identification
import com.beltatia.platform.api.identification.Player
import com.beltatia.platform.api.networking.HttpMethod
import com.beltatia.platform.api.networking.NetworkingError
import com.beltatia.platform.api.networking.NetworkingHeader
import com.beltatia.platform.api.networking.NetworkingRequest
import com.beltatia.platform.api.networking.NetworkingRequestHeader
import com.beltatia.platform.api.networking.NetworkingRequestOptions
import com.beltatia.platform.api.networking.NetworkingResponse
import java.util.concurrent.TimeUnit
import kotlin.math.floor

/**
 * Platform networking service: injects the platform headers, protects platform-required headers,
 * builds request URLs, and runs requests through the transport with an exponential-backoff retry
 * policy.
 *
 * ### Environmental seams
 *  - [NetworkingTransport] performs the transport round-trip asynchronously.
 *  - [NetworkingClock] is the millisecond clock driving request-duration measurement.
 *  - [NetworkingScheduler] fires a callback after a delay (backoff retries).
 *  - [NetworkingMetrics] emits the request-duration histogram; null = no telemetry seam composed
 *    (the service still works, emitting nothing).
 *
 * Bound to [Identification] via [bindIdentity], which seeds the identity headers and registers for
 * player changes through `playerUpdatedEvent`.
 */
class NetworkingImpl(
    private val config: NetworkingConfig = NetworkingConfig(),
    private val transport: NetworkingTransport,
    private val clock: NetworkingClock,
    private val scheduler: NetworkingScheduler,
    private val metrics: NetworkingMetrics? = null,
    private val defaultOptions: NetworkingRequestOptions = NetworkingRequestOptions(),
) : NetworkingInternal {

  @Volatile private var disposed = false

  @Volatile private var isTelemetryEnabled = false

  /**
   * Guarded by `platformHeaderLock`. Insertion order is the order in which platform headers are
   * emitted.
   */
  private val platformHeaderStore = LinkedHashMap<String, NetworkingHeader>()

  private val platformHeaderLock = Any()

  override fun bindIdentity(identification: Identification) {
    // Only the player id is seeded here. The player token header is first set by `applyPlayer` on
    // a `playerUpdatedEvent`.
    setPlatformHeaders(
        listOf(
            NetworkingHeader("Wildlife-Platform-SDK-Version", identification.platformVersion),
            NetworkingHeader("Wildlife-Platform-Bundle-Id", identification.bundleId),
            NetworkingHeader("Wildlife-Platform-Tenant-Id", identification.tenantId),
            NetworkingHeader("Wildlife-Platform-Player-Id", identification.player.accountId),
            NetworkingHeader("Wildlife-Platform-Runtime-Platform", RUNTIME_PLATFORM),
        ),
    )
    identification.playerUpdatedEvent.subscribe(this) { service, player ->
      service.applyPlayer(player)
    }
  }

  override fun dispose() {
    // Clearing the headers, disabling telemetry and setting the flag happen as separate steps, not
    // atomically.
    synchronized(platformHeaderLock) { platformHeaderStore.clear() }
    isTelemetryEnabled = false
    disposed = true
  }

  override fun isDisposed(): Boolean = disposed

  /** Enables the request-duration metric by registering the histogram the first time. */
  override fun enableTelemetry() {
    val sink = metrics
    when {
      sink == null ->
          NetworkingLog.w("No telemetry seam composed; the request-duration metric is not emitted.")
      // Repeat calls do nothing, so the histogram is created once per enable.
      isTelemetryEnabled -> Unit
      else -> {
        isTelemetryEnabled = true
        sink.createRequestDurationHistogram()
      }
    }
  }

  /**
   * Map keys are the lowercased store keys, not the header names.
   */
  override fun getPlatformHeaders(): Map<String, NetworkingHeader> =
      platformHeaders().associate { it.key to NetworkingHeader(it.name, it.value) }

  /**
   * The list is a snapshot taken under the lock.
   */
  override fun platformHeaders(): List<NetworkingStoredHeader> = synchronized(platformHeaderLock) {
    platformHeaderStore.map { (key, header) ->
      NetworkingStoredHeader(key = key, name = header.name, value = header.value)
    }
  }

  override fun removePlatformHeader(key: String) {
    synchronized(platformHeaderLock) { platformHeaderStore.remove(key) }
  }

  /**
   * Sends with no-op per-attempt seams. The terminal result, including any pre-send failure,
   * arrives through [completion].
   */
  override fun send(
      request: NetworkingRequest,
      completion: ((Outcome<NetworkingResponse, NetworkingError>) -> Unit)?,
  ) {
    send(request = request, onAttemptWillSend = {}, onAttemptDidFinish = {}, completion = outcomeOf(completion))
  }

  /**
   * The retry-aware send with the per-attempt lifecycle seam: [attempts] is told about each
   * transport round-trip, and [completion] receives the single terminal result, including any
   * pre-send failure.
   */
  override fun send(
      request: NetworkingRequest,
      attempts: NetworkingAttemptObserver,
      completion: ((Outcome<NetworkingResponse, NetworkingError>) -> Unit)?,
  ) {
    send(request = request, onAttemptWillSend = attempts::willSend, onAttemptDidFinish = attempts::didFinish, completion = outcomeOf(completion))
  }

  override fun setPlatformHeader(key: String, value: String) =
      setPlatformHeaders(listOf(NetworkingHeader(key, value)))

  override fun setPlatformHeader(headers: List<NetworkingHeader>, isEnabledOnNative: Boolean) =
      setPlatformHeaders(headers)

  override fun setPlatformHeaders(headers: List<NetworkingHeader>) {
    synchronized(platformHeaderLock) {
      // Keys are lowercased, so a later header differing only in case replaces the earlier one.
      // The LinkedHashMap keeps the original insertion position, and the name is taken from the
      // newer header.
      headers.forEach { platformHeaderStore[storeKey(it.name)] = it }
    }
  }

  /** Updates the player id and token headers from the given [player]. */
  private fun applyPlayer(player: Player) {
    setPlatformHeaders(
        listOf(
            NetworkingHeader("Wildlife-Platform-Player-Id", player.accountId),
            NetworkingHeader("Wildlife-Platform-Player-Token", player.authenticationToken),
        ),
    )
  }

  /** Adapts an optional outcome callback to the pipeline's response completion. */
  private fun outcomeOf(
      completion: ((Outcome<NetworkingResponse, NetworkingError>) -> Unit)?,
  ): (NetworkingResponse) -> Unit {
    // With no callback, the terminal response is dropped.
    if (completion == null) return {}
    return { response -> completion(NetworkingError.outcomeOf(response)) }
  }

  /**
   * The shared pipeline: builds the transport request on each attempt and interprets the result per
   * the retry policy, delivering the single terminal [NetworkingResponse] through [completion].
   */
  override fun send(
      request: NetworkingRequest,
      onAttemptWillSend: (Int) -> Unit,
      onAttemptDidFinish: (NetworkingAttempt) -> Unit,
      completion: (NetworkingResponse) -> Unit,
  ) {
    val options = request.options ?: defaultOptions
    // Query parameters are passed as a reversed view of the request's list. `asReversed` returns a
    // view, not a copy. Caller headers below are passed the same way.
    val builtUrl =
        NetworkingUrlBuilder.build(request.url, request.queryParameters.asReversed(), options.normalizeDefaultPort)
    // A URL that cannot be built, or an unknown method, completes with the status-0 failure
    // response and never reaches the transport or the attempt observer.
    if (builtUrl == null) {
      NetworkingLog.e("Could not build a request URL from '${request.url}'. Failing it without sending it.")
      completion(preTransportFailureResponse())
      return
    }
    val verb = httpVerbOf(request.method)
    if (verb == null) {
      NetworkingLog.e("Refusing to send a request with an unknown HTTP method to '${builtUrl.url}'.")
      completion(preTransportFailureResponse())
      return
    }
    // An empty body is sent as no body.
    performAttempt(
        PipelineContext(
            method = verb,
            url = builtUrl.url,
            host = builtUrl.host,
            body = request.body?.takeIf { it.isNotEmpty() },
            options = options,
            callerHeaders = request.headers.asReversed(),
            onAttemptWillSend = onAttemptWillSend,
            onAttemptDidFinish = onAttemptDidFinish,
            completion = completion,
        ),
        attempt = FIRST_ATTEMPT,
    )
  }

  /** Per-request state shared across every attempt of a request. */
  private class PipelineContext(
      val method: String,
      val url: String,
      val host: String,
      val body: ByteArray?,
      val options: NetworkingRequestOptions,
      val callerHeaders: List<NetworkingRequestHeader>,
      val onAttemptWillSend: (Int) -> Unit,
      val onAttemptDidFinish: (NetworkingAttempt) -> Unit,
      val completion: (NetworkingResponse) -> Unit,
  ) {
    /**
     * Header NAMES (lowercased) whose caller value has been consumed as an override of a stored
     * platform header in the current resolution; the caller's own entry is then skipped.
     */
    val consumedOverrideKeys = HashSet<String>()
  }

  private class ResolvedHeaders(
      val headers: List<NetworkingHeader>,
      val warnings: List<String>,
  )

  private class RetryDecision(
      val willRetry: Boolean,
      val backoffMilliseconds: Long,
  ) {
    /**
     * Whole seconds, truncated. 1500 ms reports 1 and 999 ms reports 0, so this can read 0 while a
     * real delay is still scheduled.
     */
    val backoffSeconds: Int
      get() = TimeUnit.MILLISECONDS.toSeconds(backoffMilliseconds).toInt()
  }

  /**
   * Sends one attempt (1-based), emits its per-attempt event, and either schedules the next attempt
   * after the exponential backoff or delivers the single terminal response.
   */
  private fun performAttempt(context: PipelineContext, attempt: Int) {
    // The start time is taken before headers are resolved, so the measured duration includes
    // header resolution and any wait on `platformHeaderLock`.
    val startMilliseconds = clock.nowMilliseconds()
    val resolved = resolveHeaders(context, attempt)
    val request = NetworkingTransportRequest(
        method = context.method,
        url = context.url,
        headers = resolved.headers,
        body = context.body,
        timeoutMillis = context.options.requestTimeoutMillis,
    )
    context.onAttemptWillSend(attempt)
    // Inside the callback the order is fixed: duration metric, retry decision,
    // `onAttemptDidFinish`, then either the next scheduled attempt or the completion. The attempt
    // observer therefore always hears about an attempt before the terminal result.
    transport.send(request) { response ->
      val durationMilliseconds = clock.nowMilliseconds() - startMilliseconds
      emitRequestDurationMetric(context, response, durationMilliseconds)
      val decision = retryDecision(response, attempt, context.options)
      context.onAttemptDidFinish(
          NetworkingAttempt(
              attempt = attempt,
              url = context.url,
              method = context.method,
              statusCode = response.statusCode,
              isTimeout = response.isTimeout,
              durationMilliseconds = durationMilliseconds,
              errorMessage = response.errorMessage,
              isError = response.isError,
              willRetry = decision.willRetry,
              willRetryAfterSeconds = decision.backoffSeconds,
              maxRetryAttempts = context.options.exponentialBackoffMaxAttempts,
              warnings = resolved.warnings,
              logMessage = logMessage(response, decision, durationMilliseconds),
          ),
      )
      if (decision.willRetry) {
        // The scheduler takes an Int, so a longer backoff is clamped to `Int.MAX_VALUE`
        // milliseconds.
        scheduler.schedule(decision.backoffMilliseconds.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()) {
          // Each retry resolves headers again, so platform headers changed between attempts are
          // sent on the next attempt. A token updated by `applyPlayer` is one example.
          performAttempt(context, attempt + 1)
        }
      } else {
        context.completion(buildResponse(context, response))
      }
    }
  }

  /**
   * Resolves the per-attempt headers: the default content type, then the stored platform headers
   * for a platform host or under the `enablePlatformHeaders` opt-in, then the caller headers. Under
   * `overridePlatformHeaders` a caller header displaces a same-named stored platform header (its
   * values joined with [OVERRIDE_VALUE_SEPARATOR]). A caller header named in
   * `config.protectedHeaderNames` is dropped from the emitted headers and surfaced as a warning.
   */
  private fun resolveHeaders(context: PipelineContext, attempt: Int): ResolvedHeaders {
    val headers = ArrayList<NetworkingHeader>()
    val warnings = ArrayList<String>()
    context.consumedOverrideKeys.clear()

    // The content type is always added first. A caller `Content-Type` is appended after it rather
    // than replacing it.
    headers.add(NetworkingHeader(DEFAULT_CONTENT_TYPE_HEADER_NAME, DEFAULT_CONTENT_TYPE_HEADER_VALUE))
    // Platform headers go to any host when `enablePlatformHeaders` is set. Otherwise they go only
    // to hosts accepted by `isPlatformHost`.
    if (context.options.enablePlatformHeaders || isPlatformHost(context.host)) {
      // A copy is taken under the lock, so store changes made during this attempt do not alter its
      // headers.
      val stored = synchronized(platformHeaderLock) {
        if (context.options.overridePlatformHeaders) {
          // For every stored platform header whose name the caller also set, the caller's values
          // (joined with ",") replace it, and the caller copy is then consumed.
          val stored = LinkedHashMap(platformHeaderStore)
          for (entry in context.callerHeaders) {
            val key = storeKey(entry.name)
            if (key in context.consumedOverrideKeys) continue
            if (key in stored) {
              // The replacing header is named with the lowercased store key rather than the
              // caller's spelling. Multiple caller values become one value, for example "a,b".
              stored[key] = NetworkingHeader(key, entry.values.joinToString(OVERRIDE_VALUE_SEPARATOR))
              context.consumedOverrideKeys.add(key)
            }
          }
          stored
        } else {
          LinkedHashMap(platformHeaderStore)
        }
      }
      headers.addAll(stored.values)
    }
    for (entry in context.callerHeaders) {
      if (storeKey(entry.name) in context.consumedOverrideKeys) continue
      for (value in entry.values) {
        // The protected-name check ignores letter case and adds one warning per value of the
        // blocked header.
        if (config.protectedHeaderNames.any { it.equals(entry.name, ignoreCase = true) }) {
          warnings.add(blockedHeaderWarning(entry.name))
        } else {
          headers.add(NetworkingHeader(entry.name, value))
        }
      }
    }
    return ResolvedHeaders(headers, warnings)
  }

  /**
   * Decides whether to retry: only errors that are neither timeouts nor 4xx responses retry, and
   * only while the next attempt stays within `exponentialBackoffMaxAttempts`.
   */
  private fun retryDecision(
      response: NetworkingTransportResponse,
      attempt: Int,
      options: NetworkingRequestOptions,
  ): RetryDecision {
    if (!response.isError) return NO_RETRY
    if (response.isTimeout) return NO_RETRY
    // Only the status range 400..499 is excluded. A status-0 error, meaning no response arrived,
    // and any 5xx error still retry.
    if (response.statusCode in CLIENT_ERROR_STATUS_FLOOR until SERVER_ERROR_STATUS_FLOOR) return NO_RETRY
    // Attempts count from 1, so `exponentialBackoffMaxAttempts` is the total number of sends. With
    // 3, attempts 1 and 2 may retry and attempt 3 never does. With 1 or less, nothing retries.
    if (attempt + 1 > options.exponentialBackoffMaxAttempts) return NO_RETRY
    return RetryDecision(willRetry = true, backoffMilliseconds = backoffMilliseconds(attempt, options))
  }

  /**
   * Backoff for `attempt + 1`: `exponentialBackoffRetryIntervalMillis * 2^attempt`, with the
   * exponent capped at [MAX_BACKOFF_EXPONENT] and the result capped at a positive
   * `maxRetryIntervalMillis`.
   */
  private fun backoffMilliseconds(attempt: Int, options: NetworkingRequestOptions): Long {
    // The delay before attempt `attempt + 1` doubles per attempt. With a 500 ms interval, attempt
    // 1 waits 1000 ms before attempt 2 and attempt 2 waits 2000 ms before attempt 3. Capping the
    // shift at 30 keeps `1L shl` from moving past a 2^30 multiplier, however high the attempt
    // count grows.
    val multiplier = 1L shl attempt.coerceAtMost(MAX_BACKOFF_EXPONENT)
    val backoff = options.exponentialBackoffRetryIntervalMillis * multiplier
    return when {
      // The cap applies only when `maxRetryIntervalMillis` is positive, so zero or a negative
      // value leaves the doubled backoff uncapped.
      backoff > options.maxRetryIntervalMillis && options.maxRetryIntervalMillis > 0L -> options.maxRetryIntervalMillis
      else -> backoff
    }
  }

  /**
   * Whether `host` is, or appears as a whole host name within, a configured platform host (for
   * instance inside a configured URL).
   */
  internal fun isPlatformHost(host: String): Boolean =
      host in config.platformHosts || config.platformHosts.any { containsWholeHost(it, host) }

  /** Whether [host] occurs in [entry] not preceded or followed by another host-name character. */
  private fun containsWholeHost(entry: String, host: String): Boolean {
    // An empty host would be found at every index, so it is rejected outright.
    if (host.isEmpty()) return false
    var index = entry.indexOf(host)
    while (index >= 0) {
      val before = entry.getOrNull(index - 1)
      val after = entry.getOrNull(index + host.length)
      if (!isHostCharacter(before) && !isHostCharacter(after)) return true
      // The search restarts one character after the previous hit, so overlapping occurrences are
      // still examined.
      index = entry.indexOf(host, index + 1)
    }
    return false
  }

  private fun isHostCharacter(character: Char?): Boolean =
      character != null && (character.isLetterOrDigit() || character == '-' || character == '.')

  /** Assembles the caller-visible result from the transport response. */
  private fun buildResponse(context: PipelineContext, response: NetworkingTransportResponse): NetworkingResponse {
    // A platform-specific message is parsed only for platform hosts. Other hosts get the fallback
    // message.
    val errorMessage = if (isRequestFailed(response)) buildErrorMessage(response, isPlatformHost(context.host)) else null
    val result = NetworkingResponse(
        statusCode = if (response.isTimeout) TIMEOUT_STATUS_CODE else response.statusCode,
        body = response.data,
        errorMessage = errorMessage,
        headers = if (response.isTimeout) null else response.headers,
    )
    result.decodeBody = shouldDecodeBody(response)
    return result
  }

  /** Emits the request-duration histogram when telemetry is enabled and the host is not excluded. */
  private fun emitRequestDurationMetric(
      context: PipelineContext,
      response: NetworkingTransportResponse,
      durationMilliseconds: Double,
  ) {
    val sink = metrics
    if (sink == null || !isTelemetryEnabled || context.host in config.telemetryHost) return
    sink.observeRequestDuration(
        durationMilliseconds,
        mapOf(
            METRIC_TAG_METHOD to context.method,
            METRIC_TAG_SERVICE_HOST to context.host,
            METRIC_TAG_STATUS_CODE to response.statusCode.toString(),
            METRIC_TAG_SUCCESS to booleanTag(!isRequestFailed(response)),
        ),
    )
  }

  /**
   * Store keys are case-insensitive through lowercasing.
   */
  private fun storeKey(name: String): String = name.lowercase()

  companion object {
    const val RUNTIME_PLATFORM = "Android"

    /** Status codes for a response that never arrived and for a timed-out request. */
    const val NO_STATUS_CODE = 0
    // -2 keeps a timeout distinguishable from 0, which means no response arrived.
    const val TIMEOUT_STATUS_CODE = -2

    /** The generic error message for a transport failure with no body or message. */
    const val NETWORK_ERROR_MESSAGE = "Network error"

    const val TIMEOUT_ERROR_MESSAGE = "Request timeout"

    /** The default content-type header added to every request. */
    const val DEFAULT_CONTENT_TYPE_HEADER_NAME = "Content-Type"
    const val DEFAULT_CONTENT_TYPE_HEADER_VALUE = "application/json; charset=UTF-8"

    /**
     * The separator joining a caller header's multiple values into the single value that replaces a
     * same-named stored platform header under `overridePlatformHeaders`.
     */
    private const val OVERRIDE_VALUE_SEPARATOR = ","

    // A single shared instance. Its zero backoff makes `backoffSeconds` 0.
    private val NO_RETRY = RetryDecision(willRetry = false, backoffMilliseconds = 0L)

    private const val FIRST_ATTEMPT = 1

    /** The cap on the exponent of the backoff doubling. */
    private const val MAX_BACKOFF_EXPONENT = 30

    /** Bounds of the client-error status range the retry policy does not retry. */
    private const val CLIENT_ERROR_STATUS_FLOOR = 400
    private const val SERVER_ERROR_STATUS_FLOOR = 500

    /** Response statuses that carry no decodable body even when no error was reported. */
    private const val NOT_MODIFIED_STATUS_CODE = 304
    private const val NO_CONTENT_STATUS_CODE = 204

    /** Raw response bodies in error messages are bounded to this many characters. */
    private const val MAX_ERROR_BODY_CHARACTERS = 256
    private const val TRUNCATION_MARKER = "\u2026"
    // Tag values are capitalized: "True" and "False".
    private const val TAG_VALUE_TRUE = "True"
    private const val TAG_VALUE_FALSE = "False"

    /** The histogram name and tag keys. */
    const val REQUEST_DURATION_METRIC_NAME = "wildlife.platform.sdk.networking.request_duration"
    const val REQUEST_DURATION_METRIC_UNIT = "ms"
    const val REQUEST_DURATION_METRIC_DESCRIPTION = "the duration of the networking requests in milliseconds"
    private const val METRIC_TAG_METHOD = "method"
    private const val METRIC_TAG_SERVICE_HOST = "service_host"
    private const val METRIC_TAG_STATUS_CODE = "status_code"
    private const val METRIC_TAG_SUCCESS = "success"

    /** The HTTP verb the transport expects, or null for an unknown method. */
    private fun httpVerbOf(method: HttpMethod): String? = when (method) {
      HttpMethod.GET -> "GET"
      HttpMethod.POST -> "POST"
      HttpMethod.PATCH -> "PATCH"
      HttpMethod.PUT -> "PUT"
      HttpMethod.DELETE -> "DELETE"
      HttpMethod.UNKNOWN -> null
    }

    /** The response for a request that fails before reaching the transport: a status-0 error. */
    fun preTransportFailureResponse(): NetworkingResponse {
      // The result has status 0 and the message "Network error". Its `decodeBody` is false because
      // `isError` makes it a failure.
      val raw = NetworkingTransportResponse(
          data = null,
          statusCode = NO_STATUS_CODE,
          errorMessage = null,
          isError = true,
          isTimeout = false,
      )
      val response = NetworkingResponse(
          statusCode = raw.statusCode,
          body = null,
          errorMessage = buildErrorMessage(raw, isPlatformHost = false),
      )
      response.decodeBody = shouldDecodeBody(raw)
      return response
    }

    /** The caller-facing error message for a failed (or timed-out) response. */
    internal fun buildErrorMessage(response: NetworkingTransportResponse, isPlatformHost: Boolean): String {
      if (response.isTimeout) return TIMEOUT_ERROR_MESSAGE
      // An empty body is treated as absent. A non-empty one is decoded as UTF-8.
      val body = response.data?.takeIf { it.isNotEmpty() }?.toString(Charsets.UTF_8)
      // The platform message is preferred only for platform hosts.
      if (isPlatformHost) {
        parsePlatformErrorMessage(body)?.let { return it }
      }
      return buildFallbackMessage(response, body)
    }

    /** The platform error body's message, as parsed by [PlatformErrorBodyParser]. */
    internal fun parsePlatformErrorMessage(body: String?): String? {
      return PlatformErrorBodyParser.parseMessage(body)
    }

    /**
     * The fallback message when no platform message applies: a status error, then the transport
     * error message, then the generic network error. Only a positive status is an HTTP error.
     */
    private fun buildFallbackMessage(response: NetworkingTransportResponse, rawBody: String?): String = when {
      // Only a positive status yields an "HTTP <code>: " message. With no body and no transport
      // message, this reads "HTTP 503: " with nothing after the colon.
      response.statusCode > NO_STATUS_CODE -> when {
        // The body is cut to 256 characters plus "…", so the body part is at most 257 characters.
        !rawBody.isNullOrEmpty() -> "HTTP ${response.statusCode}: ${truncateForMessage(rawBody, MAX_ERROR_BODY_CHARACTERS)}"
        else -> "HTTP ${response.statusCode}: ${response.errorMessage.orEmpty()}"
      }
      // For status 0 or a negative status, the transport's own message is used.
      !response.errorMessage.isNullOrEmpty() -> response.errorMessage
      else -> NETWORK_ERROR_MESSAGE
    }

    /** A failure is a transport-reported error, a timeout, or an advisory `errorMessage`. */
    internal fun isRequestFailed(response: NetworkingTransportResponse): Boolean =
        response.isError || response.isTimeout || !response.errorMessage.isNullOrEmpty()

    /**
     * Whether the body should be decoded: always when it is non-empty, otherwise only for a
     * successful response whose status may carry a body.
     */
    internal fun shouldDecodeBody(response: NetworkingTransportResponse): Boolean {
      val body = response.data
      // A non-empty body is decoded even for a failed response.
      if (body != null && body.isNotEmpty()) return true
      // An empty 204 or 304 response, or an empty failed response, is not decoded.
      return !isRequestFailed(response) && !carriesNoBody(response.statusCode)
    }

    private fun carriesNoBody(statusCode: Int): Boolean =
        statusCode == NO_CONTENT_STATUS_CODE || statusCode == NOT_MODIFIED_STATUS_CODE

    /** The per-attempt lifecycle log message. */
    private fun logMessage(
        response: NetworkingTransportResponse,
        decision: RetryDecision,
        durationMilliseconds: Double,
    ): String {
      val duration = formatDuration(durationMilliseconds)
      return when {
        !response.isError -> "Request succeeded after ${duration}ms."
        response.isTimeout -> "Request timed out after ${duration}ms. Will not retry."
        response.statusCode in CLIENT_ERROR_STATUS_FLOOR until SERVER_ERROR_STATUS_FLOOR ->
            "Request failed with status code in the 400 range after ${duration}ms. Will not retry."
        // The timeout and 400..499 cases are ruled out first, so a non-retried error here means
        // the attempt limit was reached.
        !decision.willRetry -> "Reached maximum number of retry attempts after ${duration}ms. Will not retry."
        else -> "Request failed after ${duration}ms. Will retry after ${decision.backoffSeconds} seconds"
      }
    }

    /** The warning for a caller header that collides with a platform-required one. */
    internal fun blockedHeaderWarning(name: String): String =
        "Platform default header '$name' cannot be overwritten."

    /** A whole-number duration renders without a fractional part. */
    private fun formatDuration(milliseconds: Double): String = when {
      // Whole values print without a fraction, for example 12.0 prints "12" and 12.5 prints
      // "12.5". Infinity is excluded because `toLong` would clamp it. NaN fails the equality test
      // and prints "NaN".
      milliseconds == floor(milliseconds) && !milliseconds.isInfinite() -> milliseconds.toLong().toString()
      else -> milliseconds.toString()
    }

    /** Bounds a raw body to [maxCharacters], appending [TRUNCATION_MARKER]. */
    private fun truncateForMessage(value: String, maxCharacters: Int): String =
        when {
          value.length <= maxCharacters -> value
          else -> value.substring(0, maxCharacters) + TRUNCATION_MARKER
        }

    /** Renders a boolean as a telemetry tag value. */
    internal fun booleanTag(value: Boolean): String = if (value) TAG_VALUE_TRUE else TAG_VALUE_FALSE
  }
}
