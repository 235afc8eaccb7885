/*
 * Reads fallback images from inside an IconClickFallbackImages wrapper element; the list stays
 * null when that wrapper is absent.
 */
package com.brirarix.renderer.domain.vast.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper

data class IconClicks (
        @JacksonXmlElementWrapper(localName = "IconClickFallbackImages")
        var iconClickFallbackImages: List<IconClickFallbackImage>? = null
)
