package com.beltatia.platform.services.reference

import com.beltatia.platform.utilities.dateprovider.DateProvider
import com.beltatia.platform.utilities.filestorage.FileStorage
import com.beltatia.platform.utilities.idprovider.IdProvider
import com.beltatia.platform.utilities.keyvaluestorage.KeyValueStorage

/** The stored identity of a [Reference]: an id and the Unix time (seconds) it was stamped at. */
data class ReferenceRecord(
    val id: String = "",
    val unixSeconds: Long = 0L,
)

/** Options of a [ReferenceService]. */
data class ReferenceOptions(
    /** The counter value used when none is persisted. */
    val initialValue: Int = 0,
)

/** What a [ReferenceService] is built from. */
class ReferenceDependencies(
    val name: String,
    val fileStore: FileStorage,
    val store: KeyValueStorage,
    val idProvider: IdProvider,
    val dateProvider: DateProvider,
)

/** The failure an echo completes with when its value is blank. */
data class ReferenceEchoFailure(val message: String)
