/*
 * Tells whether the device can sign the user in with a strong biometric (enrolled and ready).
 */
package com.meltatro.student.utils.helper

import android.content.Context
import androidx.biometric.BiometricManager

object FingerprintHelper {

    fun isFingerprintAuthAvailable(context: Context): Boolean =
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
            BiometricManager.BIOMETRIC_SUCCESS
}
