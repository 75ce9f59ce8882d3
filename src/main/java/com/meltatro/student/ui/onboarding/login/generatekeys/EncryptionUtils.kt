/*
 * Encrypts text and decrypts it again with the keystore key from EncryptionKeyGenerator, using
 * SecurityKey for the cipher work. encrypt returns a map of Base64 "cipherIv" and "data" entries,
 * or null when no key is available. getDecryptedValue parses its input as a JSON object through
 * mapValue. decrypt then checks that both entries are present and non-blank before calling
 * SecurityKey.decrypt. A JSON object built from the encrypt map has the same keys that mapValue
 * reads.
 */
package com.meltatro.student.ui.onboarding.login.generatekeys

import android.util.Base64
import java.security.Key
import javax.crypto.spec.IvParameterSpec
import org.json.JSONObject

class EncryptionUtils {

    companion object {

        fun encrypt(text: String): Map<String, String>? {
            val key = getSecurityKey()
            return key?.run {
                SecurityKey.encrypt(text, this)
            }
        }

        @SuppressWarnings("ReturnCount")
        private fun decrypt(encryptedList: Map<String, String>): String? {
            // A missing entry gives null, and null is not false. So absent, empty or blank values
            // all skip decryption and return null.
            if (encryptedList["cipherIv"]?.isBlank() == false &&
                encryptedList["data"]?.isBlank() == false
            ) {
                return SecurityKey.decrypt(
                    encryptText = encryptedList["data"] ?: "",
                    iv = IvParameterSpec(Base64.decode(encryptedList["cipherIv"], Base64.DEFAULT)),
                    key = getSecurityKey() ?: return null
                )
            }
            return null
        }

        private fun getSecurityKey(): Key? {
            // The key is looked up through the keystore on every call and is not cached here.
            return EncryptionKeyGenerator.generateSymmetricKey()
        }

        /**
         * Decrypt the encrypted value if and only if it is a valid JSON.
         * * Encrypted value will be a valid JSON in it's decryptable format.
         * Data: The encrypted data to decrypt.
         * Iv: Initialization Vector, which been used with the key for encryption.
         * If it is empty or not a valid JSON, it returns null.
         */
        @SuppressWarnings("TooGenericExceptionCaught", "PrintStackTrace", "ReturnCount")
        fun getDecryptedValue(data: String?): String? {
            var returnValue: String? = null
            mapValue(data)?.let {
                returnValue = decrypt(it)
            }

            return returnValue
        }

        @SuppressWarnings("TooGenericExceptionCaught", "PrintStackTrace", "ReturnCount")
        private fun mapValue(encryptedValue: String?): Map<String, String>? {
            val hashMap = HashMap<String, String>()

            // Null, empty or whitespace-only input returns null before any parsing.
            if (encryptedValue.isNullOrBlank()) return null

            try {
                val jsonObject = JSONObject(encryptedValue)
                jsonObject.keys().forEach { key ->
                    hashMap[key] = jsonObject[key].toString()
                }
            } catch (exception: Exception) {
                // Text that is not a JSON object, such as a top-level array, throws here and gives
                // null.
                exception.printStackTrace()
                return null
            }

            return hashMap
        }
    }
}
