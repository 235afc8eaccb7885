/*
 * Checks that ProtobufTopazParser.toStringMap turns each set top-level field of a catalogue event
 * into an entry keyed by its proto field name. Message fields become JSON object strings and
 * scalar fields become plain text. getProtoName returns the message's full descriptor name. Fields
 * left unset, such as purchase here, produce no entry.
 */
package com.eldatec.libs.analytics.protobuf

import com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadata
import com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK
import com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata
import com.google.protobuf.Timestamp
import org.junit.Assert.assertEquals
import org.junit.Test

/** A catalogue event becomes the name -> JSON value map the Topaz uploader sends as event params. */
class ProtobufTopazParserTest {

    @Test
    fun aCatalogueEventBecomesTopazJson() {
        val event = InAppTransactionFinishedOK.newBuilder()
            .setBaseInformation(InAppBaseMetadata.newBuilder().setVendorId("vendor").putPayload("level", "7").setStep(4))
            .setTransaction(InAppTransactionMetadata.newBuilder()
                .setTransactionId("GPA.1")
                .setTransactionDateTime(Timestamp.newBuilder().setSeconds(86_401).setNanos(250_000_000))
                .setTransactionState(InAppTransactionMetadata.TransactionState.PURCHASED)
                .setPrice(1.99))
            .setIsAutoRenewal(true)
            .build()

        // The Timestamp of 86,401 s and 250,000,000 ns renders as "1970-01-02T00:00:01.250Z", one
        // day and one second after the epoch. The payload map becomes a nested JSON object, unset
        // fields such as country are left out, and the boolean becomes "true".
        assertEquals(mapOf(
            "base_information" to """{"vendor_id":"vendor","payload":{"level":"7"},"step":4}""",
            "transaction" to """{"transaction_id":"GPA.1","transaction_date_time":"1970-01-02T00:00:01.250Z",""" +
                """"transaction_state":"PURCHASED","price":1.99}""",
            "is_auto_renewal" to "true",
        ), ProtobufTopazParser.toStringMap(event, true))
        // The expected name is the proto's full name, which is shorter than the Java package of
        // the class.
        assertEquals("catalog.libs.iap.InAppTransactionFinishedOK", ProtobufTopazParser.getProtoName(event))
    }

    @Test
    fun quotesAndEmptyValuesStayValidJson() {
        val event = InAppTransactionFinishedOK.newBuilder()
            .setBaseInformation(InAppBaseMetadata.newBuilder().setVendorId("say \"hi\"").putPayload("note", ""))
            .build()

        // Embedded quotes are escaped, and an empty map value is kept as "" rather than dropped,
        // so the string stays parseable JSON.
        assertEquals("""{"vendor_id":"say \"hi\"","payload":{"note":""}}""",
            ProtobufTopazParser.toStringMap(event, true)["base_information"])
    }
}
