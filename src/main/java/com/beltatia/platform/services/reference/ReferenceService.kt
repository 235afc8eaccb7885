package com.beltatia.platform.services.reference

import com.beltatia.platform.api.Event
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.utilities.event.EventEmitter
import com.beltatia.platform.utilities.filestorage.FileStorageFailure
import com.beltatia.platform.utilities.keyvaluestorage.KeyValueStorageFailure
import java.util.UUID

/**
 * The Reference service: the implementation behind [Reference].
 *
 * It covers:
 *  - file-backed state with save-on-read-miss ([initialize]);
 *  - persisted key/value state ([mutableValue]);
 *  - deferred completions ([flushEchoes]);
 *  - a fully replacing regeneration ([regenerateRecord]);
 *  - reactive state ([valueChanged]).
 */
class ReferenceService(
    private val dependencies: ReferenceDependencies,
    private val options: ReferenceOptions = ReferenceOptions(),
) : Reference {

    // --- Read-only state, fixed at creation --------------------------------

    override val tenantId: String = dependencies.name

    /** Set once, reused for the life of the instance. */
    override val randomString: String = UUID.randomUUID().toString()

    // --- Mutable state ------------------------------------------------------

    /** The derived string of the state that lives on disk. */
    override var fixedString: String = ""
        private set

    /** The persisted counter. */
    override var mutableValue: Int = 0
        private set

    // --- Event state --------------------------------------------------------

    private val valueChangedEmitter = EventEmitter<Int>()
    override val valueChanged: Event<Int>
        get() = valueChangedEmitter.event

    // --- Deferred completions -----------------------------------------------
    //
    // An echo's completion is held until [flushEchoes] runs.
    private val pendingEchoes = mutableListOf<PendingEcho>()

    private data class PendingEcho(
        val value: String,
        val completion: (Outcome<String, ReferenceEchoFailure>) -> Unit,
    )

    // --- The template surface ------------------------------------------------

    override var boolValue: Boolean = false
        private set

    override var intValue: Int = 0
        private set

    override var longValue: Long = 0L
        private set

    override var doubleValue: Double = 0.0
        private set

    override var floatValue: Float = 0f
        private set

    override var stringArray: List<String> = emptyList()
        private set

    override var intArray: IntArray = IntArray(0)
        private set

    override var longArray: LongArray = LongArray(0)
        private set

    override var doubleArray: DoubleArray = DoubleArray(0)
        private set

    override var floatArray: FloatArray = FloatArray(0)
        private set

    override var boolArray: BooleanArray = BooleanArray(0)
        private set

    override var stringValue: String = ""
        private set

    override fun setBool(value: Boolean) { boolValue = value }

    override fun setInt(value: Int) { intValue = value }

    override fun setLong(value: Long) { longValue = value }

    override fun setDouble(value: Double) { doubleValue = value }

    override fun setFloat(value: Float) { floatValue = value }

    override fun setString(value: String) { stringValue = value }

    override fun setStringArray(value: List<String>) { stringArray = value }

    override fun setIntArray(value: IntArray) { intArray = value }

    override fun setLongArray(value: LongArray) { longArray = value }

    override fun setDoubleArray(value: DoubleArray) { doubleArray = value }

    override fun setFloatArray(value: FloatArray) { floatArray = value }

    override fun setBoolArray(value: BooleanArray) { boolArray = value }

    // --- File-backed state ----------------------------------------------------

    override fun initialize(): Outcome<Unit, FileStorageFailure> {
        // Load the on-disk state, deriving and saving it when there is none or
        // its fixedString is blank. A load miss is not a failure to surface: the
        // derived value is saved, so the next run loads it back.
        val existing = when (val loaded = dependencies.fileStore.load(STATE_FILE, ReferenceState::class.java)) {
            is Outcome.Success -> loaded.value
            is Outcome.Failure -> {
                // A load failure is not dropped here; it is logged with the underlying cause.
                ReferenceLog.w("Failed to read the saved state; deriving it again.", loaded.error.cause)
                // A load failure is handled like a missing file, so the derived state below is
                // saved over the unreadable one.
                null
            }
        }

        // A blank fixedString counts as no state: the stored record is dropped and a new one is
        // stamped along with the derived string.
        if (existing != null && existing.fixedString.isNotBlank()) {
            fixedString = existing.fixedString
            record = existing.record
        } else {
            // For a name of "main" this derives "reference:main", with a fresh id and the current
            // Unix time in seconds.
            val derived = ReferenceState(
                fixedString = "reference:${dependencies.name}",
                record = ReferenceRecord(dependencies.idProvider.generateId(), dependencies.dateProvider.nowUnixSeconds),
            )
            // The fields are set only after the save succeeds; on failure they keep their current
            // values ("" and null before the first initialization).
            when (val saved = dependencies.fileStore.save(STATE_FILE, derived)) {
                is Outcome.Success -> Unit
                is Outcome.Failure -> return saved
            }
            fixedString = derived.fixedString
            record = derived.record
        }

        // The persisted counter has its own default-on-miss read: absent means
        // the initial value is used, without being written back.
        mutableValue = if (!dependencies.store.hasKey(VALUE_KEY)) {
            options.initialValue
        } else {
            when (val read = dependencies.store.getInt(VALUE_KEY, default = options.initialValue)) {
                is Outcome.Success -> read.value
                // An unreadable counter is not dropped silently: it is logged, and the
                // initial value is used.
                is Outcome.Failure -> {
                    ReferenceLog.w("Failed to read the persisted counter; using the initial value.", read.error.cause)
                    options.initialValue
                }
            }
        }
        return Outcome.Success(Unit)
    }

    // --- Persisted key/value state ---------------------------------------------

    override fun increaseMutableValue(): Outcome<Unit, KeyValueStorageFailure> {
        // At Int.MAX_VALUE this wraps to Int.MIN_VALUE.
        val incremented = mutableValue + 1

        // Write to the store first; a failure leaves the value untouched and is
        // surfaced to the caller.
        when (val saved = dependencies.store.setInt(VALUE_KEY, incremented)) {
            is Outcome.Success -> Unit
            is Outcome.Failure -> return saved
        }

        // The field is assigned before emitting, so listeners that read mutableValue see the new
        // value.
        mutableValue = incremented
        // Events emit through the emitter, never the view.
        valueChangedEmitter.emit(incremented)
        return Outcome.Success(Unit)
    }

    // --- Deferred completion ----------------------------------------------------

    override fun echo(value: String, completion: (Outcome<String, ReferenceEchoFailure>) -> Unit) {
        // Captured now, not at flush time. Held until flushEchoes runs.
        pendingEchoes.add(PendingEcho(value, completion))
    }

    override fun flushEchoes() {
        // The queue is copied and cleared before any completion runs, so a completion that calls
        // echo again is queued for the next flush instead of changing the list being iterated.
        val ready = pendingEchoes.toList().also { pendingEchoes.clear() }
        for (pending in ready) {
            // The blank check happens at flush time, not in echo; a value of "  " completes with a
            // failure, while "a" completes with Success("a").
            if (pending.value.isBlank()) {
                pending.completion(Outcome.Failure(ReferenceEchoFailure("An echo needs a non-blank value.")))
            } else {
                pending.completion(Outcome.Success(pending.value))
            }
        }
    }

    // --- Stored identity -------------------------------------------------------

    override var record: ReferenceRecord? = null
        private set

    override fun regenerateRecord(): Outcome<ReferenceRecord, FileStorageFailure> {
        // A fully replacing mutation: derive a new fixedString, stamp a new
        // record, and save once. No existing value is merged in.
        val record = ReferenceRecord(dependencies.idProvider.generateId(), dependencies.dateProvider.nowUnixSeconds)
        val updated = ReferenceState(
            fixedString = "reference:${dependencies.name}",
            record = record,
        )
        // Saving comes before the in-memory update, so a failed save leaves both fixedString and
        // record as they were.
        when (val saved = dependencies.fileStore.save(STATE_FILE, updated)) {
            is Outcome.Success -> Unit
            is Outcome.Failure -> return saved          // the record is left unchanged
        }
        fixedString = updated.fixedString
        this.record = record
        return Outcome.Success(record)
    }

    /**
     * This loads and decodes the whole file; a successful load of null counts as no state.
     */
    override fun hasStoredState(): Boolean =
        when (val loaded = dependencies.fileStore.load(STATE_FILE, ReferenceState::class.java)) {
            is Outcome.Success -> loaded.value != null
            // A corrupt or undecodable file is not a present state.
            is Outcome.Failure -> false
        }

    override fun clear(): Outcome<Unit, FileStorageFailure> {
        // Remove the stored state file and the persisted keys.
        when (val outcome = dependencies.fileStore.delete(STATE_FILE)) {
            is Outcome.Success -> Unit
            is Outcome.Failure -> return outcome
        }
        // The file is already deleted when this runs; if clearing the keys fails, the in-memory
        // state is not reset, and the key/value error's message and cause are returned as a
        // FileStorageFailure.
        when (val outcome = dependencies.store.clearKeys()) {
            is Outcome.Success -> Unit
            is Outcome.Failure -> return Outcome.Failure(
                FileStorageFailure(outcome.error.message, outcome.error.cause),
            )
        }

        // Return the in-memory logical state to its defaults.
        fixedString = ""
        record = null
        mutableValue = options.initialValue
        return Outcome.Success(Unit)
    }

    /**
     * The same file name and key are used by load, save and delete; renaming either makes
     * previously saved data unreachable.
     */
    private companion object {
        /** Key of the persisted counter in the key/value store. */
        const val VALUE_KEY = "reference.value"

        /** Name of the file holding the [ReferenceState]. */
        const val STATE_FILE = "state"
    }
}
