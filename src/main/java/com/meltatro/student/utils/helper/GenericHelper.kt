/*
 * Saves JWT tokens and their expiry dates in LocalStorage, with each date formatted from the
 * token's parsed exp value, and blanks the stored tokens.
 */
package com.meltatro.student.utils.helper

import android.text.format.DateUtils

import com.meltatro.student.utils.extensions.getDate
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.utils.tools.StringTools

import java.util.Date

object GenericHelper {
    val meltatroDigitalCategoryId = 16

    fun storeJWTToken(localStorage: LocalStorage, token: String) {
        // The raw token is saved before parsing, so if parsing yields null the token stays stored
        // and no expiry date is written.
        localStorage.putString(StorageKey.JWT_TOKEN, token)
        val json = StringTools.stringToJsonObject(token) ?: return
        // exp is read as seconds and scaled to milliseconds, e.g. 90 becomes 90000 ms past the
        // epoch.
        val formattedDate =
            Date(json.getLong("exp") * DateUtils.SECOND_IN_MILLIS).getDate("dd/MM/yyyy")

        localStorage.putString(StorageKey.JWT_TOKEN_EXPIRY_DATE, formattedDate)
    }

    fun storeIterableJWTToken(localStorage: LocalStorage, token: String) {
        val json = StringTools.stringToJsonObject(token) ?: return
        val formattedDate =
            Date(json.getLong("exp") * DateUtils.SECOND_IN_MILLIS).getDate("yyyy-MM-dd'T'HH:mm:ss'Z'")

        localStorage.putString(StorageKey.ITERABLE_JWT_TOKEN_EXPIRY_DATE, formattedDate)
    }

    fun clearTokens(localStorage: LocalStorage) {
        // The keys are set to empty strings rather than removed, and the expiry date entries are
        // left untouched.
        localStorage.putString(StorageKey.JWT_TOKEN, "")
        localStorage.putString(StorageKey.IDENTITY_TOKEN, "")
    }
}
