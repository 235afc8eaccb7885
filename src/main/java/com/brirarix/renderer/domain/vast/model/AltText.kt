/*
 * Jackson XML binding whose value is written out as CDATA.
 */
package com.brirarix.renderer.domain.vast.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlCData

data class AltText(
        @JacksonXmlCData
        var value: String? = null
)
