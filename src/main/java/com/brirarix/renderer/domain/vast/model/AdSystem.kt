/*
 * Jackson XML binding where version maps to an attribute and value to the element's text.
 */
package com.brirarix.renderer.domain.vast.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

data class AdSystem(
        @JacksonXmlProperty(isAttribute = true)
        var version: String? = null,
        @JacksonXmlText
        var value: String? = null
)
