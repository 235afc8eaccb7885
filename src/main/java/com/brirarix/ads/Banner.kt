/*
 * Builds an abstract RelativeLayout that owns a core banner created with its context and this view
 * as host. Both constructors create the core banner, so it is set before any subclass code runs.
 */
package com.brirarix.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.brirarix.libs.ads.core.domain.banner.Banner as BannerC

abstract class Banner : RelativeLayout {
    private val coreBanner: BannerC

    @Suppress("MemberVisibilityCanBePrivate")
    val banner: BannerC
        get() = coreBanner

    constructor(context: Context) : super(context) {
        coreBanner = BannerC(context, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        coreBanner = BannerC(context, this)
    }
}
