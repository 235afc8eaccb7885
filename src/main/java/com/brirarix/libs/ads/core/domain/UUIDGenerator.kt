/*
 * Supplies a new id string on each call to next.
 */
package com.brirarix.libs.ads.core.domain

interface UUIDGenerator {
    fun next(): String
}
