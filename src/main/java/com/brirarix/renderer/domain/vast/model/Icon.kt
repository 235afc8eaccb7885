/*
 * Maps an Icon element to its StaticResource and IconClicks children; either one stays null when
 * absent.
 */
package com.brirarix.renderer.domain.vast.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

data class Icon (
        @JacksonXmlProperty(localName = "StaticResource")
        var staticResource: StaticResource? = null,

        @JacksonXmlProperty(localName = "IconClicks")
        var iconClicks: IconClicks? = null
)
