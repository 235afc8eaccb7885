package com.beltatia.platform.utilities.idprovider

import java.util.UUID

/**
 * Generates identifiers from [UUID.randomUUID]. Each call is an independent random id with the
 * canonical "8-4-4-4-12" form.
 */
class GuidIdProvider : IdProvider {
    override fun generateId(): String {
        return UUID.randomUUID().toString()
    }
}
