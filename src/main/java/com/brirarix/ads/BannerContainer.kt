/*
 * Declares a concrete banner layout with no behaviour of its own; every constructor passes
 * straight to Banner.
 */
package com.brirarix.ads

import android.content.Context
import android.util.AttributeSet

/**
 * The deprecation points callers to BriraRixBanner in the same package.
 */
@Deprecated(
    message = "This class is going to be replaced by BriraRixBanner in a future release",
    replaceWith = ReplaceWith("BriraRixBanner", "com.brirarix.ads")
)
class BannerContainer : Banner {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
