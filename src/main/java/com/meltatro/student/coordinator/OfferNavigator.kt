/*
 * Opens the offer-redemption helpers from the top screen: the full-screen QR code or barcode, and
 * the screen that copies the offer's code before it sends the user on to the brand's site (started
 * through the caller's launcher, which times the user's visit).
 */
package com.meltatro.student.coordinator

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.meltatro.student.ui.customviews.BarcodeLayout
import com.meltatro.student.ui.feeds.offers.offerdetail.redemption.BarcodeActivity
import com.meltatro.student.ui.feeds.offers.offerdetail.redemption.CopyRedirectActivity

import com.meltatro.student.di.scope.AwsSessionScope

import javax.inject.Inject

@AwsSessionScope
class OfferNavigator @Inject constructor() : Navigator() {

    fun goToBarcodeActivity(code: String, type: BarcodeLayout.Type) {
        top?.let {
            val intent = Intent(it, BarcodeActivity::class.java)
            intent.putExtra("barcodeValueKey", code)
            intent.putExtra("barcodeTypeKey", type)
            it.startActivity(intent)
        }
    }

    fun goToCopyRedirectActivity(url: String, startActivityResult: ActivityResultLauncher<Intent>) {
        top?.let {
            val intent = Intent(it, CopyRedirectActivity::class.java)
            intent.putExtra(CopyRedirectActivity.REDIRECT_URL_KEY, url)
            startActivityResult.launch(intent)
        }
    }
}
