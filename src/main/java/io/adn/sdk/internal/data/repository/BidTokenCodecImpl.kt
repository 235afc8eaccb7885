/*
 * Turns a bid token JSON object into protobuf bytes with AdnDataConverter, then returns them
 * either as base64 (encode) or encrypted with the bundled public key and prefixed with s1:
 * (encrypt). Conversion errors and encryption failures go to DiagnosticReporter as TokenGeneration
 * failures and are not thrown.
 */
package io.adn.sdk.internal.data.repository

import adn.analytics.AdnDataConverter
import io.adn.sdk.internal.common.utils.toBase64
import io.adn.sdk.internal.data.api.local.EncryptorDataSource
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.internal.domain.repository.BidTokenCodec
import org.json.JSONObject

internal class BidTokenCodecImpl(
    private val dataConverter: AdnDataConverter,
    private val dataEncryptor: EncryptorDataSource,
    private val diagnosticReporter: DiagnosticReporter,
) : BidTokenCodec {
    override fun encode(tokenJson: JSONObject): String = convertTokenToProto(tokenJson).toBase64()

    /**
     * If encryption throws, the failure is reported and the same base64 that encode gives is
     * returned, so a string comes back whenever conversion itself does not throw.
     */
    override fun encrypt(tokenJson: JSONObject): String {
        val tokenBytes = convertTokenToProto(tokenJson)

        return try {
            encryptTokenBytes(tokenBytes)
        } catch (e: Throwable) {
            reportError(AdError.TokenEncryptError, e.message)
            tokenBytes.toBase64()
        }
    }

    private fun encryptTokenBytes(tokenBytes: ByteArray): String {
        val encryptedData =
            dataEncryptor.encrypt(
                data = tokenBytes,
                publicKey = publicKey,
            )

        // The prefix lets a reader tell this output apart from encrypt's plain base64 fallback.
        return "s1:$encryptedData"
    }

    private fun reportError(
        error: AdError,
        message: String?,
    ) {
        val exception = AdException(error, message)
        diagnosticReporter.reportFailure(DiagnosticEventBuilder.TokenGeneration(), exception)
    }

    /**
     * Field errors do not stop the call: they are joined with "; " into one report (two errors a
     * and b give "a; b") and the bytes are still returned.
     */
    private fun convertTokenToProto(tokenJson: JSONObject): ByteArray {
        val result = dataConverter.convertToProto(tokenJson)
        if (result.errors.isNotEmpty()) {
            reportError(AdError.ProtoFieldConversionError, result.errors.joinToString("; "))
        }
        return result.protobufByteArray
    }
}
