package com.beltatia.platform.services.accountrecovery

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.utilities.filestorage.FileStorage
import com.beltatia.platform.utilities.filestorage.FileStorageFailure

/** One provider session file of the account recovery store. */
class ProviderFile(
    private val store: FileStorage,
    private val name: String,
) {
    /** The stored session, or null when none is stored. */
    fun read(): Outcome<ProviderSession?, FileStorageFailure> = store.load(name, ProviderSession::class.java)

    fun write(session: ProviderSession): Outcome<Unit, FileStorageFailure> = store.save(name, session)

    fun delete(): Outcome<Unit, FileStorageFailure> = store.delete(name)
}

/** The provider files of one account. */
class ProviderStorage(
    val accountId: String,
    val dummyProviderPersistence: ProviderFile,
)

/** Gives the provider files of an account. */
interface ProviderStorageProvider {
    fun providerStorage(accountId: String): ProviderStorage
}

/** A provider type number that does not fit in an Int. */
class ProviderTypeOverflowException(val value: String) :
    NumberFormatException("The provider type '$value' does not fit in an Int.")

/** A provider that could not give the extra fields of a request. */
data class ProviderRequestFieldFailure(val message: String)
