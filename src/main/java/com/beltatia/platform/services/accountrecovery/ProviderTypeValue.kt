package com.beltatia.platform.services.accountrecovery

import com.beltatia.platform.api.accountrecovery.ProviderType

/**
 * Holds raw values with no matching type, such as OR-combined lists; type is then null.
 */
@JvmInline
internal value class ProviderTypeValue(val rawValue: Int) {

    constructor(type: ProviderType) : this(ProviderTypes.rawValueOf(type))

    /** The provider type for [rawValue], or `null` if unknown. */
    val type: ProviderType?
        get() = ProviderTypes.typeOf(rawValue)
}
