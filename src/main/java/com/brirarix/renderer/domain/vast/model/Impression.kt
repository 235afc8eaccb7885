/*
 * Maps an Impression element by putting its id attribute in id and its text content in value;
 * either may be null.
 */
package com.brirarix.renderer.domain.vast.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

data class Impression (
        @JacksonXmlProperty(isAttribute = true, localName = "id")
        var id: String? = null,

        @JacksonXmlText
        var value: String? = null
)
