/*
 * Builds catalogue event messages, writes them to protobuf wire bytes, parses them back and checks
 * that the parsed copy equals the original and still answers field by field. reflectedEntry reads
 * a map field through the generic descriptor API rather than the generated accessors, so map
 * fields are checked both ways. The last test attaches a field number the generated class does not
 * declare and follows it through parse, re-serialisation and a builder merge.
 */
package com.dorrevo.eventscatalog.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;

import com.dorrevo.eventscatalog.catalog.currency.CurrencyVariation;
import com.dorrevo.eventscatalog.catalog.currency.CurrencyVariationDetails;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWon;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.RewardItem;
import com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadata;
import com.dorrevo.eventscatalog.catalog.libs.iap.InAppPurchaseMetadata;
import com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK;
import com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.MapEntry;
import com.google.protobuf.Message;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;
import java.util.List;
import org.junit.Test;

/** Round trips (build, bytes, parse, equal) through the catalogue's hand-kept message classes. */
public class CatalogRoundTripTest {

    /** The map's entries as reflection (and so the Topaz JSON parser) sees them. */
    private static String reflectedEntry(Message message, String mapField) {
        // findFieldByName takes the proto field name in snake_case, such as "custom_params", not
        // the Java accessor name.
        FieldDescriptor field = message.getDescriptorForType().findFieldByName(mapField);
        // Through reflection a map field reads as a List of MapEntry messages rather than a Map.
        // Only entry 0 is read, so each caller puts exactly one entry into the map it checks.
        List<?> entries = (List<?>) message.getField(field);
        MapEntry<?, ?> entry = (MapEntry<?, ?>) entries.get(0);
        // The entry's descriptor must be the map field's own entry message type, so the generated
        // class and its descriptor have to agree.
        assertEquals(field.getMessageType(), entry.getDescriptorForType());
        // Formats the entry as key=value, so the payload entry ("k", "v") gives "k=v".
        return entry.getKey() + "=" + entry.getValue();
    }

    @Test
    public void purchaseEventWithMapsRoundTrips() throws Exception {
        // Sets nested messages, two string maps, an enum, a Timestamp of 1 s plus 500,000,000 ns
        // and a double, so several wire types go through one round trip.
        InAppTransactionFinishedOK event = InAppTransactionFinishedOK.newBuilder()
                .setBaseInformation(InAppBaseMetadata.newBuilder()
                        .setVendorId("vendor").setCountry("PT").setStep(4).putPayload("k", "v"))
                .setPurchase(InAppPurchaseMetadata.newBuilder()
                        .setProductId("coins").setQuantity(1).putCustomParams("origin", "shop")
                        .setPurchaseType(InAppPurchaseMetadata.PurchaseType.SUBS))
                .setTransaction(InAppTransactionMetadata.newBuilder()
                        .setTransactionId("GPA.1")
                        .setTransactionDateTime(Timestamp.newBuilder().setSeconds(1).setNanos(500_000_000))
                        .setTransactionState(InAppTransactionMetadata.TransactionState.PURCHASED)
                        .setPrice(1.99))
                .setIsAutoRenewal(true)
                .build();

        InAppTransactionFinishedOK parsed = InAppTransactionFinishedOK.parseFrom(event.toByteArray());

        // Message equality covers every field, including map contents and unknown fields.
        assertEquals(event, parsed);
        // getPayloadOrThrow throws when the key is absent, so a lost map entry fails here as well
        // as in the equality check.
        assertEquals("v", parsed.getBaseInformation().getPayloadOrThrow("k"));
        assertEquals("k=v", reflectedEntry(parsed.getBaseInformation(), "payload"));
        assertEquals("origin=shop", reflectedEntry(parsed.getPurchase(), "custom_params"));
        assertEquals(InAppPurchaseMetadata.PurchaseType.SUBS, parsed.getPurchase().getPurchaseType());
    }

    @Test
    public void currencyVariationWithMessageMapRoundTrips() throws Exception {
        CurrencyVariation variation = CurrencyVariation.newBuilder()
                .setPlayerId("p1")
                .setSoft(CurrencyVariationDetails.newBuilder().setVariation(-5).setBalance(95))
                .putAdditionalCurrencyVariation("gems", CurrencyVariationDetails.newBuilder().setVariation(3).build())
                .putUserInformation("level", "7")
                .build();

        // Uses toByteString rather than toByteArray, so the ByteString overload of parseFrom is
        // exercised too.
        CurrencyVariation parsed = CurrencyVariation.parseFrom(variation.toByteString());

        assertEquals(variation, parsed);
        // The map value is a message, so this checks a nested message parsed back inside a map
        // entry.
        assertEquals(3, parsed.getAdditionalCurrencyVariationOrThrow("gems").getVariation());
        assertEquals(95, parsed.getSoft().getBalance());
        assertEquals("level=7", reflectedEntry(parsed, "user_information"));
    }

    @Test
    public void unknownFieldsFromNewerSchemaSurviveParseWriteAndMerge() throws Exception {
        LuckyCanMachineWon known = LuckyCanMachineWon.newBuilder()
                .setId("can").setEnteredQuantity(2).addRewardsWon(RewardItem.getDefaultInstance()).build();
        // Field 99, holding the length-delimited value "x", plays the part of a field added by a
        // newer schema that this class does not know.
        UnknownFieldSet newer = UnknownFieldSet.newBuilder()
                .addField(99, UnknownFieldSet.Field.newBuilder().addLengthDelimited(ByteString.copyFromUtf8("x")).build())
                .build();
        // The known fields and the unknown field 99 end up in the same wire bytes.
        byte[] wire = known.toBuilder().setUnknownFields(newer).build().toByteArray();

        LuckyCanMachineWon parsed = LuckyCanMachineWon.parseFrom(wire);
        LuckyCanMachineWon merged = LuckyCanMachineWon.newBuilder().mergeFrom(parsed).build();

        assertEquals(known.getId(), parsed.getId());
        assertEquals(1, parsed.getRewardsWonCount());
        // The parser keeps field 99 in the unknown field set instead of dropping it.
        assertEquals(newer, parsed.getUnknownFields());
        // Byte-identical output shows that writing the parsed message neither loses nor alters the
        // unknown field.
        assertArrayEquals(wire, parsed.toByteArray());
        // mergeFrom copies unknown fields into the builder along with the known ones.
        assertEquals(newer, merged.getUnknownFields());
    }
}
