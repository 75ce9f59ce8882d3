/*
 * Shows one wallet card (CardFragment) over the given screen's content, e.g. the student ID card
 * on the offer-redemption screen; back returns to that screen.
 */
package com.meltatro.student.coordinator.wallet

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import com.meltatro.student.R
import com.meltatro.student.coordinator.Navigator
import com.meltatro.student.ui.wallet.card.CardFragment

import com.meltatro.student.di.scope.AwsSessionScope

import javax.inject.Inject

@AwsSessionScope
class WalletNavigator @Inject constructor() : Navigator() {

    fun goToCardView(activity: Activity, cardId: String) {
        (activity as? FragmentActivity)?.supportFragmentManager?.beginTransaction()
            ?.setCustomAnimations(R.anim.right_in, R.anim.left_out, R.anim.left_in, R.anim.right_out)
            ?.replace(R.id.sections_container, CardFragment.newInstance(cardId))
            ?.addToBackStack(null)
            ?.commitAllowingStateLoss()
    }
}
