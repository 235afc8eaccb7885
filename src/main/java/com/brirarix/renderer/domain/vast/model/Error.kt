/*
 * Holds the text of an Error element, written out as a CDATA section when serialized to XML.
 */
package com.brirarix.renderer.domain.vast.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlCData
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

data class Error (
        @JacksonXmlCData
        @JacksonXmlText
        var value: String? = null
)
