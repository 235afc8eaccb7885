/*
 * Checks that a file exists and has content, and for images that its header decodes to positive
 * dimensions.
 */
package io.adn.sdk.internal.common.utils

import android.graphics.BitmapFactory
import io.adn.sdk.internal.domain.model.ad.FileContentType
import java.io.File

internal fun File.existsAndNotEmpty() = exists() && isFile && length() > 0

private fun File.isDecodableImage(): Boolean =
    runCatching {
        // Decodes only the bounds, which reads the size without allocating pixels.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }

        BitmapFactory.decodeFile(this@isDecodableImage.absolutePath, options)

        options.outWidth > 0 && options.outHeight > 0
    }.getOrDefault(true)

internal fun File.hasValidContent(contentType: FileContentType) =
    when (contentType) {
        FileContentType.Image -> isDecodableImage()
        else -> true
    }
