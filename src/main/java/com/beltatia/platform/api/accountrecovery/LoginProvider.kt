package com.beltatia.platform.api.accountrecovery

/**
 * Login provider descriptor, identified by its [type].
 */
public sealed class LoginProvider<out C : ProviderCredential>(val type: ProviderType) {

    /** Provider of type [ProviderType.DUMMY]. */
    public object Dummy : LoginProvider<BasicProviderCredential>(ProviderType.DUMMY)

    /**
     * Provider described only by its [ProviderType].
     */
    public class Unpublished<out C : ProviderCredential>(type: ProviderType) : LoginProvider<C>(type)

    /**
     * Equality depends only on type, so Dummy equals Unpublished(DUMMY), whatever the type
     * argument, which is erased at runtime.
     */
    override fun equals(other: Any?): Boolean =
        other is LoginProvider<*> && other.type == type

    override fun hashCode(): Int = type.hashCode()

    override fun toString(): String = "LoginProvider($type)"
}
