package com.beltatia.platform.services.accountrecovery

import com.beltatia.platform.api.accountrecovery.LoginProvider
import com.beltatia.platform.api.accountrecovery.ProviderCredential
import com.beltatia.platform.api.accountrecovery.ProviderType
import java.util.concurrent.ConcurrentHashMap

/**
 * A registry of the [LoginProviding] instances registered per [ProviderType].
 */
internal class ProviderRegistry {

    /**
     * Values lose their credential type here; provider(key) casts it back unchecked, relying on
     * register storing each provider with a key of the same credential type.
     */
    private val providers = ConcurrentHashMap<ProviderType, LoginProviding<*>>()

    /**
     * Returns all registered providers, ordered by their raw type value.
     */
    fun getAll(): List<Pair<ProviderType, LoginProviding<*>>> = ProviderTypes.all()
        .mapNotNull { type ->
            val provider = providers[type] ?: return@mapNotNull null
            // Order comes from ProviderTypes.all(), not insertion order; types with no
            // registration are skipped.
            type to provider
        }

    /**
     * Registered types, ordered by their raw type value.
     */
    fun getRegisteredTypes(): List<ProviderType> = getAll().map { it.first }

    /** Returns the provider registered for [type], or `null` if none is present. */
    fun provider(type: ProviderType): LoginProviding<*>? = providers[type]

    /**
     * Registers [provider] under [key]. A later registration with the same [key]'s type overrides
     * any earlier one.
     */
    fun <C : ProviderCredential> register(
        provider: LoginProviding<C>,
        key: LoginProvider<out C>,
    ) {
        // Replaces any earlier provider for this type, whatever its credential type.
        providers[key.type] = provider
    }

    /** Returns the provider registered for [key]'s [LoginProvider.type] with [key]'s credential type. */
    @Suppress("UNCHECKED_CAST")
    fun <C : ProviderCredential> provider(key: LoginProvider<out C>): LoginProviding<C>? = providers[key.type] as LoginProviding<C>?
}
