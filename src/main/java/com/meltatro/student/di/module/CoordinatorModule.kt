/*
 * Supplies Dagger with the session's navigators and flow coordinators: onboarding, the Cognito
 * flows (log in, sign up, forgot password), the main screen, discover, verification, deep links and
 * app start, plus the interaction event factory. Every binding is @AwsSessionScope, so all screens
 * of one session drive the same navigator and coordinator objects.
 */
package com.meltatro.student.di.module

import android.content.Context

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.meltatro.student.coordinator.DiscoverCoordinator
import com.meltatro.student.coordinator.MainNavigator
import com.meltatro.student.coordinator.VerificationCoordinator
import com.meltatro.student.coordinator.appstart.AppStartCoordinator
import com.meltatro.student.coordinator.appstart.DeepLinkCoordinator
import com.meltatro.student.coordinator.appstart.UpdateAppNavigator
import com.meltatro.student.coordinator.onboarding.OnboardingCoordinator
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator
import com.meltatro.student.coordinator.onboarding.cognito.CognitoFlowCoordinator
import com.meltatro.student.coordinator.onboarding.cognito.DataPreferenceCoordinator
import com.meltatro.student.coordinator.onboarding.cognito.ForgotPasswordCoordinator
import com.meltatro.student.coordinator.onboarding.cognito.LoginCoordinator
import com.meltatro.student.coordinator.onboarding.cognito.SignUpCoordinator
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.di.scope.AwsSessionScope
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.ui.upsell.UpsellCoordinator
import com.meltatro.student.utils.helper.PassIdUpsellHelper
import com.meltatro.student.utils.localstorage.LocalStorage

import dagger.Module
import dagger.Provides

/**
 * The bindings form one acyclic graph. OnboardingNavigator and MainNavigator are the two roots
 * built from LocalStorage. The flow coordinators sit above them, and AppStartCoordinator sits at
 * the top.
 */
@Module
class CoordinatorModule {

    /**
     * Needs a CognitoUserPool and a Context, which no method in this module provides.
     */
    @Provides
    @AwsSessionScope
    fun interactionEventFactory(userPool: CognitoUserPool, context: Context): InteractionEventFactory {
        return InteractionEventFactory(userPool, context)
    }

    /**
     * Because this is scoped, the login, sign-up, forgot-password, onboarding, data-preference and
     * app-start coordinators all receive this one navigator object.
     */
    @Provides
    @AwsSessionScope
    fun onboardingNavigator(localStorage: LocalStorage): OnboardingNavigator {
        return OnboardingNavigator(localStorage)
    }

    /**
     * Depends only on the shared OnboardingNavigator. The same holds for the sign-up and
     * forgot-password bindings below.
     */
    @Provides
    @AwsSessionScope
    fun loginCoordinator(onboardingNavigator: OnboardingNavigator): LoginCoordinator {
        return LoginCoordinator(onboardingNavigator)
    }

    @Provides
    @AwsSessionScope
    fun signUpCoordinator(onboardingNavigator: OnboardingNavigator): SignUpCoordinator {
        return SignUpCoordinator(onboardingNavigator)
    }

    @Provides
    @AwsSessionScope
    fun forgotPasswordCoordinator(onboardingNavigator: OnboardingNavigator): ForgotPasswordCoordinator {
        return ForgotPasswordCoordinator(onboardingNavigator)
    }

    /**
     * The three coordinators passed in are the scoped instances. For example, the
     * SignUpCoordinator held here is the same object that deepLinkCoordinator receives.
     */
    @Provides
    @AwsSessionScope
    fun cognitoFlowCoordinator(
        loginCoordinator: LoginCoordinator,
        signUpCoordinator: SignUpCoordinator,
        forgotPasswordCoordinator: ForgotPasswordCoordinator
    ): CognitoFlowCoordinator {
        return CognitoFlowCoordinator(loginCoordinator, signUpCoordinator, forgotPasswordCoordinator)
    }

    /**
     * Gets the navigator twice: once directly, and once inside the coordinators held by
     * cognitoFlowCoordinator. Both are the same object.
     */
    @Provides
    @AwsSessionScope
    fun onboardingCoordinator(
        onboardingNavigator: OnboardingNavigator,
        cognitoFlowCoordinator: CognitoFlowCoordinator
    ): OnboardingCoordinator {
        return OnboardingCoordinator(onboardingNavigator, cognitoFlowCoordinator)
    }

    /**
     * A second navigator, separate from OnboardingNavigator, that also reads LocalStorage.
     * Discover, verification and deep-link handling share it.
     */
    @Provides
    @AwsSessionScope
    fun mainNavigator(localStorage: LocalStorage): MainNavigator {
        return MainNavigator(localStorage)
    }

    /**
     * The method name differs from its return type. The generated factory takes the method's name,
     * so renaming this method renames CoordinatorModule_CreateAccountCoordinatorFactory.
     * UpsellCoordinator comes from outside this module.
     */
    @Provides
    @AwsSessionScope
    fun createAccountCoordinator(
        onboardingNavigator: OnboardingNavigator,
        upsellCoordinator: UpsellCoordinator
    ): DataPreferenceCoordinator {
        return DataPreferenceCoordinator(onboardingNavigator, upsellCoordinator)
    }

    /**
     * Discover and verification each wrap the shared MainNavigator, and both are then handed on to
     * deepLinkCoordinator.
     */
    @Provides
    @AwsSessionScope
    fun discoverCoordinator(mainNavigator: MainNavigator): DiscoverCoordinator {
        return DiscoverCoordinator(mainNavigator)
    }

    @Provides
    @AwsSessionScope
    fun verificationCoordinator(mainNavigator: MainNavigator): VerificationCoordinator {
        return VerificationCoordinator(mainNavigator)
    }

    /**
     * Brings the onboarding side (forgot password, sign up) and the main side (discover,
     * verification, MainNavigator) under one object. It also reads LocalStorage directly.
     */
    @Provides
    @AwsSessionScope
    fun deepLinkCoordinator(
        forgotPasswordCoordinator: ForgotPasswordCoordinator,
        signUpCoordinator: SignUpCoordinator,
        discoverCoordinator: DiscoverCoordinator,
        verificationCoordinator: VerificationCoordinator,
        mainNavigator: MainNavigator,
        localStorage: LocalStorage
    ): DeepLinkCoordinator {
        return DeepLinkCoordinator(
            forgotPasswordCoordinator,
            signUpCoordinator,
            discoverCoordinator,
            verificationCoordinator,
            mainNavigator,
            localStorage
        )
    }

    /**
     * Building this pulls in nearly the whole module through the deep-link and onboarding chains.
     * UpsellCoordinator, UpdateAppNavigator, PassIDNavigator and PassIdUpsellHelper are not
     * provided by this module.
     */
    @Provides
    @AwsSessionScope
    fun appStartCoordinator(
        deepLinkCoordinator: DeepLinkCoordinator,
        onboardingCoordinator: OnboardingCoordinator,
        upsellCoordinator: UpsellCoordinator,
        onboardingNavigator: OnboardingNavigator,
        updateAppNavigator: UpdateAppNavigator,
        passIDNavigator: PassIDNavigator,
        dataPreferenceCoordinator: DataPreferenceCoordinator,
        passIdUpsellHelper: PassIdUpsellHelper
    ): AppStartCoordinator {
        return AppStartCoordinator(
            deepLinkCoordinator,
            onboardingCoordinator,
            upsellCoordinator,
            onboardingNavigator,
            updateAppNavigator,
            passIDNavigator,
            dataPreferenceCoordinator,
            passIdUpsellHelper
        )
    }
}
