/*
 * Supplies fresh identifiers by delegating each call to the randomUUIDv4 string helper.
 */
package com.brirarix.libs.ads.core.infrastructure

import com.brirarix.libs.ads.core.domain.UUIDGenerator
import com.brirarix.libs.ads.core.utils.randomUUIDv4

class DefaultUUIDGenerator : UUIDGenerator {
    override fun next(): String = String.randomUUIDv4()
}
