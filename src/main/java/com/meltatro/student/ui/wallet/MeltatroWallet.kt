/*
 * Provides the dialog text for each wallet entry type. Each constant builds a fresh DialogDetail
 * from string resources for each of the four UserStatus cases. The descriptions and button texts
 * differ by case. COUPONS and CARD share button texts and differ in titles and descriptions.
 */
package com.meltatro.student.ui.wallet

import com.meltatro.student.R

/**
 * Every constant must override all four getters, so adding a constant means supplying four
 * DialogDetail values.
 */
enum class MeltatroWallet : UserStatus {

    /**
     * The verification, buy-now and activation dialogs all reuse the empty-coupons title and
     * change only the description and button.
     */
    COUPONS {
        override fun getVerificationDialog() = DialogDetail(
            R.string.wallet_coupons_empty_title,
            R.string.wallet_no_coupons_verify_description,
            R.string.wallet_button_verify
        )

        override fun getBuyNowDialog() = DialogDetail(
            R.string.wallet_coupons_empty_title,
            R.string.wallet_no_coupons_buy_card_description,
            R.string.wallet_button_buy_now
        )

        override fun getActivateDialog() = DialogDetail(
            R.string.wallet_coupons_empty_title,
            R.string.wallet_no_coupons_activate_card_description,
            R.string.wallet_button_activate_card
        )

        // COUPONS and CARD return the same pass-id dialog.
        override fun getPassIdDialog() = DialogDetail(
            R.string.dialog_pass_get_your_id_title,
            R.string.dialog_pass_get_your_id_desc,
            R.string.dialog_pass_get_pass_id_button
        )
    },

    CARD {
        override fun getVerificationDialog() = DialogDetail(
            R.string.wallet_no_cards_title,
            R.string.wallet_no_cards_verify_description,
            R.string.wallet_button_verify
        )

        override fun getBuyNowDialog() = DialogDetail(
            R.string.wallet_no_cards_title,
            R.string.wallet_no_cards_buy_card_description,
            R.string.wallet_button_buy_now
        )

        override fun getActivateDialog() = DialogDetail(
            R.string.wallet_no_cards_title,
            R.string.wallet_no_cards_activate_card_description,
            R.string.wallet_button_activate_card
        )

        override fun getPassIdDialog() = DialogDetail(
            R.string.dialog_pass_get_your_id_title,
            R.string.dialog_pass_get_your_id_desc,
            R.string.dialog_pass_get_pass_id_button
        )
    }
}
