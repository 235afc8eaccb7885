package com.brirarix.libs.ads.core.infrastructure.log

import android.util.Log

class AndroidOutput : Output {
    override fun d(tag: String, message: String) {
        // Messages over 4000 characters are logged in 4000-character pieces by recursion, and
        // later pieces get an empty tag. For example, 9000 characters log as 4000, 4000 and 1000.
        if (message.length > 4000) {
            Log.d(tag, message.substring(0, 4000))
            d("", message.substring(4000))
        } else {
            Log.d(tag, message)
        }
    }

    override fun e(tag: String, message: String) {
        if (message.length > 4000) {
            Log.e(tag, message.substring(0, 4000))
            e("", message.substring(4000))
        } else {
            Log.e(tag, message)
        }
    }

    override fun i(tag: String, message: String) {
        if (message.length > 4000) {
            Log.i(tag, message.substring(0, 4000))
            i("", message.substring(4000))
        } else {
            Log.i(tag, message)
        }
    }

    override fun w(tag: String, message: String) {
        if (message.length > 4000) {
            Log.w(tag, message.substring(0, 4000))
            w("", message.substring(4000))
        } else {
            Log.w(tag, message)
        }
    }
}
