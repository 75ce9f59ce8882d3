/*
 * Selects which upsell layout, card image and price setView shows.
 */
package com.meltatro.student.ui.upsell

enum class PaymentUpsellState {
    FE_HE_NON_VBC, FE_HE_VBC, PROFESSIONAL_NON_VBC, PROFESSIONAL_VBC, APPRENTICE
}
