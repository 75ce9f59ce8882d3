/*
 * Test helper for the feeds screens: a user of the local backend signed in as the app keeps a
 * session (the Cognito ID token and the app's JWT in LocalStorage), on a device with an id and
 * with Picasso's provider installed, as Android installs the manifest's providers.
 */
package com.meltatro.student.ui.feeds

import com.meltatro.backend.Account
import com.meltatro.student.App
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.setDeviceId
import com.meltatro.student.utils.localstorage.StorageKey
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

fun signIn(account: Account): Account {
    setDeviceId()
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    val tokens = BackendHarness.backend.tokens
    (RuntimeEnvironment.getApplication() as App).appComponent.localStorage().apply {
        putString(StorageKey.IDENTITY_TOKEN, tokens.sign(tokens.claims(account, "id", 3600)))
        putString(StorageKey.JWT_TOKEN, tokens.appToken(account))
        putString(StorageKey.SIGN_UP_OR_LOGIN_EMAIL_ADDRESS, account.email)
    }
    BackendHarness.backend.currentUser = account
    return account
}

