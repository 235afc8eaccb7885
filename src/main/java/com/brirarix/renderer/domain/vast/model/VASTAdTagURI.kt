package com.brirarix.renderer.domain.vast.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

/** The address of the VAST document a wrapper points to. */
data class VASTAdTagURI(
    @JacksonXmlText
    var value: String? = null
)
