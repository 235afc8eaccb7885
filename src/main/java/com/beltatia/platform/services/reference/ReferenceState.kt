package com.beltatia.platform.services.reference

/**
 * The half of the [ReferenceService] state that lives on disk.
 *
 * It groups the two values the service loads and saves together.
 */
internal data class ReferenceState(
    /** A derived string; a blank one is derived again on initialization. */
    val fixedString: String = "",

    /** The stored sub-struct that the regeneration mutation replaces. */
    val record: ReferenceRecord = ReferenceRecord(),
)
