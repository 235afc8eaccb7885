/*
 * Builds AES ciphers keyed from the device's ANDROID_ID and caches one encryptor and one decryptor
 * for the process. getEncryptor and getDecryptor create their cipher on first use through
 * getCipher, which derives a 16-byte key with getDeviceUniqueKey. Creation is synchronized, and
 * the same cached Cipher instances are returned to every caller afterwards.
 */
package com.eldatec.libs.billing.utils

import android.content.Context
import android.provider.Settings
import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

object CryptoHelper
{
    private var cipherDecrypt: Cipher? = null
    private var cipherEncrypt: Cipher? = null

    // Returns null when key init throws InvalidKeyException, or when Cipher.getInstance throws one
    // of the two caught exceptions.
    private fun getCipher(context: Context, isEncryptor: Boolean) : Cipher?
    {
        var cipherNotNullable: Cipher? = null
        var key: SecretKeySpec? = null
        try
        {
            key = SecretKeySpec(getDeviceUniqueKey(context), "AES")
            cipherNotNullable = Cipher.getInstance("AES");
        }
        catch (e: NoSuchAlgorithmException) { }
        catch (e: NoSuchPaddingException) { }


        if (cipherNotNullable != null)
        {
            var cipherMode = Cipher.DECRYPT_MODE
            if (isEncryptor)
                cipherMode = Cipher.ENCRYPT_MODE

            try {
                cipherNotNullable.init(cipherMode, key);
            } catch (e: InvalidKeyException) {
                return null;
            }
        }

        return cipherNotNullable
    }

    @Synchronized
    @JvmStatic
    fun getDecryptor(context: Context) : Cipher?
    {
        if (cipherDecrypt == null)
            // A null result is not cached, so each later call tries to build the cipher again.
            cipherDecrypt = this.getCipher(context, false)

        return cipherDecrypt
    }

    private fun getDeviceUniqueKey(context: Context) : ByteArray
    {
        // Lowercasing with Locale.ENGLISH keeps the key the same whatever the device locale is.
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)?.lowercase(Locale.ENGLISH);
        var key: ByteArray? = null
        // Ignores missing, too short, or the known shared Android ID value
        if (id != null && id.length > 14 && id != "9774d56d682e549c")
        {
            try {
                // The id is longer than 14 characters, so it has at least 15 UTF-8 bytes. Only
                // index 15 can ever be padded, which also keeps the divisor away from zero. For
                // example, a 15-character id gives key[15] = 127 / 15 = 8.
                key = ByteArray(16)
                val fromId = id.toByteArray(Charsets.UTF_8)
                for (i in 0 until 16)
                {
                    if (i < fromId.size)
                        key[i] = fromId[i]
                    else
                        key[i] = (127 / i).toByte()
                }
            }
            catch (e: UnsupportedEncodingException) { key = null }
        }

        // Fallback key used when no usable device id is available
        return key ?: byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
    }

    @Synchronized
    @JvmStatic
    fun getEncryptor(context: Context) : Cipher?
    {
        if (cipherEncrypt == null)
            cipherEncrypt = this.getCipher(context, true)

        return cipherEncrypt
    }
}
