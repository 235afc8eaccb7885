package com.beltatia.platform.services.reference

import com.beltatia.platform.api.Event
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.utilities.filestorage.FileStorageFailure
import com.beltatia.platform.utilities.keyvaluestorage.KeyValueStorageFailure

/**
 * The Reference service's surface, as [ReferenceService] implements it (written from its overrides;
 * the interface itself exists nowhere in the tree).
 */
interface Reference {
    val tenantId: String
    val randomString: String
    val fixedString: String
    val mutableValue: Int
    val valueChanged: Event<Int>

    val boolValue: Boolean
    val intValue: Int
    val longValue: Long
    val doubleValue: Double
    val floatValue: Float
    val stringArray: List<String>
    val intArray: IntArray
    val longArray: LongArray
    val doubleArray: DoubleArray
    val floatArray: FloatArray
    val boolArray: BooleanArray
    val stringValue: String

    fun setBool(value: Boolean)
    fun setInt(value: Int)
    fun setLong(value: Long)
    fun setDouble(value: Double)
    fun setFloat(value: Float)
    fun setString(value: String)
    fun setStringArray(value: List<String>)
    fun setIntArray(value: IntArray)
    fun setLongArray(value: LongArray)
    fun setDoubleArray(value: DoubleArray)
    fun setFloatArray(value: FloatArray)
    fun setBoolArray(value: BooleanArray)

    /** Loads the on-disk state, deriving and saving it when there is none. */
    fun initialize(): Outcome<Unit, FileStorageFailure>

    /** Adds one to the persisted counter and emits [valueChanged]. */
    fun increaseMutableValue(): Outcome<Unit, KeyValueStorageFailure>

    /** Queues [value]; its completion runs on the next [flushEchoes]. */
    fun echo(value: String, completion: (Outcome<String, ReferenceEchoFailure>) -> Unit)

    fun flushEchoes()

    /** The stored record, or null before initialization / after [clear]. */
    val record: ReferenceRecord?

    fun regenerateRecord(): Outcome<ReferenceRecord, FileStorageFailure>

    fun hasStoredState(): Boolean

    fun clear(): Outcome<Unit, FileStorageFailure>
}
