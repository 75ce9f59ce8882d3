/*
 * Counts down the time a unique code stays valid on the redemption panel, showing it as
 * hh:mm:ss; at the end it hides the countdown and lets the user ask for a new code.
 */
package com.meltatro.student.ui.feeds.offers.offerdetail.redemption

import android.os.CountDownTimer
import com.meltatro.student.utils.extensions.setVisible
import java.util.Locale
import java.util.concurrent.TimeUnit

class UniqueCodeCountDownTimer(
    timeInMilliSeconds: Long,
    private val fragment: OfferRedemptionFragment
) : CountDownTimer(timeInMilliSeconds, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // The view may already be gone when a tick arrives just before the fragment cancels us.
        if (fragment.view == null) return
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        fragment.binding.textViewUniqueCodeTimeLeft.text =
            String.format(Locale.UK, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    override fun onFinish() {
        if (fragment.view == null) return
        fragment.binding.linearLayoutUniqueCodeTimer.setVisible(false)
        fragment.binding.buttonOfferRedemptionGetNewCode.isEnabled = true
    }
}
