/*
 * Maps each orientation to the string value it is identified by.
 */
package com.brirarix.libs.ads.core.domain

enum class Orientation(val orientation: String) {
    Portrait("portrait"),
    Landscape("landscape"),
    Invalid("ORIENTATION_INVALID")
}
