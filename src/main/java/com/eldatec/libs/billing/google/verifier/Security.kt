/*
 * Turns a Base64 X.509 key into an RSA PublicKey and checks a Base64 signature against a string.
 * verify returns false for an empty or undecodable signature instead of throwing. Errors raised
 * while building the key propagate to the caller.
 */
package com.eldatec.libs.billing.google.verifier

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks the verification server's signature over its answer with the server's public key
 * (SHA1withRSA, Base64 key and signature).
 */
internal object Security {

    fun generatePublicKey(encodedPublicKey: String): PublicKey {
        val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
        return KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(decodedKey))
    }

    fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {
        if (signature.isEmpty()) return false
        val signatureBytes = try {
            Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return false
        }
        return Signature.getInstance("SHA1withRSA").run {
            initVerify(publicKey)
            // Kotlin's toByteArray encodes the string as UTF-8, so the signature has to cover the
            // UTF-8 bytes of exactly the same text.
            update(signedData.toByteArray())
            verify(signatureBytes)
        }
    }
}
