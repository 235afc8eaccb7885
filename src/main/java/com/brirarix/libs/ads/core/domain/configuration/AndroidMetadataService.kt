/*
 * Reads the app's manifest metadata bundle once at construction; lookups return null for unknown
 * keys or when the app declares no metadata.
 */
package com.brirarix.libs.ads.core.domain.configuration

import android.content.Context
import android.content.pm.PackageManager

class AndroidMetadataService(context: Context) : MetadataService {

    private val metadata = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        .metaData

    override fun getValueFromKey(key: String): Any? = metadata?.get(key)
}
