/*
 * Persists card production details as one Gson JSON string under a single local storage key.
 * Saving overwrites the previous value and clear removes the key.
 */
package com.meltatro.student.sharedprefs

import com.google.gson.Gson
import com.meltatro.student.ui.payment.model.CardProductionLocalData
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import javax.inject.Inject

class CardProductionStoreSharedPrefs @Inject constructor(
    private val localStorage: LocalStorage,
    private val gson: Gson
) : CardProductionStore {

    override fun getCardProductionDetails(): CardProductionLocalData {
        val json = localStorage.getString(StorageKey.CARD_PRODUCTION_LOCAL_DATA)
        // When nothing is stored yet, callers get a freshly constructed CardProductionLocalData
        // rather than null, so reads before the first save still return an object.
        json?.let {
            return gson.fromJson(it, CardProductionLocalData::class.java)
        }
        return CardProductionLocalData()
    }

    override fun saveCardProduction(data: CardProductionLocalData) {
        val json = gson.toJson(data)
        localStorage.putString(StorageKey.CARD_PRODUCTION_LOCAL_DATA, json)
    }

    override fun clear() {
        localStorage.remove(StorageKey.CARD_PRODUCTION_LOCAL_DATA)
    }
}
