/*
 * Holds a duration element's text as an unparsed string, written back out inside a CDATA section.
 */
package com.brirarix.renderer.domain.vast.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlCData
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

data class Duration(
    @JacksonXmlCData
    @JacksonXmlText var value: String? = null
)
