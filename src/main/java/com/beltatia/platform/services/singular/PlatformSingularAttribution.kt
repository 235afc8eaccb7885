package com.beltatia.platform.services.singular

import android.os.Handler
import android.os.Looper
import com.beltatia.platform.api.Event
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.utilities.event.EventEmitter
import com.beltatia.platform.utilities.keyvaluestorage.KeyValueStorage
import com.beltatia.platform.utilities.keyvaluestorage.KeyValueStorageFailure
import org.json.JSONObject

/**
 * Stores the latest Singular install attribution.
 *
 * [onDataReceived] takes the attribution data received from Singular; [loadFromStorage] restores
 * the values written in an earlier session. Whenever a write replaces the current values with
 * different ones, [changed] is raised, dispatched on the main thread.
 *
 * The stored values may be overridden with [forceValues] or replaced with a whole raw-data string
 * via [forceRawData]. A forced change is written to storage and raises [changed] exactly like a
 * received one; the next received attribution overwrites it as usual.
 *
 * @property store the key-value storage the raw attribution data is persisted to.
 * @property analytics the analytics used to report attribution outcomes.
 * @property mainThreadDispatcher posts the change-event dispatches to the main thread.
 */
internal class PlatformSingularAttribution(
    private val store: KeyValueStorage,
    private val analytics: PlatformSingularAnalytics,
    private val mainThreadDispatcher: (() -> Unit) -> Unit = ::dispatchToMain,
) {

    private val changedEmitter = EventEmitter<Unit>()

    /** Raised on the main thread whenever the stored attribution value changes. */
    val changed: com.beltatia.platform.api.Event<Unit>
        get() = changedEmitter.event

    /** The resolved campaign name, or an empty string when none has been received. */
    val campaign: String get() = snapshot.campaign.orEmpty()

    /** The resolved campaign ID, or an empty string when none has been received. */
    val campaignId: String get() = snapshot.campaignId.orEmpty()

    /** The campaign name, falling back to the campaign ID when the name is unavailable. */
    val campaignOrId: String get() = snapshot.campaignOrId

    /** The install source (network), or an empty string when none has been received. */
    val source: String get() = snapshot.source.orEmpty()

    /** The creative identifier, or an empty string when none has been received. */
    val creative: String get() = snapshot.creative.orEmpty()

    /** The full raw attribution data as a JSON string, or an empty string when none has been received. */
    val rawData: String get() = snapshot.rawData.orEmpty()

    // @Volatile publishes the snapshot; writeLock serializes the writers so a concurrent reset
    // (or forceValues) can never interleave between the persistence and the equality check made
    // by update.
    @Volatile
    private var snapshot: Snapshot = Snapshot.EMPTY
    private val writeLock = Any()

    /** Clears the stored attribution values and raw data. */
    fun reset() {
        // Reset goes through update, so it deletes the stored key and raises changed unless the
        // state was already empty.
        PlatformSingularLog.info("Resetting attribution data")
        update(
            campaign = null,
            campaignId = null,
            source = null,
            creative = null,
            rawData = null,
        )
    }

    /**
     * Forces the attribution values, overriding whatever was received from Singular. The campaign
     * name and campaign ID are both set to the given [campaign] value; [source] and [creative] are
     * set independently. The change is written to storage and raises [changed] when the values
     * differ; the next received attribution overwrites it.
     *
     * @param campaign the campaign name and campaign ID to force.
     * @param source the attribution source (network) to force.
     * @param creative the creative to force.
     */
    fun forceValues(campaign: String, source: String, creative: String) {
        PlatformSingularLog.info("Forcing attribution values to campaign $campaign from source $source with creative $creative")
        // Store the forced values as stable JSON; the "forced" marker shows their origin.
        val forcedAttribution = mapOf(
            "campaign" to campaign,
            "campaign_id" to campaign,
            "campaign_name" to campaign,
            "network" to source,
            "creative" to creative,
            "forced" to "true",
        )
        update(
            campaign = campaign,
            campaignId = campaign,
            source = source,
            creative = creative,
            rawData = runCatching { stableJson(forcedAttribution) }.getOrDefault(""),
        )
    }

    /**
     * Forces the whole stored attribution raw-data blob to the given JSON string. Every value is
     * then resolved by the normal parsing path, including the passthrough prefix handling. A forced
     * blob that is not a JSON object is rejected without changing anything.
     *
     * @param rawJson the raw attribution data, as a JSON object string.
     */
    fun forceRawData(rawJson: String) {
        PlatformSingularLog.info("Forcing raw attribution data: $rawJson")
        // A string that parses as a JSON array or does not parse at all yields null here.
        val attribution = runCatching { JSONObject(rawJson).toAttributionMap() }.getOrNull()
        if (attribution == null) {
            PlatformSingularLog.error("The forced raw attribution data is not a JSON object; nothing changed.")
            return
        }
        // Re-serialize so the stored blob is a stable-JSON value and every field resolves through
        // the normal passthrough-aware parsing path.
        onDataReceived(attribution)
    }

    /**
     * Loads the attribution data stored by a previous session, so its values are available before
     * the first attribution callback arrives. This seeds the state only — it neither writes to
     * storage nor raises [changed].
     */
    fun loadFromStorage() {
        val storedData = when (val result = store.getString(RAW_DATA_KEY)) {
            is Outcome.Success -> result.value
            is Outcome.Failure -> {
                PlatformSingularLog.error("Failed to read the stored attribution data: ${result.error.message}")
                return
            }
        }
        // A missing or empty stored value leaves the current snapshot untouched.
        if (storedData.isNullOrEmpty()) return

        parseStored(storedData)
    }

    /**
     * Stores received attribution data, updating the in-memory values and persisting them so the
     * values are available on the next startup. [changed] is raised, on the main thread, only when
     * the new values (including the raw data) differ from the current ones. Extracts and resolves
     * the campaign, source and creative, and reports the received attribution to analytics.
     *
     * @param attribution the attribution key-value pairs received from Singular.
     */
    fun onDataReceived(attribution: Map<String, Any>) {
        // Keys are sorted before serializing, so the same attribution received with a different
        // key order yields the same string and raises no change. A failure returns before any
        // state changes.
        val rawData = runCatching { stableJson(attribution) }.getOrElse { error ->
            PlatformSingularLog.error("Failed to process the received attribution data.", error)
            analytics.sendAttributionFailedEvent(error, "processing_received_data")
            return
        }

        val parsed = parse(attribution)

        // Analytics gets the snapshot this call wrote, sent whether or not the values changed.
        val updated = update(
            campaign = parsed.campaign,
            campaignId = parsed.campaignId,
            source = parsed.source,
            creative = parsed.creative,
            rawData = rawData,
        )

        analytics.sendAttributionReceivedEvent(
            campaign = updated.campaignOrId,
            source = updated.source.orEmpty(),
            creative = updated.creative.orEmpty(),
            rawData = updated.rawData.orEmpty(),
        )
    }

    private data class ParsedAttribution(
        val campaign: String?,
        val campaignId: String?,
        val source: String?,
        val creative: String?,
    )

    private fun parse(attribution: Map<String, Any>): ParsedAttribution {
        var source = attribution.stringValue("network")
        /**
         * "campaign_name" wins over "campaign"; a key whose value is not a String is skipped, so a
         * numeric value never resolves.
         */
        var campaign = attribution.stringValue("campaign_name", "campaign")
        val campaignId = attribution.stringValue("campaign_id")
        var creative = attribution.stringValue("creative", "creative_id")

        // Singular's `passthrough` carries override values under a `campaign_` / `creative_` /
        // `source_` prefix; strip the prefix and let it take precedence over the attributed values.
        val passthrough = attribution["passthrough"] as? String
        /**
         * Only the first matching prefix applies, checked creative, then campaign, then source; a
         * passthrough without a known prefix is ignored. For example, "campaign_summer" sets
         * campaign to "summer", while the campaign ID keeps the attributed value.
         */
        if (passthrough != null) {
            when {
                passthrough.startsWith(PASSTHROUGH_CREATIVE_PREFIX) ->
                    creative = passthrough.removePrefix(PASSTHROUGH_CREATIVE_PREFIX)
                passthrough.startsWith(PASSTHROUGH_CAMPAIGN_PREFIX) ->
                    campaign = passthrough.removePrefix(PASSTHROUGH_CAMPAIGN_PREFIX)
                passthrough.startsWith(PASSTHROUGH_SOURCE_PREFIX) ->
                    source = passthrough.removePrefix(PASSTHROUGH_SOURCE_PREFIX)
            }
        }

        return ParsedAttribution(campaign, campaignId, source, creative)
    }

    /** Returns the first value among [keys] that is a string, or null when there is none. */
    private fun Map<String, Any>.stringValue(vararg keys: String): String? =
        keys.firstNotNullOfOrNull { this[it] as? String }

    private data class Snapshot(
        val campaign: String?,
        val campaignId: String?,
        val source: String?,
        val creative: String?,
        val rawData: String?,
    ) {
        /**
         * An empty campaign name also falls back; with campaign "" and ID "123" this gives "123".
         */
        val campaignOrId: String get() = campaign.orEmpty().ifEmpty { campaignId.orEmpty() }

        companion object {
            val EMPTY = Snapshot(null, null, null, null, null)
        }
    }

    private fun update(
        campaign: String?,
        campaignId: String?,
        source: String?,
        creative: String?,
        rawData: String?,
    ): Snapshot {
        val updated = Snapshot(campaign, campaignId, source, creative, rawData)
        // The swap, the write and the comparison run under one lock, so each writer compares
        // against the snapshot it actually replaced.
        val changed = synchronized(writeLock) {
            val previous = snapshot
            // The snapshot is replaced before persisting, and a persistence failure is only
            // logged, so the in-memory values and the change event still follow the new data.
            snapshot = updated
            // Null or empty raw data deletes the key instead of storing an empty string, so a
            // reset leaves nothing to reload.
            when (val result = if (rawData.isNullOrEmpty()) {
                store.deleteKey(RAW_DATA_KEY)
            } else {
                store.setString(RAW_DATA_KEY, rawData)
            }) {
                is Outcome.Success -> Unit
                is Outcome.Failure ->
                    PlatformSingularLog.error("Failed to persist the attribution data: ${result.error.message}")
            }
            // Raise the change event only when the new snapshot differs from the previous one.
            updated != previous
        }
        // Equality covers every field including rawData, so the same campaign, source and creative
        // with different raw JSON still counts as a change.
        if (changed) {
            PlatformSingularLog.debug("Attribution data changed, raising the change event")
            // The change may originate on a non-main thread, so delivery is moved to the main thread.
            mainThreadDispatcher { changedEmitter.emit(Unit) }
        } else {
            PlatformSingularLog.debug("Attribution data unchanged, skipping the change event")
        }
        return updated
    }

    companion object {
        /** Key the raw attribution data is persisted under in the key-value storage. */
        const val RAW_DATA_KEY = "SINGULAR_ATTRIBUTION_RAW_DATA"

        private const val PASSTHROUGH_CAMPAIGN_PREFIX = "campaign_"
        private const val PASSTHROUGH_CREATIVE_PREFIX = "creative_"
        private const val PASSTHROUGH_SOURCE_PREFIX = "source_"

        /**
         * Runs [work] on the main thread, posting it there when the caller is on another thread.
         */
        fun dispatchToMain(work: () -> Unit) {
            // On the main thread the work runs synchronously, so listeners are notified before
            // update returns.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                work()
            } else {
                Handler(Looper.getMainLooper()).post(work)
            }
        }

        /** Serializes the map to a JSON string with keys sorted, so equal maps produce equal strings. */
        private fun stableJson(attribution: Map<String, Any>): String =
            JSONObject().apply {
                for (key in attribution.keys.sorted()) put(key, attribution[key])
            }.toString()

        /**
         * Nested objects, arrays and JSON nulls come through as their JSONObject values;
         * stringValue later ignores them because they are not Strings.
         */
        private fun JSONObject.toAttributionMap(): Map<String, Any> =
            keys().asSequence().associateWith { key -> get(key) }
    }

    /** Parses raw attribution JSON loaded from storage and adopts it as the current snapshot. */
    private fun parseStored(rawJson: String) {
        // Unlike forceRawData, an unreadable stored value is reported to analytics as a failure.
        val attribution = runCatching { JSONObject(rawJson).toAttributionMap() }.getOrNull()
        if (attribution == null) {
            val error = IllegalArgumentException("The stored attribution data is not a JSON object.")
            PlatformSingularLog.error("Error parsing stored attribution data.", error)
            analytics.sendAttributionFailedEvent(error, "parsing_stored_data")
            return
        }

        val parsed = parse(attribution)

        // Set directly rather than through update: nothing is persisted, no event is raised, and
        // the stored string is kept as read without re-serializing.
        synchronized(writeLock) {
            snapshot = Snapshot(parsed.campaign, parsed.campaignId, parsed.source, parsed.creative, rawJson)
        }

        PlatformSingularLog.info(
            "Loaded stored attribution data for campaign $campaign (id $campaignId) from source $source with creative $creative",
        )
    }
}
