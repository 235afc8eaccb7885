/*
 * Runs VastParser and VastXmlParser on two in-memory VAST documents and turns the parsed list into
 * a video creative with toVideoCreative. A fake ResourceResolver records each URL the parser asks
 * for and answers with the inline document, so no network is used.
 */
package com.brirarix.renderer.domain.vast

import com.brirarix.renderer.domain.vast.VastListExtension.toVideoCreative
import com.brirarix.renderer.domain.vast.parser.ResourceResolver
import com.brirarix.renderer.domain.vast.parser.VastParser
import com.brirarix.renderer.domain.vast.parser.VastXmlParser
import org.junit.Assert.assertEquals
import org.junit.Test

/** The VAST renderer's parse step: a wrapper is followed to the inline ad it points to. */
class VastParserTest {

    private val inline = """
        <VAST version="3.0">
        <Ad id="ad-1">
        <InLine>
        <AdSystem>loopback</AdSystem>
        <AdTitle>video</AdTitle>
        <Impression><![CDATA[http://127.0.0.1/impression]]></Impression>
        <Creatives>
        <Creative id="c-1">
        <Linear skipoffset="00:00:05">
        <Duration>00:00:30</Duration>
        <MediaFiles>
        <MediaFile delivery="progressive" type="video/mp4" width="640" height="360"><![CDATA[http://127.0.0.1/video.mp4]]></MediaFile>
        </MediaFiles>
        </Linear>
        </Creative>
        </Creatives>
        </InLine>
        </Ad>
        </VAST>
    """.trimIndent()

    /**
     * Has no creatives of its own; its ad tag URI points to the inline document.
     */
    private val wrapper = """
        <VAST version="3.0">
        <Ad id="ad-0">
        <Wrapper>
        <AdSystem>loopback</AdSystem>
        <Impression><![CDATA[http://127.0.0.1/wrapper-impression]]></Impression>
        <VASTAdTagURI><![CDATA[http://127.0.0.1/inline.xml]]></VASTAdTagURI>
        </Wrapper>
        </Ad>
        </VAST>
    """.trimIndent()

    @Test
    fun aWrapperIsResolvedAndTheVideoComesFromTheInlineAd() {
        val fetched = mutableListOf<String>()
        val parser = VastParser(VastXmlParser(), object : ResourceResolver {
            override fun getResource(url: String): String {
                fetched.add(url)
                return inline
            }
        })

        // parse returns the wrapper and the inline ad it led to in one list.
        val vasts = parser.parse(wrapper)
        // The video values come from the inline ad, the only one with a linear creative.
        val video = vasts.toVideoCreative()

        // The ad tag URI was fetched exactly once.
        assertEquals(listOf("http://127.0.0.1/inline.xml"), fetched)
        assertEquals(2, vasts.size)
        assertEquals("http://127.0.0.1/video.mp4", video.url)
        assertEquals(30, video.duration)
        // A duration of 00:00:30 gives 30 and a skip offset of 00:00:05 gives 5, both in seconds.
        assertEquals(5, video.skipOffset)
    }

    @Test
    fun aSkipOffsetGivenAsAPercentageOfTheDurationIsRead() {
        // Parses the inline document alone, without the resolver, after replacing the time-based
        // skip offset with a percentage.
        val video = listOf(VastXmlParser().parse(inline.replace("00:00:05", "10%"))).toVideoCreative()

        assertEquals("http://127.0.0.1/video.mp4", video.url)
        // 10% of the 30-second duration is 3 seconds.
        assertEquals(3, video.skipOffset)
    }
}
