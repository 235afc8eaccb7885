/*
 * Checks that AdnDataConverter maps a flat JSON object onto the AnalyticsData protobuf. Strings,
 * ints, booleans, string arrays and arrays of objects each land in typed fields. The result
 * carries both the encoded bytes and a list of per-field errors.
 */
package adn.analytics

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdnDataConverterTest {

    @Test
    fun tokenFieldsLandInTheirProtoFieldsAndBadValuesAreReported() {
        val json = JSONObject()
            .put("sdk_version", "4.30.0")
            .put("token_index", 3)
            .put("is_nefta_included", false)
            .put("keyboard_lang", JSONArray().put("en").put("fr"))
            .put("last_x_assets_downloads_info", JSONArray().put(JSONObject().put("download_success", 1).put("downloaded_size", 2.5)))
            .put("screen_width", "wide")
            .put("publisher_signal", "not part of the schema")

        val result = AdnDataConverter().convertToProto(json)
        val data = Analytics.AnalyticsData.parseFrom(result.protobufByteArray)

        assertEquals("4.30.0", data.sdkVersion)
        assertEquals(3, data.tokenIndex)
        // A false boolean is still written as a present field, not dropped as a default.
        assertTrue(data.hasIsNeftaIncluded())
        assertEquals(listOf("en", "fr"), data.keyboardLangList)
        // The delta is 0.0, so equality must be exact; 2.5 is exact in binary floating point.
        assertEquals(2.5, data.getLastXAssetsDownloadsInfo(0).downloadedSize, 0.0)
        // A value of the wrong type is skipped and reported; unknown keys are left out silently.
        assertFalse(data.hasScreenWidth())
        // There is exactly one error, from the wrongly typed screen_width; the unknown
        // publisher_signal adds none. Passing the message as the assertion text shows it on
        // failure.
        assertEquals(1, result.errors.size)
        assertTrue(result.errors.single(), result.errors.single().startsWith("screen_width"))
    }
}
