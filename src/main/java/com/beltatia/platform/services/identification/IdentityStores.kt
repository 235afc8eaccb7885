/*
 * Gives other platform modules two entry points into identification storage for a given context,
 * project and environment: building the file-backed store and checking whether an identity has
 * already been saved. Both pass their arguments straight to IdentificationDependencies, so nothing
 * here keeps state between calls.
 */
package com.beltatia.platform.services.identification

import android.content.Context

import androidx.annotation.RestrictTo

import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.PlatformEnvironment
import com.beltatia.platform.utilities.filestorage.FileStorage

/** Identification store construction and persisted-identity checks. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
public object IdentityStores {
    internal const val STATE_FILE: String = "state"

    /**
     * Each call goes through to IdentificationDependencies.makeStore again, so whether stores are
     * shared between calls is decided there.
     */
    public fun makeStore(
        context: Context,
        projectId: String,
        environment: PlatformEnvironment,
    ): FileStorage =
        IdentificationDependencies.makeStore(context, projectId, environment)

    /**
     * Synchronous check whether an identity has already been persisted for this project and environment.
     */
    public fun hasPersistedIdentity(
        context: Context,
        projectId: String,
        environment: PlatformEnvironment,
    ): Boolean =
        IdentificationImpl(IdentificationDependencies(context, projectId, environment)).hasPersistedIdentity()
}
