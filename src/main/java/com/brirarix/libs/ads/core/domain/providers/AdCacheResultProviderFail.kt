/*
 * Marks a cache attempt the provider failed. Success is always false, and the reason can come with
 * a cause.
 */
package com.brirarix.libs.ads.core.domain.providers

class AdCacheResultProviderFail : AdCacheResult {
    constructor(reason: String) : super(success = false, reason = reason)
    constructor(reason: String, throwable: Throwable) : super(
        success = false,
        reason = reason,
        throwable = throwable
    )

}
