/*
 * Maps each profile stage to the call-to-action shown for it: a label, a description and a
 * screenData key. Several stages share identical text and key, so different constants can look the
 * same to the user. Two of the descriptions need formatting before display.
 */
package com.meltatro.student.repos.models

/**
 * Label and description are display text; screenData is a key string, not text for the user.
 */
enum class UserProfileCTA(val label: String, val description: String, val screenData: String) {
    SET_INSTITUTION("Continue Registration",
        "Continue your registration by verifying your student status", "sign_up"),
    VERIFY_INSTITUTION("Continue Registration",
        "Continue your registration by verifying your student status", "sign_up"),
    UNVERIFIED("Continue Registration",
        "Continue your registration by verifying your student status", "sign_up"),

    /**
     * The two payment constants differ only in screenData, verified versus unverified.
     */
    MAKE_PAYMENT("Continue Registration",
        "Buy a MELTATRO card to access discounts and offers", "user_verified"),
    MAKE_PAYMENT_MV_FLOW("Continue Registration",
        "Buy a MELTATRO card to access discounts and offers", "user_unverified"),

    /**
     * This description contains a %s placeholder and must be formatted with one argument, or the
     * raw placeholder shows.
     */
    ARRANGE_DELIVERY_AS_UNVERIFIED("Activate your Card",
        "Once you've verified and picked up your card from %s, activate it here", "paid_but_not_activated_VBC_only"),
    ARRANGE_DELIVERY_AS_VERIFIED("Activate your Card",
        "Once you've received your card, activate it here", "paid_but_not_activated_non_VBC"),

    /**
     * Same label, description and screenData as ARRANGE_DELIVERY_AS_UNVERIFIED, so the two
     * constants are indistinguishable by their values.
     */
    ACTIVATE_VBC("Activate your Card",
        "Once you've verified and picked up your card from %s, activate it here", "paid_but_not_activated_VBC_only"),
    ACTIVATE_NON_VBC("Activate your Card",
        "Once you've received your card, activate it here", "paid_but_not_activated_non_VBC"),

    INCOMPLETE_PROFILE("Complete your profile",
        "Unlock more benefits by completing your profile", "card_activated"),

    /**
     * This is the only constant with an empty screenData.
     */
    UPGRADE_TO_PLUS("Get proof of age ID",
        "Upgrade your membership to get a PASS accredited proof of age ID card", ""),

    PENDING_PASS_ID_ASSETS("Start ID verification",
        "Complete the ID verification process to receive your proof of age PASS ID card", "pass_pending_user_verified"),
    PENDING_PASS_ID_ASSETS_VBC("Start ID verification",
        "Complete the ID verification process to receive your proof of age ID card", "pass_pending_user_unverified"),

    CONTINUE_PASS_ID_PROCESS("Complete ID verification",
        "Complete the ID verification process to receive your proof of age ID card", "pass_journey_pending_user_verified"),
    CONTINUE_PASS_ID_PROCESS_VBC("Complete ID verification",
        "Complete the ID verification process to receive your proof of age ID card", "pass_journey_pending_unverified"),

    /**
     * Label and description are empty here, so only screenData carries a value.
     */
    NONE("", "", "profile_complete");
}
