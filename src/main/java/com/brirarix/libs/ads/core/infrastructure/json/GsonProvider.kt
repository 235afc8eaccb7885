/*
 * Holds one shared Gson with default settings, created on first access.
 */
package com.brirarix.libs.ads.core.infrastructure.json

import com.google.gson.Gson

object GsonProvider {
    val gsonInstance = Gson()
}
