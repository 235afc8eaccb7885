/*
 * Helpers that render a Throwable's printed stack trace, whole or cut to a prefix chosen by
 * StackTraceLines, make a random UUID string, and make a name-based UUID from a string's bytes.
 */
package com.brirarix.libs.ads.core.utils

import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.util.UUID

@Throws(IOException::class)
fun Throwable.getStackTrace(lines: StackTraceLines): String {
    val stringWriter = StringWriter()
    printStackTrace(PrintWriter(stringWriter))

    var stackTrace = stringWriter.toString()
    stringWriter.close()
    // Until(n) splits on newlines and keeps the first n+1 lines, which are the first line plus n
    // more; Until(2) keeps three lines. n must be at least 0, because take(0) leaves an empty list
    // and reduce then throws.
    when (lines) {
        is StackTraceLines.All -> Unit
        is StackTraceLines.Until -> stackTrace = stackTrace.split("\n")
            .take(lines.line + 1)
            .reduce { acc, s -> "$acc\n$s" }
    }
    return stackTrace
}

internal fun String.Companion.randomUUIDv4(): String = UUID.randomUUID().toString()

/**
 * Convert a String to UUID v3
 */
internal fun String.toUUIDv3(): String =
    UUID.nameUUIDFromBytes(
        this.toByteArray()
    ).toString()
