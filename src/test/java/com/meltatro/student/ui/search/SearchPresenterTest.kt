/*
 * SearchPresenter from the items graph against the local backend: a term is searched and kept
 * among the recent searches (trimmed, newest first, a repeated term moved up), a blank term only
 * clears the field, and events can be searched only once the user has a place of study.
 */
package com.meltatro.student.ui.search

import com.meltatro.student.setDeviceId
import com.meltatro.student.App
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.ui.feeds.RecordingView
import com.meltatro.student.ui.feeds.discover.DiscoverSection
import com.meltatro.student.ui.feeds.model.Item
import com.meltatro.student.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchPresenterTest {

    private val recorder = RecordingView(SearchView::class.java)
    private lateinit var presenter: SearchPresenter

    @Before
    fun setUp() {
        setDeviceId()
        BackendHarness.signedInUser()
        val app = (RuntimeEnvironment.getApplication() as App)
        presenter = SearchFragment().also { app.itemsComponent.inject(it) }.presenter
        presenter.onAttach(recorder.view)
        presenter.onViewCreated(DiscoverSection.ALL)
        waitFor { recorder.args("setTabs").firstOrNull() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun search(section: SearchSection, term: String): List<String> {
        recorder.clear()
        presenter.onSearch(section, term)
        val results = waitFor {
            recorder.args("displaySearchResults").firstOrNull()?.get(0) ?: recorder.args("displayEmptySearchResults").firstOrNull()
        }
        return (results as? List<Item>)?.map { it.id } ?: emptyList()
    }

    private fun recentSearches(): Any? {
        recorder.clear()
        presenter.onSectionSelected(SearchSection.OFFERS, "")
        return recorder.args("displayRecentSearches").singleOrNull()?.get(0)
    }

    @Test
    fun searchedTermsBecomeRecentSearchesNewestFirst() {
        assertEquals(null, recentSearches())

        assertEquals(listOf("101"), search(SearchSection.OFFERS, "  pizza "))
        search(SearchSection.ALL, "coffee")
        search(SearchSection.OFFERS, "Pizza")
        assertEquals(listOf("Pizza", "coffee"), recentSearches())

        recorder.clear()
        presenter.onSearch(SearchSection.OFFERS, "   ")
        assertEquals(1, recorder.args("onEmptySearch").size)
        assertEquals(listOf("Pizza", "coffee"), recentSearches())
    }

    @Test
    fun eventsWithoutAPlaceOfStudyShowTheNudgeInsteadOfSearching() {
        // Only the All and Offers tabs exist until a place of study is known.
        assertEquals(listOf(SearchSection.ALL, SearchSection.OFFERS), recorder.args("setTabs").first()[0])
        assertEquals(0, recorder.args("enableEvents").size)

        recorder.clear()
        presenter.onSearch(SearchSection.EVENTS, "music")
        assertEquals(1, recorder.args("displayNudge").size)
        assertTrue(recorder.args("displayLoading").isEmpty())
        assertEquals(null, recentSearches())
    }
}
