/*
 * Binds a UniversalAdID element, reading its idRegistry attribute and its text content into two
 * nullable strings.
 */
package com.brirarix.renderer.domain.vast.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

class UniversalAdID(
    @JacksonXmlProperty(localName = "idRegistry", isAttribute = true)
    var idRegistry: String? = null,
    @JacksonXmlText
    var value: String? = null
)
