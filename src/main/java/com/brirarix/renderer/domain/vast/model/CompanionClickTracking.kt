/*
 * Holds the body text of a companion click-tracking element, which Jackson writes wrapped in
 * CDATA.
 */
package com.brirarix.renderer.domain.vast.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlCData
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

data class CompanionClickTracking(
    @JacksonXmlCData
    @JacksonXmlText
    val value: String? = null
)
