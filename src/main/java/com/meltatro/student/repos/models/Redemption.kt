/*
 * Describes an offer's redemption call to action and its options, mapping the raw target string
 * onto a fixed action type.
 */
package com.meltatro.student.repos.models

data class Redemption(val cta: String? = null,
                 val target: String? = null,
                 val options: Array<RedemptionOptions>) {
    /**
     * Matching is exact and case-sensitive, so a null or unknown target such as "Redemption" falls
     * back to NOCTA.
     */
    fun getCtaType(): RedemptionCtaType = when(target) {
        "are_you_eligible" -> RedemptionCtaType.VERIFY
        "verification_successful" -> RedemptionCtaType.PAY
        "card_activation" -> RedemptionCtaType.ACTIVATE
        "info_arrange_delivery" -> RedemptionCtaType.DELIVERY
        "pass_checkpoint" -> RedemptionCtaType.PASS
        "redemption" -> RedemptionCtaType.REDEEM
        else -> RedemptionCtaType.NOCTA
    }

    fun containsOptions() = options.isNotEmpty()

    enum class RedemptionCtaType {
        VERIFY,
        PAY,
        ACTIVATE,
        DELIVERY,
        PASS,
        REDEEM,
        NOCTA
    }
}
