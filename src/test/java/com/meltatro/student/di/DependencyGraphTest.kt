/*
 * Takes the App instance Robolectric creates and injects newly constructed activities and
 * fragments through the component properties App exposes. It then compares the injected fields by
 * identity: assertSame shows a shared scoped object, and assertNotSame shows a new one. The second
 * test also builds a second session graph from the app component with new modules and compares it
 * with the one App holds.
 */
package com.meltatro.student.di

import com.amazonaws.mobile.client.AWSMobileClient
import com.meltatro.student.App
import com.meltatro.student.di.module.AwsSessionModule
import com.meltatro.student.di.module.CoordinatorModule
import com.meltatro.student.di.module.RetrofitModule
import com.meltatro.student.handler.ApiEnvironment
import com.meltatro.student.network.interceptor.AwsInterceptor
import com.meltatro.student.ui.AppStartActivity
import com.meltatro.student.ui.activation.AdditionalInfoActivity
import com.meltatro.student.ui.customviews.webview.WebViewActivity
import com.meltatro.student.ui.myoffers.MyOffersFragment
import com.meltatro.student.ui.onboarding.welcome.WelcomeActivity
import com.meltatro.student.ui.settings.SettingsFragment
import com.meltatro.student.ui.userprofile.verification.email.EmailVerificationActivity
import com.meltatro.student.ui.wallet.WalletFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The hand-written Dagger graph as App builds it: one screen of each component gets its members,
 * session-scoped objects are shared by the subcomponents, presenters are new per injection, and a
 * new session graph brings its own scoped objects.
 */
@RunWith(RobolectricTestRunner::class)
class DependencyGraphTest {

    /**
     * The cast needs Robolectric to create App as the test application; any other application
     * class fails here with a ClassCastException.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun injectsOneScreenOfEachComponent() {
        val start = AppStartActivity()
        // Only checks that the app component fills these fields, not where the values come from.
        app.appComponent.inject(start)
        assertNotNull(start.notificationManager)
        assertNotNull(start.passIdUpsellHelper)

        val welcome = WelcomeActivity()
        app.awsSessionComponent.inject(welcome)
        // The activity's navigator fields are the very objects the session component's accessors
        // return, so both navigators are scoped to that component.
        assertSame(app.awsSessionComponent.onboardingNavigator(), welcome.onboardingNavigator)
        assertSame(app.awsSessionComponent.mainNavigator(), welcome.mainNavigator)

        val myOffers = MyOffersFragment()
        app.itemsComponent.inject(myOffers)
        val additionalInfo = AdditionalInfoActivity()
        app.paymentComponent.inject(additionalInfo)
        val settings = SettingsFragment()
        app.settingsComponent.inject(settings)
        // The WebViewActivity is not kept, so this line only checks that its injection does not
        // throw.
        app.webViewComponent.inject(WebViewActivity())
        val wallet = WalletFragment()
        app.walletComponent.inject(wallet)
        val emailVerification = EmailVerificationActivity()
        app.verificationComponent.inject(emailVerification)

        assertNotNull(myOffers.myOffersPresenter)
        assertNotNull(additionalInfo.presenter)
        assertNotNull(settings.presenter)
        assertNotNull(wallet.presenter)
        assertNotNull(emailVerification.presenter)
        // The session-scoped router is one object for every subcomponent of the session.
        assertSame(myOffers.router, settings.router)
        // Together with the line above, the items, settings and wallet components all hand out one
        // router.
        assertSame(settings.router, wallet.router)
    }

    @Test
    fun presentersAreNewPerInjectionWhileScopedObjectsStay() {
        val first = WelcomeActivity()
        val second = WelcomeActivity()
        app.awsSessionComponent.inject(first)
        app.awsSessionComponent.inject(second)
        // Two injections through the same component give two presenters, while the scoped
        // navigator stays one object.
        assertNotSame(first.presenter, second.presenter)
        assertSame(first.onboardingNavigator, second.onboardingNavigator)

        // A new session graph, as App builds after a sign-in, has its own scoped objects.
        val localStorage = app.appComponent.localStorage()
        // The plus call builds a separate session graph with new module instances, reusing the
        // current session's user pool and an AwsInterceptor that signs for execute-api in
        // eu-west-1.
        val otherSession = app.appComponent.plus(
            RetrofitModule(
                app.awsSessionComponent.cognitoUserPool(),
                AwsInterceptor(AWSMobileClient.getInstance(), "execute-api", "eu-west-1"),
                ApiEnvironment.getApiEnvironmentFromConfigName(localStorage.readEnvironmentConfigName()),
                localStorage
            ),
            AwsSessionModule(),
            CoordinatorModule()
        )
        // The new graph makes its own navigator.
        assertNotSame(app.awsSessionComponent.onboardingNavigator(), otherSession.onboardingNavigator())
        // The broadcaster is the same object in both graphs, so it comes from a scope that both
        // sessions share.
        assertSame(app.awsSessionComponent.kinesisBroadcaster(), otherSession.kinesisBroadcaster())
    }
}
