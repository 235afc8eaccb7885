package com.brirarix.libs.ads.core.domain.configuration

/** Reads values the app declares in its manifest metadata. */
interface MetadataService {
    fun getValueFromKey(key: String): Any?
}
