package com.beltatia.platform.services.notifications

/**
 * Writes JSON string literals the way Newtonsoft.Json does by default: the quote, the backslash and
 * the control characters are escaped, everything else is written as it is.
 */
internal object NewtonsoftJson {
    fun appendString(builder: StringBuilder, value: String?) {
        if (value == null) {
            builder.append("null")
            return
        }
        builder.append('"')
        for (c in value) {
            when (c) {
                '"' -> builder.append("\\\"")
                '\\' -> builder.append("\\\\")
                '\n' -> builder.append("\\n")
                '\r' -> builder.append("\\r")
                '\t' -> builder.append("\\t")
                '\b' -> builder.append("\\b")
                '\u000C' -> builder.append("\\f")
                else -> if (c < ' ' || c == '\u0085' || c == '\u2028' || c == '\u2029') {
                    builder.append(String.format("\\u%04x", c.code))
                } else {
                    builder.append(c)
                }
            }
        }
        builder.append('"')
    }

    /** Appends [value] as a JSON string literal to this builder. */
    @JvmName("appendStringTo")
    fun StringBuilder.appendString(value: String?) = appendString(this, value)
}
