/*
 * Binds the AltText and StaticResource children of a fallback image element; missing children are
 * left null.
 */
package com.brirarix.renderer.domain.vast.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

data class IconClickFallbackImage (
        @JacksonXmlProperty(localName = "AltText")
        var altText: AltText? = null,

        @JacksonXmlProperty(localName = "StaticResource")
        var staticResource: StaticResource? = null
)
