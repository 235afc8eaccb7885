package com.brirarix.libs.ads.core.generic

import android.content.Context
import com.brirarix.renderer.Renderer

/** Makes the renderer for a bid's payload; kept apart from GenericProvider so it can be replaced. */
class RendererFactory {
    fun create(payload: String, mediaType: Renderer.MediaType, context: Context): Renderer =
        Renderer.forType(payload, mediaType, context)
}
