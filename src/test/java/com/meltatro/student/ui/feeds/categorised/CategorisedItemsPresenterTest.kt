/*
 * CategorisedItemsPresenter built as OffersFragment builds it, over a scripted ItemsRepo whose
 * replies the test releases one by one: the first category opens by itself, a further page is
 * asked for only while one exists and none is loading, and the late reply of a category the user
 * has left is dropped.
 */
package com.meltatro.student.ui.feeds.categorised

import com.meltatro.student.setDeviceId
import com.meltatro.student.App
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.repos.ItemsRepo
import com.meltatro.student.repos.models.ItemsResponse
import com.meltatro.student.ui.feeds.RecordingView
import com.meltatro.student.ui.feeds.model.Nudge
import com.meltatro.student.ui.feeds.model.NudgeSubType
import com.meltatro.student.ui.feeds.offers.OffersFragment
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Category
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CategorisedItemsPresenterTest {

    private val food = Category(1, "Food")
    private val tech = Category(3, "Tech")

    /** Keeps each page request until the test answers it. */
    private class ScriptedRepo(private val categories: List<Category>) : ItemsRepo {
        val requests = mutableListOf<Triple<Category, Int, (ItemsResponse) -> Unit>>()

        override fun getCategories(onSuccess: (List<Category>) -> Unit, onFailure: (Throwable) -> Unit) = onSuccess(categories)

        override fun getItems(category: Category, page: Int, onSuccess: (ItemsResponse) -> Unit, onFailure: (Throwable) -> Unit) {
            requests += Triple(category, page, onSuccess)
        }
    }

    private fun page(name: String, page: Int, totalPages: Int) =
        ItemsResponse(listOf(Nudge("$name-$page", NudgeSubType.NONE, name)), page, totalPages)

    @Test
    fun pagesAreLoadedOneAtATimeAndOnlyForTheOpenCategory() {
        setDeviceId()
        BackendHarness.signedInUser()
        val fragment = OffersFragment()
        (RuntimeEnvironment.getApplication() as App).itemsComponent.inject(fragment)
        val repo = ScriptedRepo(listOf(food, tech))
        val presenter = with(fragment) {
            CategorisedItemsPresenter(repo, userProfileRepository, activationFlowCoordinator, rootUserFlowCoordinator,
                cardActivationRepository, myOffersRepository, featureToggle, interactionEventFactory, kinesisBroadcaster,
                firebaseAnalytics)
        }
        val recorder = RecordingView(CategorisedItemsView::class.java)
        presenter.onAttach(recorder.view)

        // A view that opens no category itself gets the first one opened for it.
        presenter.getCategories()
        assertEquals(food to 1, repo.requests.single().let { it.first to it.second })
        repo.requests[0].third(page("food", 1, 2))
        assertEquals(1, recorder.args("addPaginationListener").size)

        presenter.loadMoreItems()
        presenter.loadMoreItems()
        assertEquals("a second scroll while loading asks for nothing", 2, repo.requests.size)
        assertEquals(food to 2, repo.requests[1].let { it.first to it.second })

        presenter.onCategoryClicked(tech, 1)
        repo.requests[1].third(page("food", 2, 2))
        repo.requests[2].third(page("tech", 1, 1))
        @Suppress("UNCHECKED_CAST")
        val shown = recorder.args("setItems").map { (it[0] as List<Nudge>).single().id }
        assertEquals(listOf("food-1", "tech-1"), shown)

        // The last page was shown, so scrolling on asks for nothing more.
        presenter.loadMoreItems()
        assertEquals(3, repo.requests.size)
        assertEquals(1, recorder.args("addPaginationListener").size)
        assertEquals(tech, presenter.selectedCategory)
    }
}
