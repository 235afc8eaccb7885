/*
 * Reads VAST XML text into the Vast model with Jackson's XML mapper running over the Woodstox StAX
 * parser. parse first strips spaces around line breaks. It then reads with a mapper that
 * createMapper builds anew on every call.
 */
package com.brirarix.renderer.domain.vast.parser

import com.ctc.wstx.api.WstxInputProperties
import com.ctc.wstx.api.WstxOutputProperties
import com.ctc.wstx.stax.WstxInputFactory
import com.ctc.wstx.stax.WstxOutputFactory
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.dataformat.xml.JacksonXmlModule
import com.fasterxml.jackson.dataformat.xml.XmlFactory
import com.fasterxml.jackson.dataformat.xml.XmlMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.brirarix.renderer.domain.vast.model.Vast

import javax.xml.stream.XMLInputFactory

class VastXmlParser {

    private fun createMapper(): ObjectMapper {
        val xmlInputFactory = WstxInputFactory().apply {
            // For input, attribute values are capped at 32,000 characters and external entities
            // are not resolved.
            setProperty(WstxInputProperties.P_MAX_ATTRIBUTE_SIZE, 32_000)
            setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false)
        }
        val xmlOutputFactory = WstxOutputFactory().apply {
            // This only affects writing XML, and parse only reads.
            setProperty(WstxOutputProperties.P_OUTPUT_CDATA_AS_TEXT, true)
        }

        val xmlFactory = XmlFactory(xmlInputFactory, xmlOutputFactory)

        val xmlModule = JacksonXmlModule().apply {
            // Lists are expected inside an enclosing element. Text of an element that also has
            // attributes maps to a property named value, which VastParser reads as
            // vastAdTagURI.value.
            setDefaultUseWrapper(true)
            setXMLTextElementName("value")
        }

        val mapper = XmlMapper(xmlFactory, xmlModule)
                .registerKotlinModule()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, true)

        return mapper
    }

    /**
     * Strips spaces next to line breaks before parsing.
     */
    private fun minify(xml: String) =
            xml.replace(SPACES_IN_BETWEEN_NEWLINE_REGEX, "")

    fun parse(xml: String): Vast =
            createMapper().readValue(
                    minify(xml), Vast::class.java
            )

    companion object {
        // Only plain spaces are matched, not tabs. For example, "<Ad>\n    <Wrapper>" becomes
        // "<Ad><Wrapper>". Text content is affected too, so a value split across lines is joined.
        private val SPACES_IN_BETWEEN_NEWLINE_REGEX = "\n[ ]*|[ ]*\n".toRegex()
    }
}
