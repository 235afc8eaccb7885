/*
 * Marks a cache attempt that failed by timing out.
 */
package com.brirarix.libs.ads.core.domain.providers

class AdCacheResultTimeoutFail(reason: String) : AdCacheResult(success = false, reason = reason)
