/*
 * The dialogs a wallet list shows when the user has nothing in it, one for each step the user
 * still has to take: verify, buy a card, activate it, or get a pass ID.
 */
package com.meltatro.student.ui.wallet

interface UserStatus {
    fun getVerificationDialog(): DialogDetail
    fun getBuyNowDialog(): DialogDetail
    fun getActivateDialog(): DialogDetail
    fun getPassIdDialog(): DialogDetail
}
