/*
 * Keeps one PassIdData as a Gson JSON string under a single local storage key: save overwrites it,
 * get reads it back and clear deletes it.
 */
package com.meltatro.student.sharedprefs

import com.google.gson.Gson
import com.meltatro.student.ui.passId.model.PassIdData
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import javax.inject.Inject

class PassIdDataStoreSharedPrefs @Inject constructor(
    private val localStorage: LocalStorage,
    private val gson: Gson
) : PassIdDataStore {

    override fun getPassIdData(): PassIdData {
        val json = localStorage.getString(StorageKey.PASS_ID_DATA)
        // There is no default object here, unlike the card production store, so the result is
        // whatever Gson builds from the stored string.
        return gson.fromJson(json, PassIdData::class.java)
    }

    override fun savePassIdData(data: PassIdData) {
        val json = gson.toJson(data)
        localStorage.putString(StorageKey.PASS_ID_DATA, json)
    }

    override fun clear() {
        localStorage.remove(StorageKey.PASS_ID_DATA)
    }
}
