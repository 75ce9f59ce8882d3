/*
 * The user's recent search terms, newest first.
 */
package com.meltatro.student.sharedprefs

interface SearchStore {

    fun getRecentSearches(): List<String>

    fun addRecentSearch(term: String)

    fun clear()
}
