package com.brirarix.renderer.domain.vast.parser

/** Fetches the text a URL points to, such as a wrapped VAST document. */
interface ResourceResolver {
    fun getResource(url: String): String
}
