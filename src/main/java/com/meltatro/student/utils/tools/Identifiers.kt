/*
 * Holds deep-link patterns and web path constants, and pulls IDs and tokens out of incoming URI
 * strings. Each getter passes the string and one pattern to a shared matcher. That matcher needs a
 * full match and returns the first capture group, so null, non-matching or partial input gives
 * null.
 */
package com.meltatro.student.utils.tools

import java.util.regex.Pattern

object Identifiers {
    const val OFFER_URL = "/se/student-discount/"
    const val OFFER_URL2 = "/discount/"

    private const val GUEST_EMAIL_ADDRESS_SUFFIX = "@guest.app.example"

    const val CATEGORY = "/discounts/"

    val FORGOT_PASSWORD_CODE_REGEX =
        """^nxtr://nux\.new\.user\.forgot\.passord\.token/(\S+)$""".toRegex().toPattern()

    val INSTITUTION_EMAIL_VERIFICATION_CODE_REGEX =
        """^nxtr://nux\.new\.user\.verification\.token/(\S+)$""".toRegex().toPattern()

    /**
     * There is no end anchor, but matches() still needs (\S+) to consume the rest. A trailing
     * space therefore fails the match.
     */
    val OFFER_DETAIL_FRAGMENT =
        """^nxtr://nux\.user\.offer\.detail/(\S+)""".toRegex().toPattern()

    val JOIN_US_FRAGMENT =
        """^nxtr://nux\.new\.user\.joinus$""".toRegex().toPattern()
    const val JOIN_US_DEEP_LINK = "nxtr://nux.new.user.joinus"

    val COUPONS_FRAGMENT =
        """^nxtr://nux\.user\.coupons$""".toRegex().toPattern()

    val BUNDLE_SCREEN =
        """^nxtr://nux\.user\.choose_bundle$""".toRegex().toPattern()

    val CATEGORY_FRAGMENT =
        """^nxtr://nux\.user\.offer_category/(\S+)$""".toRegex().toPattern()

    val NOTIFICATION_DEEPLINK =
        """^nxtr://nux\.user\.settings\.notifications$""".toRegex().toPattern()

    val MAP_DEEPLINK =
        """^nxtr://nux\.user\.search$""".toRegex().toPattern()

    /**
     * This regex will match web addresses.
     */
    val WEB_URL: Pattern = Pattern.compile("^((http)[s]?(://).*)")

    fun isGuest(email: String): Boolean {
        // This is a substring test, so the suffix counts anywhere in the email, not only at the
        // end.
        return email.contains(GUEST_EMAIL_ADDRESS_SUFFIX)
    }

    fun getForgotPasswordCode(uriString: String?): String? = getPasscode(uriString, FORGOT_PASSWORD_CODE_REGEX)
    fun getInstitutionEmailCode(uriString: String?): String? = getPasscode(uriString, INSTITUTION_EMAIL_VERIFICATION_CODE_REGEX)
    fun getOfferId(uriString: String?): String? = getPasscode(uriString, OFFER_DETAIL_FRAGMENT)
    fun getCategoryId(uriString: String?): String? = getPasscode(uriString, CATEGORY_FRAGMENT)

    private fun getPasscode(uriString: String?, checkReg: Pattern): String? {
        if (uriString == null) return null
        val matcherChecker = checkReg.matcher(uriString)
        if (matcherChecker.matches()) {
            return matcherChecker.group(1)
        }
        return null
    }

    fun getSlug(uriString: String?, string: String): String? {
        if (uriString == null) return null
        // A missing marker returns the whole input unchanged. For example,
        // getSlug("/discounts/food", CATEGORY) gives "food".
        return uriString.substringAfter(string)
    }
}
