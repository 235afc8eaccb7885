package com.beltatia.platform.utilities.hashing

import java.security.MessageDigest

object Sha256 {
    fun uppercaseHex(text: String): String {
        val digest = MessageDigest.getInstance(ALGORITHM)
        val bytes = digest.digest(text.toByteArray(Charsets.UTF_8))
        val builder = StringBuilder(bytes.size * 2)
        for (byte in bytes) {
            // mask each nibble to 0-15 before picking its hex digit
            builder.append(HEX_DIGITS[(byte.toInt() shr NIBBLE_BITS) and NIBBLE_MASK])
            builder.append(HEX_DIGITS[(byte.toInt()) and NIBBLE_MASK])
        }
        // uppercase A-F
        return builder.toString()
    }

    // encoding Constants
    private const val ALGORITHM: String = "SHA-256"
    private const val NIBBLE_BITS: Int = 4 // shift to the high 4 bits of a byte
    private const val NIBBLE_MASK: Int = 0x0F // low 4 bits of a byte
    private const val HEX_DIGITS: String = "0123456789ABCDEF"
}
