package com.brirarix.libs.ads.core.infrastructure.log

import android.util.Log

class AndroidOutput : Output {
    override fun d(tag: String, str: String) {
        // Messages over 4000 characters are logged in 4000-character pieces by recursion, and
        // later pieces get an empty tag. For example, 9000 characters log as 4000, 4000 and 1000.
        if (str.length > 4000) {
            Log.d(tag, str.substring(0, 4000))
            d("", str.substring(4000))
        } else {
            Log.d(tag, str)
        }
    }

    override fun e(tag: String, str: String) {
        if (str.length > 4000) {
            Log.e(tag, str.substring(0, 4000))
            e("", str.substring(4000))
        } else {
            Log.e(tag, str)
        }
    }

    override fun i(tag: String, str: String) {
        if (str.length > 4000) {
            Log.i(tag, str.substring(0, 4000))
            i("", str.substring(4000))
        } else {
            Log.i(tag, str)
        }
    }

    override fun w(tag: String, str: String) {
        if (str.length > 4000) {
            Log.w(tag, str.substring(0, 4000))
            w("", str.substring(4000))
        } else {
            Log.w(tag, str)
        }
    }
}
