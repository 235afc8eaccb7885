/*
 * Maps AdType to and from one JSON string: encoding writes stringValue and decoding passes the
 * string to AdType.withValue, so each encoded value decodes back to the same type.
 */
package adsmanager.core.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializes [AdType] as its stable JSON string. */
internal object AdTypeSerializer : KSerializer<AdType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("AdType", PrimitiveKind.STRING)

    /**
     * Unknown strings decode to INTERSTITIAL instead of failing; "rewarded" and "rewardedVideo"
     * both give REWARDED, in any letter case.
     */
    override fun deserialize(decoder: Decoder): AdType =
        AdType.withValue(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: AdType) {
        encoder.encodeString(value.stringValue)
    }
}
