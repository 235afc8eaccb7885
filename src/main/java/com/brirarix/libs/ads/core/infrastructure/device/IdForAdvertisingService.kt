/*
 * Supplies the advertising ID, which may be null when unavailable.
 */
package com.brirarix.libs.ads.core.infrastructure.device

interface IdForAdvertisingService {
    fun getIdfa(): String?
}
