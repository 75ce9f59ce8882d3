/*
 * Decides which screen the app opens on at start. A profile is complete when it has a first name,
 * last name, date of birth, course name and course end date; an incomplete one goes to user-type
 * selection. A complete one either hands an offer link straight to the deep-link parser or passes
 * through the PassID checkpoint and upsell checks. After that the session resumes through the deep
 * link, the upsell flow or onboarding. The constructor hooks into onboarding so that finishing it
 * continues into data preferences or upsell.
 */
package com.meltatro.student.coordinator.appstart

import android.content.Intent

import com.meltatro.student.coordinator.onboarding.OnboardingCoordinator
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator
import com.meltatro.student.coordinator.onboarding.cognito.DataPreferenceCoordinator
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.di.scope.AwsSessionScope
import com.meltatro.student.repos.models.InstitutionGroup
import com.meltatro.student.repos.models.MembershipStatus
import com.meltatro.student.repos.models.Profile
import com.meltatro.student.ui.upsell.UpsellCoordinator
import com.meltatro.student.utils.helper.PassIdUpsellHelper

import javax.inject.Inject

@AwsSessionScope
class AppStartCoordinator @Inject constructor(
        private val deepLinkCoordinator: DeepLinkCoordinator,
        private val onboardingCoordinator: OnboardingCoordinator,
        private val upsellCoordinator: UpsellCoordinator,
        private val onboardingNavigator: OnboardingNavigator,
        private val updateAppNavigator: UpdateAppNavigator,
        private val passIDNavigator: PassIDNavigator,
        private val dataPreferenceCoordinator: DataPreferenceCoordinator,
        private val passIdUpsellHelper: PassIdUpsellHelper
) {

    /**
     * The callback is registered at construction, so it is in place before this coordinator starts
     * any onboarding flow.
     */
    init {
        onboardingCoordinator.setOnboardingFinished {
            onboardingCompleted(it)
        }
    }

    fun navigateToAppStartScreens(profile: Profile, dataString: String?, isLoggedIn: Boolean) {
        when {
            profile.let {
                it.firstName.isPresent && it.lastName.isPresent
                        && it.dateOfBirth.isPresent
                        && it.courseName.isPresent
                        && it.courseEndDate.isPresent
            } -> if (deepLinkCoordinator.isOffer(dataString)) {
                // Offer links skip the PassID checkpoint and upsell checks entirely.
                signedInSessionResumed(dataString, isLoggedIn, profile.isVerified)
            } else {
                checkForPassIDScreen(profile, dataString, isLoggedIn)
            }
            else -> onboardingNavigator.showUserTypeActivity()
        }
    }


    private fun checkForPassIDScreen(profile: Profile, dataString: String?, isLoggedIn: Boolean) {

        when {
            // A pending PassID time always takes priority over the upsell, whatever the membership
            // status.
            profile.getPassIdTimeLeft() != null -> {
                passIDNavigator.gotoPassIdCheckpoint(profile.getPassIdTimeLeft()!!)
            }
            // The upsell needs all three conditions: no pass status, a SMART or PRO membership,
            // and approval from the helper for this email. The boolean sent to the upsell screen
            // is whether the institution group is FE_HE.
            profile.passStatus.isNotPresent && setOf(MembershipStatus.SMART, MembershipStatus.PRO).contains(profile.status)
                    && passIdUpsellHelper.isShowPassIdUpsell(profile.email.toString())   ->{
                passIDNavigator.goToPassIdUpsellActivity(profile.institutionGroup == InstitutionGroup.FE_HE, profile.email.toString())
          }
            else -> signedInSessionResumed(dataString, isLoggedIn, profile.isVerified)
        }
    }


    fun signedInSessionResumed(uri: String?, isLoggedIn: Boolean, isVerified: Boolean, isMVFlow: Boolean = false) {
        // A non-null link is always parsed, even for a logged-out user, because the parser handles
        // the logged-out case itself. Upsell and onboarding are reached only when there is no
        // link.
        uri?.let {
            deepLinkCoordinator.parse(uri, isLoggedIn, isVerified)
        } ?: run {

            // isMVFlow has an effect only on the logged-in upsell path; onboarding ignores it.
            when(isLoggedIn){
                true -> upsellCoordinator.start(isMVFlow)
                else -> onboardingCoordinator.start()
            }

        }
    }

    fun showAppOutdated(url: String) {
        updateAppNavigator.showUpdateApp(url)
    }

    /**
     * Receives the flag that onboarding reports on completion. True (create-password finished)
     * leads to data preferences; false starts the upsell with its default flow argument.
     */
    fun onboardingCompleted(isCreatePasswordCompleted: Boolean) {
        when(isCreatePasswordCompleted){
            true -> dataPreferenceCoordinator.start()
            else -> upsellCoordinator.start()
        }

    }

    fun navigatetoMainActivity(intent: Intent) {
        onboardingNavigator.gotoMainActivity(intent)
    }

    fun navigatetoLoginActivity(intent: Intent) {
        onboardingNavigator.showLoginWithPush(intent)
    }
}
