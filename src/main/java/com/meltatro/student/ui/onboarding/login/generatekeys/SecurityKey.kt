/*
 * Runs AES/CBC/PKCS7 encryption and decryption with a key supplied by the caller. Ciphertext and
 * IV are Base64 strings. encrypt lets the cipher generate the IV and returns it with the
 * ciphertext. decrypt needs that same IV and key to recover the UTF-8 text. Both log any failure
 * and return null instead of throwing.
 */
package com.meltatro.student.ui.onboarding.login.generatekeys

import android.util.Base64
import com.meltatro.student.utils.MeltatroLogger
import java.nio.charset.StandardCharsets
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

class SecurityKey {
    companion object {
        /**
         * CIPHER has 3 parts algorithm, block mode and padding
         */

        private const val CIPHER_ALGORITHM = "AES/CBC/PKCS7Padding"

        fun encrypt(text: String, key: Key): Map<String, String>? {
            return try {
                val cipher: Cipher = Cipher.getInstance(CIPHER_ALGORITHM)
                cipher.init(Cipher.ENCRYPT_MODE, key)
                val ciphertext: ByteArray = cipher.doFinal(text.toByteArray(StandardCharsets.UTF_8))
                mapOf(
                    "cipherIv" to Base64.encodeToString(cipher.iv, Base64.DEFAULT),
                    "data" to Base64.encodeToString(ciphertext, Base64.DEFAULT)
                )
            } catch (exception: Exception) {
                MeltatroLogger().e(TAG, "Failed to encrypt the data $exception")
                null
            }
        }

        @Suppress("TooGenericExceptionCaught", "SwallowedException")
        fun decrypt(encryptText: String, iv: IvParameterSpec, key: Key): String? {
            return try {
                val cipher: Cipher = Cipher.getInstance(CIPHER_ALGORITHM)
                // The IV must be the one returned by encrypt. A wrong IV garbles only the first
                // block without an error. A wrong key usually fails the padding check and ends in
                // the catch.
                cipher.init(Cipher.DECRYPT_MODE, key, iv)
                val decryptString =
                    cipher.doFinal(Base64.decode(encryptText, Base64.DEFAULT))
                String(decryptString, StandardCharsets.UTF_8)
            } catch (exception: Exception) {
                MeltatroLogger().e(TAG, "Failed to decrypt the data $exception")
                null
            }
        }

        private val TAG = SecurityKey::class.java.simpleName
    }
}
