/*
 * UserProfileRepository from the app's own session graph against the local backend: the profile
 * is read once and kept until invalidateCache, and a refused token is broadcast so that the app
 * logs the user out.
 */
package com.meltatro.student.repos

import com.meltatro.student.App
import com.meltatro.student.repos.models.User
import com.meltatro.student.ui.base.SuccessCallback

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import retrofit2.HttpException

/**
 * The runner provides the real App, whose awsSessionComponent yields the same
 * UserProfileRepository the app uses.
 */
@RunWith(RobolectricTestRunner::class)
class UserProfileRepositoryTest {

    /**
     * The backend's currentUser is the value the refused-token test clears.
     */
    private val backend = BackendHarness.backend
    private lateinit var app: App
    private lateinit var repository: UserProfileRepository

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as App
        repository = app.awsSessionComponent.userProfileRepository()
    }

    /**
     * Both callbacks feed done, so the result is either a User or the Throwable, and the tests
     * cast it to whichever they expect.
     */
    private fun readProfile(): Any = BackendHarness.await { done ->
        repository.getUserProfile(SuccessCallback<User> { done(it) }, { done(it) })
    }

    @Test
    fun profileIsKeptUntilTheCacheIsInvalidated() {
        val account = BackendHarness.signedInUser()
        // A newly signed-in account has no first name yet.
        assertFalse((readProfile() as User).profile.firstName.isPresent)

        // This edits the account's profile JSON inside the backend directly, so the repository has
        // no way to know it changed.
        account.profile.addProperty("pv.first_name", "Ann")
        // The second read still shows no first name, which shows the answer came from the cache
        // and not from the backend.
        assertFalse("answered from memory", (readProfile() as User).profile.firstName.isPresent)

        // After invalidateCache the next read goes to the backend and sees "Ann".
        repository.invalidateCache()
        assertEquals("Ann", (readProfile() as User).profile.firstName.get())
    }

    @Test
    fun refusedTokenIsBroadcastForLogOut() {
        // With no current user, the backend answers the profile request with 401.
        backend.currentUser = null

        val failure = readProfile()

        assertEquals(401, (failure as HttpException).code())
        // shadowOf(app) records the broadcasts sent through the application, including the one
        // with action user_profile_token_error.
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "user_profile_token_error" })
    }
}
