package com.beltatia.platform.services.purchases.external

import android.app.Activity

/** Opens a web checkout page. */
fun interface CheckoutUrlOpener {
    fun open(activity: Activity, url: String)
}
