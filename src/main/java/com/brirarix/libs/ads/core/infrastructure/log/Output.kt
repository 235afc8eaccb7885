package com.brirarix.libs.ads.core.infrastructure.log

/** Where log lines are written, one method per Android log level. */
interface Output {
    fun d(tag: String, message: String)
    fun e(tag: String, message: String)
    fun i(tag: String, message: String)
    fun w(tag: String, message: String)
}
