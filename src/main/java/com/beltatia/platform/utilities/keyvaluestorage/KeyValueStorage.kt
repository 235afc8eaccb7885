package com.beltatia.platform.utilities.keyvaluestorage

import com.beltatia.platform.api.Outcome

/**
 * A typed key-value persistent storage surface for the platform.
 *
 * Wrong-typed reads and failed commits are reported as failures.
 */
interface KeyValueStorage {
    /** Stores an [Int] at the provided [key]. */
    fun setInt(key: String, value: Int): Outcome<Unit, KeyValueStorageFailure>

    /** Reads a stored [Int] at the provided [key]. */
    fun getInt(key: String, default: Int): Outcome<Int, KeyValueStorageFailure>

    /** Stores a [Long] at the provided [key]. */
    fun setLong(key: String, value: Long): Outcome<Unit, KeyValueStorageFailure>

    /** Reads a stored [Long] at the provided [key]. */
    fun getLong(key: String, default: Long): Outcome<Long, KeyValueStorageFailure>

    /** Stores a [String] at the provided [key]. */
    fun setString(key: String, value: String): Outcome<Unit, KeyValueStorageFailure>

    /** Reads a stored [String] at the provided [key], or `null` if absent. */
    fun getString(key: String): Outcome<String?, KeyValueStorageFailure>

    /** Stores a [Set] of [String]s at the provided [key]. */
    fun setStringSet(key: String, value: Set<String>): Outcome<Unit, KeyValueStorageFailure>

    /** Reads a stored [Set] of [String]s at the provided [key], or `null` if absent. */
    fun getStringSet(key: String): Outcome<Set<String>?, KeyValueStorageFailure>

    /** Removes the value stored at the provided [key]. */
    fun deleteKey(key: String): Outcome<Unit, KeyValueStorageFailure>

    /** Removes every value held by the storage. */
    fun clearKeys(): Outcome<Unit, KeyValueStorageFailure>

    /** Returns `true` if a value is held at the provided [key]. */
    fun hasKey(key: String): Boolean
}
