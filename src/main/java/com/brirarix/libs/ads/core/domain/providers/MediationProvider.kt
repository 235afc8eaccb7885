/*
 * Checks the given provider version map and may throw InconsistentAdaptersException.
 */
package com.brirarix.libs.ads.core.domain.providers

import com.brirarix.libs.ads.core.domain.exceptions.InconsistentAdaptersException

interface MediationProvider {

    @Throws(InconsistentAdaptersException::class)
    fun validateAdapterVersions(providersVersion: Map<String, String>)
}
