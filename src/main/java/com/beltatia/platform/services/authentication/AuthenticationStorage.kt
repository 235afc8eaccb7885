/*
 * Supplies the Gson instance and the file stores that persist player accounts. The Gson registers
 * custom type adapters for PlayerAccount and PlayerAccountData, and every store built here is
 * given that Gson. As a result, accounts written and read through these stores share one
 * serialized form.
 */
package com.beltatia.platform.services.authentication

import android.content.Context
import androidx.annotation.RestrictTo
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.PlatformEnvironment
import com.beltatia.platform.api.PlatformService
import com.beltatia.platform.services.identification.IdentificationImpl
import com.beltatia.platform.utilities.filestorage.FileStorage
import com.beltatia.platform.utilities.filestorage.JsonFileStorage

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
object AuthenticationStorage {

    val accountGson: Gson =
        GsonBuilder()
            .registerTypeAdapter(PlayerAccount::class.java, PlayerAccountTypeAdapter())
            .registerTypeAdapter(PlayerAccountData::class.java, PlayerAccountDataTypeAdapter())
            .create()

    /**
     * Each store is scoped by the AUTHENTICATION service together with the tenant id.
     */
    fun makeAccountStore(context: Context, tenantId: String): FileStorage =
        JsonFileStorage(
            context,
            PlatformService.AUTHENTICATION,
            tenantId,
            accountGson,
        )

    /**
     * Derives the tenant id from the project and environment through IdentificationImpl.tenantKey,
     * so both overloads reach the same store when given a matching tenant.
     */
    fun makeAccountStore(context: Context, projectId: String, environment: PlatformEnvironment): FileStorage =
        makeAccountStore(context, IdentificationImpl.tenantKey(projectId, environment))

}
