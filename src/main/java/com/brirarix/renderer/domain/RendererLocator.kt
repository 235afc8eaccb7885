/*
 * Process-wide registry of renderers keyed by string id. Putting an existing id replaces its
 * renderer, and removing an unknown id does nothing.
 */
package com.brirarix.renderer.domain

import com.brirarix.renderer.Renderer

object RendererLocator {

    var renderers = mutableMapOf<String, Renderer>()

    fun get(id: String) = renderers[id]

    fun put(id: String, renderer: Renderer) {
        renderers[id] = renderer
    }

    fun remove(id: String) {
        renderers.remove(id)
    }
}
