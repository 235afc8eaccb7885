/*
 * Jackson XML binding that maps value to the element's text content.
 */
package com.brirarix.renderer.domain.vast.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

data class AdServingId(
        @JacksonXmlText
        var value: String? = null
)
