/*
 * Supplies one AES key from the Android keystore under a fixed alias. The key is created on first
 * use and read back on later calls. generateSymmetricKey gets an opened and loaded keystore from
 * getKeyStore, and returns null if none is available. The key is limited to encrypt and decrypt
 * with CBC mode and PKCS7 padding, so any cipher used with it must name the same mode and padding.
 */
package com.meltatro.student.ui.onboarding.login.generatekeys

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.meltatro.student.utils.MeltatroLogger
import java.io.IOException
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import javax.crypto.KeyGenerator
import java.security.cert.CertificateException

class EncryptionKeyGenerator {

    companion object {

        private const val KEY_ALIAS = "KEY_ALIAS"

        /**
         * Generate a symmetric key
         */
        fun generateSymmetricKey(): Key? {
            val keyStore: KeyStore? = getKeyStore()
            keyStore?.let {
                // If the alias is missing, a new key is generated and stored under it. Otherwise
                // the existing entry is read back with no password.
                return if (it.containsAlias(KEY_ALIAS).not()) {
                    val keyGen = KeyGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_AES,
                        ANDROID_KEY_STORE
                    )

                    val aesSpec = KeyGenParameterSpec
                        .Builder(
                            KEY_ALIAS,
                            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                        )
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build()

                    keyGen.init(aesSpec)

                    // With an AndroidKeyStore generator, generateKey also saves the key in the
                    // keystore under the alias from the spec.
                    keyGen.generateKey()
                } else {
                    it.getKey(KEY_ALIAS, null)
                }
            }

            // Reached only when getKeyStore returned null.
            return null
        }

        @Suppress("TooGenericExceptionCaught", "SwallowedException")
        private fun getKeyStore(): KeyStore? {
            var keyStore: KeyStore? = null
            try {
                keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
                // The Android keystore must be loaded before it can be queried, and it takes no
                // input stream or password, hence null.
                keyStore.load(null)
            } catch (e: Exception) {
                keyStore = null
                // Every exception is caught here. Only these four types are logged, and any others
                // pass silently.
                when (e) {
                    is KeyStoreException,
                    is CertificateException,
                    is NoSuchAlgorithmException,
                    is IOException -> {
                        MeltatroLogger().e(TAG, "Failed to get an instance of KeyStore $e")
                    }

                    else -> {
                    }
                }
            }
            return keyStore
        }

        private const val ANDROID_KEY_STORE = "AndroidKeyStore"

        private val TAG = EncryptionKeyGenerator::class.java.simpleName
    }
}
