/*
 * Checks purchase data against an RSA signature. generatePublicKey turns a Base64 X.509 key into a
 * PublicKey, and verify uses it with SHA1withRSA.
 */
package com.beltatia.platform.services.purchases.google.verifier

import android.util.Base64
import com.eldatec.libs.core.Logger
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

/**
 * Verifies Google Play purchase authenticity using an RSA signature.
 */
internal object Security {

    private const val KEY_FACTORY_ALGORITHM = "RSA"
    private const val SIGNATURE_ALGORITHM = "SHA1withRSA"

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun generatePublicKey(encodedPublicKey: String?): PublicKey {
        // The input must be Base64 of an X.509 key encoding. Malformed input throws out of this
        // method.
        val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
        val keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM)
        return keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
    }

    fun verify(publicKey: PublicKey?, signedData: String, signature: String?): Boolean {
        // Any exception, such as bad Base64, is logged and returned as false, so only a valid
        // signature gives true.
        return try {
            val signatureEngine = Signature.getInstance(SIGNATURE_ALGORITHM)
            signatureEngine.initVerify(publicKey)
            // The signature covers the UTF-8 bytes of this exact string.
            signatureEngine.update(signedData.toByteArray())
            val success = signatureEngine.verify(Base64.decode(signature, Base64.DEFAULT))
            if (!success) {
                Logger.warn(Security::class.java, "Signature verification failed.")
            }
            success
        } catch (exception: Exception) {
            Logger.warn(Security::class.java, exception.message, exception)
            false
        }
    }
}
