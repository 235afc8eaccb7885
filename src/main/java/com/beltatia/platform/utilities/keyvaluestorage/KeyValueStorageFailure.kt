package com.beltatia.platform.utilities.keyvaluestorage

/** A key-value storage read or write that failed. */
data class KeyValueStorageFailure(
    val message: String,
    val cause: Throwable? = null,
)
