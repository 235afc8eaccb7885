package com.brirarix.libs.ads.core.infrastructure.log

/** Where log lines are written, one method per Android log level. */
interface Output {
    fun d(tag: String, str: String)
    fun e(tag: String, str: String)
    fun i(tag: String, str: String)
    fun w(tag: String, str: String)
}
