/*
 * Hybrid-encrypts a payload for a server's RSA public key. A fresh random 32-byte AES key and a
 * 12-byte IV encrypt the data with AES-GCM, and RSA-OAEP with SHA-256 encrypts that AES key. The
 * result is three Base64 parts joined by colons, in this order: encrypted key, IV, ciphertext.
 */
package io.adn.sdk.internal.data.api.local

import android.util.Base64
import io.adn.sdk.internal.common.utils.toBase64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

internal class EncryptorDataSource(private val secureRandom: SecureRandom) {
  fun encrypt(data: ByteArray, publicKey: String): String {
    // A new key and IV are made on each call, because GCM must never reuse an IV with the same
    // key.
    val key = randomBytes(32)
    val iv = randomBytes(12)

    val rsaPublicKey = parsePublicKey(publicKey)
    val rsaCipher = createRsaCipher(rsaPublicKey)
    val encryptedKey = rsaCipher.doFinal(key)

    val aesCipher = createAesCipher(key, iv)
    // The JCA GCM output ends with the 128-bit authentication tag, so it is 16 bytes longer than
    // data.
    val encryptedData = aesCipher.doFinal(data)

    return combineEncryptedParts(encryptedKey, iv, encryptedData)
  }

  private fun combineEncryptedParts(encryptedKey: ByteArray, iv: ByteArray, encryptedData: ByteArray): String {
    return "${encryptedKey.toBase64()}:${iv.toBase64()}:${encryptedData.toBase64()}"
  }

  private fun createAesCipher(keyBytes: ByteArray, iv: ByteArray): Cipher {
    val secretKey = SecretKeySpec(keyBytes, "AES")
    val parameterSpec = GCMParameterSpec(128, iv)
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.ENCRYPT_MODE, secretKey, parameterSpec)

    return cipher
  }

  private fun createRsaCipher(key: PublicKey): Cipher {
    // The OAEP parameters are set explicitly so that MGF1 also uses SHA-256; with the
    // transformation name alone, some providers default MGF1 to SHA-1.
    val oaepParams = OAEPParameterSpec(
      "SHA-256",
      "MGF1",
      MGF1ParameterSpec.SHA256,
      PSource.PSpecified.DEFAULT,
    )
    val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
    cipher.init(Cipher.ENCRYPT_MODE, key, oaepParams)

    return cipher
  }

  private fun randomBytes(size: Int): ByteArray {
    val result = ByteArray(size)
    secureRandom.nextBytes(result)

    return result
  }

  private fun parsePublicKey(publicKey: String): PublicKey {
    // Expects Base64 of a DER X.509 SubjectPublicKeyInfo; malformed input throws here and
    // propagates out of encrypt.
    val keySpec = X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))
    val keyFactory = KeyFactory.getInstance("RSA")

    return keyFactory.generatePublic(keySpec)
  }
}
