/*
 * Sends a deep-link string to a destination by testing it against patterns and substrings in a
 * fixed order, where the first match wins. Forgot-password and sign-up links are handled whether
 * or not the user is logged in. Every other link needs a login; without one, the raw link is
 * handed to the login screen. isOffer repeats the three offer-detail tests so the app-start
 * coordinator can tell offer links apart before parsing.
 */
package com.meltatro.student.coordinator.appstart

import com.meltatro.student.coordinator.DiscoverCoordinator
import com.meltatro.student.coordinator.MainNavigator
import com.meltatro.student.coordinator.VerificationCoordinator
import com.meltatro.student.coordinator.onboarding.cognito.ForgotPasswordCoordinator
import com.meltatro.student.coordinator.onboarding.cognito.SignUpCoordinator
import com.meltatro.student.di.scope.AwsSessionScope
import com.meltatro.student.ui.search.categories.suggestedCategories
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.utils.tools.Identifiers

import java.util.regex.Pattern

import javax.inject.Inject

@AwsSessionScope
class DeepLinkCoordinator @Inject constructor(
    private val forgotPasswordCoordinator: ForgotPasswordCoordinator,
    private val signUpCoordinator: SignUpCoordinator,
    private val discoverCoordinator: DiscoverCoordinator,
    private val verificationCoordinator: VerificationCoordinator,
    private val mainNavigator: MainNavigator,
    private val localStorage: LocalStorage,

    ) {

    /**
     * isLoggedIn defaults to true, so callers that leave it out are treated as logged in. A
     * logged-in link that matches none of the inner branches falls through and causes no
     * navigation.
     */
    fun parse(deepLink: String, isLoggedIn: Boolean = true, isVerified: Boolean, isCmgFromNavScreen: Boolean = false) {
        when {
            //Forgot Password Deep Link
            doesMatch(deepLink, Identifiers.FORGOT_PASSWORD_CODE_REGEX) ->
                when (localStorage.contains(StorageKey.SIGN_UP_OR_LOGIN_EMAIL_ADDRESS)) {
                    // With a stored sign-up or login email, the code is pulled from the link and
                    // passed on. Otherwise the forgot-password flow is started from the beginning
                    // with true.
                    true -> Identifiers.getForgotPasswordCode(deepLink).let {
                        forgotPasswordCoordinator.verificationCodeReceived(it)
                    }
                    else -> forgotPasswordCoordinator.start(true)
                }

            //SignUp Deep Link
            doesMatch(deepLink, Identifiers.JOIN_US_FRAGMENT) ->
                signUpCoordinator.start()

            else -> when (isLoggedIn) {
                //Redirect to login, and then process deep link if the user is not logged in
                false -> mainNavigator.showLogin(deepLink)
                // Branch order matters here. For example, a link matching both
                // OFFER_DETAIL_FRAGMENT and containing "/discount/" always takes the id-based
                // offer path.
                true -> {

                    when {

                        //Email Verification Deep Link
                        doesMatch(deepLink, Identifiers.INSTITUTION_EMAIL_VERIFICATION_CODE_REGEX) ->
                            Identifiers.getInstitutionEmailCode(deepLink).let {
                                // The extracted code is written to local storage before the
                                // coordinator is notified, and the notification carries no
                                // argument.
                                localStorage.putString(StorageKey.INSTITUTION_VERIFICATION_CODE, it)
                                verificationCoordinator.verificationCodeReceived()
                            }

                        //Offer Detail Deep Link
                        doesMatch(deepLink, Identifiers.OFFER_DETAIL_FRAGMENT) ->
                            discoverCoordinator.readOfferDetail(Identifiers.getOfferId(deepLink)!!, isCmgFromNavScreen = isCmgFromNavScreen)

                        // Unlike the "/discount/" case, the whole link is passed as the slug, not
                        // a segment cut out of it.
                        deepLink.contains("/se/student-discount/", true) ->
                            discoverCoordinator.readOfferDetail(slug = deepLink, isCmgFromNavScreen = isCmgFromNavScreen)

                        //Offer Detail Deep Link
                        deepLink.contains("/discount/", true) ->
                            discoverCoordinator.readOfferDetail(slug = Identifiers.getSlug(deepLink, "/discount/"), isCmgFromNavScreen = isCmgFromNavScreen)

                        //Search by category Deep Link
                        deepLink.contains("/discounts/", true) -> {
                            // The text after "/discounts/" is compared, ignoring case, with each
                            // suggested category title. Every matching category triggers
                            // navigation, and no match means nothing happens.
                            val slug = Identifiers.getSlug(deepLink, "/discounts/")
                            suggestedCategories.forEach {
                                if (it.title.equals(slug, true))
                                    mainNavigator.goToCategory(it.id, isCmgFromNavScreen)
                            }
                        }

                        //Coupons Deep Link
                        doesMatch(deepLink, Identifiers.COUPONS_FRAGMENT) ->
                            mainNavigator.showCouponsInWalletFragment()


                        doesMatch(deepLink, Identifiers.BUNDLE_SCREEN) ->
                            discoverCoordinator.goToBundleList(isVerified, isCmgFromNavScreen)

                        //Category Deep Link
                        doesMatch(deepLink, Identifiers.CATEGORY_FRAGMENT) ->
                            Identifiers.getCategoryId(deepLink)!!.let {
                                mainNavigator.goToCategory(it, isCmgFromNavScreen)
                            }

                        //Notification Deep Link
                        doesMatch(deepLink, Identifiers.NOTIFICATION_DEEPLINK) ->
                            mainNavigator.showUserProfile(true)


                        doesMatch(deepLink, Identifiers.MAP_DEEPLINK) ->
                            mainNavigator.goToSearchTab()

                        //WebURL Deep Link
                        doesMatch(deepLink, Identifiers.WEB_URL) ->
                            mainNavigator.goToMainActivity()
                    }
                }
            }
        }
    }

    /**
     * A null link gives false. The three tests mirror the offer-detail branches of parse but
     * ignore login state.
     */
    fun isOffer(deepLink: String?) = deepLink?.let {
        doesMatch(deepLink, Identifiers.OFFER_DETAIL_FRAGMENT) ||
                deepLink.contains("/se/student-discount/", true) || deepLink.contains("/discount/", true)
    } ?: false


    /**
     * Uses matches(), so the pattern must cover the entire link, not just part of it.
     */
    fun doesMatch(deepLink: String, pattern: Pattern) = pattern.matcher(deepLink).matches()
}
