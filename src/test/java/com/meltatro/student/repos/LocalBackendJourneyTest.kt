/*
 * The app's own repositories, from its session graph, against the local backend (stubs/backend):
 * a new user signs up and signs in through Cognito (the backend's SRP stand-in: a taken e-mail,
 * an unknown one and a wrong password are refused), reads and patches the profile, and lists the
 * offers of a category.
 */
package com.meltatro.student.repos

import org.robolectric.RuntimeEnvironment
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.meltatro.student.App
import com.meltatro.student.network.models.UserProfileUpdateRequest
import com.meltatro.student.repos.models.ItemsResponse
import com.meltatro.student.repos.models.User
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.ui.feeds.model.Nudge
import com.meltatro.student.ui.feeds.model.NudgeSubType
import com.meltatro.student.ui.feeds.model.Offer
import com.meltatro.student.ui.feeds.offers.OffersFragment
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Category
import com.meltatro.student.utils.Optional
import com.meltatro.student.utils.localstorage.StorageKey
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The runner provides the real App, so both repositories below come from its own
 * awsSessionComponent graph rather than being built by hand.
 */
@RunWith(RobolectricTestRunner::class)
class LocalBackendJourneyTest {

    companion object {
        /**
         * This is the one password used for sign-up and for the correct sign-in; the
         * wrong-password step passes a different literal.
         */
        private const val PASSWORD = "Passw0rd!"
    }

    private val app = RuntimeEnvironment.getApplication() as App
    private val session = app.awsSessionComponent
    /**
     * The session repository and the profile repository come from the same component, so a sign-in
     * through one is seen by the other.
     */
    private val sessions = session.awsSessionRepository()
    private val profiles = session.userProfileRepository()

    /**
     * The custom attribute custom:meltatroComms set to true here is read back later as
     * isMeltatroComms. A repeated e-mail reaches the second callback ("taken"), and any other
     * failure is returned as its throwable.
     */
    private fun signUp(email: String): Any = BackendHarness.await { done ->
        sessions.signUp(email, PASSWORD, mapOf("custom:meltatroComms" to "true"), { done("signed up") }, { done("taken") }, { done(it) })
    }

    /**
     * signIn has one success callback and one failure callback, and the failure value is the
     * exception itself, so the steps below check its Cognito type.
     */
    private fun signIn(email: String, password: String): Any = BackendHarness.await { done ->
        sessions.signIn(email, password, { done("signed in") }, { done(it) })
    }

    /**
     * A failure throws AssertionError inside the callback, and a null User fails on !!, so this
     * helper only ever returns a real profile.
     */
    private fun profile(): User = BackendHarness.await { done ->
        profiles.getUserProfile(SuccessCallback<User> { done(it!!) }, { throw AssertionError(it) })
    }

    @Test
    fun signUpThenProfileAndOffersOfACategory() {
        // The random UUID keeps the address distinct from accounts made by other tests or earlier
        // runs on the same backend.
        val email = "ann-${UUID.randomUUID()}@north.ac.uk"

        assertEquals("signed up", signUp(email))
        assertEquals("taken", signUp(email))
        assertTrue(signIn("nobody-${UUID.randomUUID()}@north.ac.uk", PASSWORD) is UserNotFoundException)
        assertTrue(signIn(email, "Wrong-pass1") is NotAuthorizedException)
        assertEquals("signed in", signIn(email, PASSWORD))
        // A successful sign-in must leave a non-empty JWT in LocalStorage under JWT_TOKEN.
        assertFalse(app.appComponent.localStorage().getString(StorageKey.JWT_TOKEN).isNullOrEmpty())

        // The cache is cleared before the read so the profile comes from the backend, not from a
        // copy held by an earlier test.
        profiles.invalidateCache()
        val signedUp = profile().profile
        assertEquals(email, signedUp.email)
        assertTrue(signedUp.isMeltatroComms!!.get()!!)
        assertFalse(signedUp.institutionId.isPresent)

        // Only the fields set on the builder are sent: first name, institution id and the comms
        // flag.
        val change = UserProfileUpdateRequest.Builder()
            .withFirstName(Optional.of("Ann"))
            .withInstitutionId(Optional.of("inst-north"))
            .withIsMeltatroComms(Optional.of(false))
            .build()
        // Both callbacks feed done, so a failure shows up as an assertion mismatch against true
        // rather than a hang.
        assertEquals(true, BackendHarness.await<Any?> { done -> profiles.updateUserProfile(change, { done(it) }, { done(it) }) })
        val patched = profile().profile
        assertEquals("Ann", patched.firstName.get())
        // The profile carries only the id inst-north, and its name comes back from the backend as
        // "University of the North".
        assertEquals("University of the North", patched.institutionName.get())
        assertFalse(patched.isMeltatroComms!!.get()!!)

        // The fragment is never shown; it only serves as an injection target so that offersRepo
        // comes from plusItemsComponent.
        val offers = OffersFragment().also { session.plusItemsComponent().inject(it) }.offersRepo
        val page = BackendHarness.await<Any> { done -> offers.getItems(Category(1, "Food & Drink"), 1, { done(it) }, { done(it) }) }
        page as ItemsResponse
        // The first page of category 1 starts with a VERIFY_INSTITUTION nudge. filterIsInstance
        // then drops the nudge, leaving the three offer titles in their order.
        assertEquals(NudgeSubType.VERIFY_INSTITUTION, (page.items.first() as Nudge).subType)
        assertEquals(listOf("20% off every pizza", "Free coffee with any cake", "Two burgers for one"),
            page.items.filterIsInstance<Offer>().map { it.title })
    }
}
