/*
 * Contract for a companion screen: show a bitmap with an optional click URL, or close.
 */
package com.brirarix.renderer.domain.vast.views

import android.graphics.Bitmap

interface VastCompanionView {

    fun prepare(bitmap: Bitmap, clickUrl: String? = null)

    fun close()

}
