/*
 * Test helper: the local backend (stubs/backend) for repository tests, started once and named to
 * the app through the port setting before App builds its environment, a signed-in user on it, and
 * a wait for a repository's callback (Retrofit may answer on its own thread or on the main looper).
 */
package com.meltatro.student.repos

import android.os.Looper

import com.meltatro.backend.Account
import com.meltatro.backend.LocalBackend
import com.meltatro.backend.ProfileService
import com.meltatro.student.handler.ApiEnvironment

import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

object BackendHarness {

    val backend: LocalBackend by lazy {
        LocalBackend(0).start().also { System.setProperty(ApiEnvironment.PORT_SETTING, it.port.toString()) }
    }

    /** A new account on the backend, signed in as the user the app's requests act for. */
    fun signedInUser(email: String = "user-${UUID.randomUUID()}@uni.example"): Account {
        val account = Account(UUID.randomUUID().toString(), email, "", "")
        backend.accounts[account.sub] = account
        ProfileService.createProfile(backend, account, mapOf("custom:consentToTermsOfService" to "true"))
        backend.currentUser = account
        return account
    }

    /** Runs call with a callback and returns what the callback receives. */
    @Suppress("UNCHECKED_CAST")
    fun <T> await(call: ((T) -> Unit) -> Unit): T {
        val latch = CountDownLatch(1)
        val result = AtomicReference<Any?>()
        call {
            result.set(it)
            latch.countDown()
        }
        val deadline = System.currentTimeMillis() + 10_000
        while (!latch.await(10, TimeUnit.MILLISECONDS)) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > deadline) fail("No answer from the repository")
        }
        return result.get() as T
    }
}
