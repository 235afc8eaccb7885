/*
 * Parses a VAST document and follows its wrapper chain. Each ad wrapper's ad tag URI is fetched
 * through the resource resolver and parsed again. The result lists the outermost document first.
 */
package com.brirarix.renderer.domain.vast.parser

import com.brirarix.renderer.domain.Parser
import com.brirarix.renderer.domain.vast.model.Vast
import com.brirarix.renderer.domain.vast.model.Wrapper

class VastParser(
        private val vastXmlParser: VastXmlParser,
        private val resourceResolver: ResourceResolver
) : Parser<List<Vast>> {

    override fun parse(xml: String): List<Vast> {
        val vast = vastXmlParser.parse(xml)

        return resolveWrappers(vast)
    }


    private tailrec fun resolveWrappers(vast: Vast): List<Vast> {
        return appendWrappedVasts(vast, mutableListOf(vast))
    }

    private tailrec fun appendWrappedVasts(vast: Vast, expanded: MutableList<Vast>): MutableList<Vast> {
        // The chain ends when the current document has no ad, or its ad has no wrapper.
        val wrapper = vast.ad?.wrapper ?: return expanded
        val vast = fetchWrappedVast(wrapper)
        expanded.add(vast)
        // The list holds at most five documents: the original plus up to four fetched ones. The
        // last one may still be a wrapper.
        if (expanded.size < 5) {  // to guard against infinite loops
            return appendWrappedVasts(vast, expanded)
        } else {
            return expanded
        }
    }

    private fun fetchWrappedVast(wrapper: Wrapper): Vast {
        val url = wrapper.vastAdTagURI.value!!

        val resource = resourceResolver.getResource(url)
        return vastXmlParser.parse(resource)
    }
}
