/*
 * Writes log messages to Android logcat at debug, error, info and warning levels, splitting any
 * message longer than Constants.LOGCAT_MAX_CHARS into consecutive chunks so that none of it is cut
 * off.
 */
package com.brirarix.libs.ads.core.infrastructure.log

import com.brirarix.libs.ads.core.domain.Constants
import android.util.Log

class AndroidOutput : Output {
    override fun d(tag: String, message: String) {
        if (message.length > Constants.LOGCAT_MAX_CHARS) {
            Log.d(tag, message.substring(0, Constants.LOGCAT_MAX_CHARS))
            // Recurses on the remainder with an empty tag, so a message two and a half times the
            // limit prints three entries and only the first carries the caller's tag.
            d("", message.substring(Constants.LOGCAT_MAX_CHARS))
        } else {
            Log.d(tag, message)
        }
    }

    override fun e(tag: String, message: String) {
        if (message.length > Constants.LOGCAT_MAX_CHARS) {
            Log.e(tag, message.substring(0, Constants.LOGCAT_MAX_CHARS))
            e("", message.substring(Constants.LOGCAT_MAX_CHARS))
        } else {
            Log.e(tag, message)
        }
    }

    override fun i(tag: String, message: String) {
        if (message.length > Constants.LOGCAT_MAX_CHARS) {
            Log.i(tag, message.substring(0, Constants.LOGCAT_MAX_CHARS))
            i("", message.substring(Constants.LOGCAT_MAX_CHARS))
        } else {
            Log.i(tag, message)
        }
    }

    override fun w(tag: String, message: String) {
        if (message.length > Constants.LOGCAT_MAX_CHARS) {
            Log.w(tag, message.substring(0, Constants.LOGCAT_MAX_CHARS))
            w("", message.substring(Constants.LOGCAT_MAX_CHARS))
        } else {
            Log.w(tag, message)
        }
    }
}
