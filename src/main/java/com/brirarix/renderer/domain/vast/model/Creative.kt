/*
 * Maps a creative element through Jackson: id, sequence and ad id come from attributes, and the
 * linear part, companion list and universal ad id come from child elements.
 */
package com.brirarix.renderer.domain.vast.model

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

/**
 * Ad id is read from adID or, through the alias, AdID. Sequence stays a string, and every field is
 * mutable and null when absent.
 */
data class Creative(
    @JacksonXmlProperty(isAttribute = true, localName = "id") var id: String? = null,
    @JacksonXmlProperty(isAttribute = true, localName = "sequence") var sequence: String? = null,
    @JsonAlias("AdID")
    @JacksonXmlProperty(isAttribute = true, localName = "adID") var adId: String? = null,
    @JacksonXmlProperty(localName = "Linear") var linear: Linear? = null,
    @JacksonXmlProperty(localName = "CompanionAds") var companionAds: List<Companion>? = null,
    @JacksonXmlProperty(localName = "UniversalAdID") var universalAdID: UniversalAdID? = null
)
