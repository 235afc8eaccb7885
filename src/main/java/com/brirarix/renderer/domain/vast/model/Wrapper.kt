/*
 * Binds a VAST Wrapper ad, which names a further VAST document through VASTAdTagURI alongside its
 * own ad system, error, impression, creatives and extensions.
 */
package com.brirarix.renderer.domain.vast.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

/**
 * Impression and vastAdTagURI are non-null with no defaults, so every Wrapper must be constructed
 * with both; the other fields default to null.
 */
data class Wrapper(
    @JacksonXmlProperty(localName = "AdSystem")
    var adSystem: AdSystem? = null,
    @JacksonXmlProperty(localName = "Error")
    var error: Error? = null,
    @JacksonXmlProperty(localName = "Impression")
    var impression: Impression,
    @JacksonXmlProperty(localName = "VASTAdTagURI")
    var vastAdTagURI: VASTAdTagURI,
    @JacksonXmlProperty(localName = "Creatives")
    var creatives: List<Creative>? = null,
    @JacksonXmlProperty(localName = "Extensions")
    var extensions: List<Extension>? = null
)
