/*
 * Small value conversions used across the code: lenient Int parsing, UUID strings, Base64 and
 * uppercase hex encoding, MD5 digests, and rounding of byte counts and fractions.
 */
package io.adn.sdk.internal.common.utils

import android.util.Base64
import java.security.MessageDigest
import java.util.UUID
import org.json.JSONObject

internal const val SECOND_MILLIS = 1000L

/**
 * Only an Int or a numeric String converts; a Long, a Double or unparsable text gives null.
 */
internal fun Any?.asIntOrNull(): Int? =
    when (this) {
        is Int -> this
        is String -> this.toIntOrNull()
        else -> null
    }

internal fun randomUUID() = UUID.randomUUID().toString()

internal fun JSONObject.toBase64() = Base64.encodeToString(this.toString().toByteArray(), Base64.NO_WRAP)

private val hexDigits: CharArray = charArrayOf(
    '0', '1', '2', '3', '4', '5', '6', '7',
    '8', '9', 'A', 'B', 'C', 'D', 'E', 'F',
)

internal fun ByteArray.toHex(): String =
    buildString {
        for (i in 0..this@toHex.size - 1) {
            // Masking with 0xFF undoes sign extension, so byte -1 becomes 255 and prints as FF.
            val byte = this@toHex[i].toInt() and 0xFF
            append(hexDigits[byte ushr 4])
            append(hexDigits[byte and 0x0F])
        }
    }

internal fun String.toMD5(): String =
    MessageDigest
        .getInstance("MD5")
        .apply { update(this@toMD5.toByteArray()) }
        .digest()
        .toHex()

/**
 * Rounds to two decimals: 1,000,000 bytes is 0.9537 MiB, so 95.37 rounds to 95 and the result is
 * 0.95.
 */
internal fun Long.toMegabytes(): Double =
    Math.rint(toDouble() / (1024.0 * 1024.0) * 100.0) / 100.0

/**
 * 0.456f gives 45.6, which rounds to 46.
 */
internal fun Float.toPercentage(): Int = Math.rint(this * 100.0).toInt()

internal fun Boolean.toInt() = if (this) 1 else 0

internal fun ByteArray.toBase64(): String = Base64.encodeToString(this, Base64.NO_WRAP)
