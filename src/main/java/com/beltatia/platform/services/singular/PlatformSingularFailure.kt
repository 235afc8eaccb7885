/*
 * Lists the ways a platform Singular call can fail.
 */
package com.beltatia.platform.services.singular

enum class PlatformSingularFailure {
    ALREADY_INITIALIZED,
}
