/*
 * Maps each account id to its own ProviderStorage, backed by one shared FileStorage. Each
 * account's value lives under a name formed from the account id plus a fixed suffix. makeStore
 * builds the JSON-backed store for the account recovery service and a tenant.
 */
package com.beltatia.platform.services.accountrecovery

import android.content.Context
import com.beltatia.platform.api.PlatformService
import com.beltatia.platform.utilities.filestorage.FileStorage
import com.beltatia.platform.utilities.filestorage.JsonFileStorage

/**
 * Hands out per-account storage for the dummy provider value.
 */
internal class AccountRecoveryProviderStorage(
    private val store: FileStorage,
) : ProviderStorageProvider {
    /**
     * Each call builds a new ProviderStorage, but the same account id always resolves to the same
     * value name.
     */
    override fun providerStorage(accountId: String): ProviderStorage =
        ProviderStorage(accountId, ProviderFile(store, dummyProviderValueName(accountId)))

    internal companion object {
        const val DUMMY_PROVIDER_FILE_NAME = "platform_dummy_provider"

        /** The per account dummy provider value name. */
        fun dummyProviderValueName(accountId: String): String =
            "${accountId}_$DUMMY_PROVIDER_FILE_NAME"

        fun makeStore(context: Context, tenantId: String): FileStorage =
            JsonFileStorage(context, PlatformService.ACCOUNT_RECOVERY, tenantId)
    }
}
