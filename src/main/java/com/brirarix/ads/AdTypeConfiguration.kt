/*
 * Wraps a single flag saying whether one ad type is enabled.
 */
package com.brirarix.ads

data class AdTypeConfiguration(val active: Boolean) {
    fun isActive(): Boolean = active
}
