package com.brirarix.libs.ads.core.infrastructure.log

/** Writes the logger's lines to an output; an error line carries the throwable's stack trace. */
class AdsLog(private val output: Output = AndroidOutput()) {
    fun d(tag: String, message: String) = output.d(tag, message)
    fun i(tag: String, message: String) = output.i(tag, message)
    fun w(tag: String, message: String) = output.w(tag, message)
    fun e(tag: String, message: String, error: Throwable? = null) =
        output.e(tag, if (error == null) message else message + "\n" + android.util.Log.getStackTraceString(error))
}
