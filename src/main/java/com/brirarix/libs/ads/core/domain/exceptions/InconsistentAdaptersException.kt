package com.brirarix.libs.ads.core.domain.exceptions

/**
 * A mediation provider's bundled adapters differ from the versions the server expects, by adapter
 * name. It is a checked exception so Java callers must handle it.
 */
class InconsistentAdaptersException(
    val providerId: String,
    val inconsistentVersions: Map<String, AdapterVersions>
) : Exception("Inconsistent adapter versions for $providerId: $inconsistentVersions")
