/*
 * Chooses whether getStackTrace keeps a whole trace or only a prefix.
 */
package com.brirarix.libs.ads.core.utils

sealed class StackTraceLines {
    class Until(val line: Int) : StackTraceLines()
    object All : StackTraceLines()
}
