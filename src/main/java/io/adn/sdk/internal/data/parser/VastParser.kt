/*
 * Reads a VAST XML string with Android's pull parser, with namespace processing off, and hands the
 * parser to readVast to build the DTO. Any failure is logged and turns into a null result.
 */
package io.adn.sdk.internal.data.parser

import android.util.Xml
import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.data.dto.VastDto
import java.io.StringReader
import kotlin.io.use
import org.xmlpull.v1.XmlPullParser

internal class VastParser {
    suspend fun parse(vastXml: String): VastDto? = runCatching {
        StringReader(vastXml).use { reader ->
            val parser = Xml.newPullParser()
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            // use closes the reader whether readVast returns or throws.
            parser.setInput(reader)

            parser.readVast()
        }
    }.onFailure { e -> Logger.e(TAG, e) }.getOrNull()
}

private const val TAG = "VastParser"
