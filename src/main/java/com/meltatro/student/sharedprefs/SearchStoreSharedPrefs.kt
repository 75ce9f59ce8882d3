/*
 * Keeps the recent search terms as one Gson JSON array under RECENT_SEARCHES: a repeated term
 * moves to the front instead of appearing twice, and only the newest MAX_RECENT_SEARCHES stay.
 */
package com.meltatro.student.sharedprefs

import com.google.gson.Gson
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import javax.inject.Inject

class SearchStoreSharedPrefs @Inject constructor(
    private val localStorage: LocalStorage,
    private val gson: Gson
) : SearchStore {

    override fun getRecentSearches(): List<String> {
        val json = localStorage.getString(StorageKey.RECENT_SEARCHES) ?: return emptyList()
        return gson.fromJson(json, Array<String>::class.java)?.toList() ?: emptyList()
    }

    override fun addRecentSearch(term: String) {
        val searches = listOf(term) + getRecentSearches().filterNot { it.equals(term, true) }
        localStorage.putString(StorageKey.RECENT_SEARCHES, gson.toJson(searches.take(MAX_RECENT_SEARCHES)))
    }

    override fun clear() {
        localStorage.remove(StorageKey.RECENT_SEARCHES)
    }

    companion object {
        const val MAX_RECENT_SEARCHES = 5
    }
}
