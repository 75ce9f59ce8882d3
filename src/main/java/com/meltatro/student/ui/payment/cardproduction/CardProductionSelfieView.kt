/*
 * Lists what a card-selfie screen must do for its presenter: show the card colour, the selfie
 * image, a saved photo, instructions, loading and upload errors.
 */
package com.meltatro.student.ui.payment.cardproduction

import com.meltatro.student.ui.base.BaseView

interface CardProductionSelfieView: BaseView {

    fun setCardColor(cardColor: String)
    fun showSelfieImageUrl(url: String)
    fun loadSavedImage(photo: String)

    fun showUploadErrorDialog(isConnectivityError: Boolean)
    fun showSelfieInstructions()
    fun showLoading(show: Boolean)
}
