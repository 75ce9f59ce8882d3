/*
 * Enumerates nudge sub types, each tied to a key string that need not match its constant name, as
 * ACTIVATE_NOW uses CardActivate and REFER_FRIEND uses Referral.
 */
package com.meltatro.student.ui.feeds.model

/**
 * An enum class for the different Nudge Sub Types
 */

enum class NudgeSubType(val key: String) {
    ACTIVATE_NOW("CardActivate"),
    BUY_CARD("BuyCard"),
    PROVIDE_INSTITUTION("ProvideInstitution"),
    PROVIDE_LOCATION("ProvideLocation"),
    UPGRADE_TO_PREMIUM("UpgradeToPremium"),
    NONE(""),
    PREREGISTER_FOR_BANKING("PreRegisterBanking"),
    JOIN("Join"),
    VERIFY_INSTITUTION("VerifyInstitution"),
    COUPON("Coupon"),
    REFER_FRIEND("Referral")
}
