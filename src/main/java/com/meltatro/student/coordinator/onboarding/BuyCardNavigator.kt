/*
 * Starts each screen of the card-purchase flow from the activity held in the base Navigator's top,
 * then slides the new screen in from the right. One instance is shared per AwsSessionScope. Every
 * method does nothing while top is null. The three delivery-flow steps share one private helper.
 * The confirm-details and name screens instead start themselves with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.meltatro.student.coordinator.onboarding

import android.content.Intent

import com.meltatro.student.R
import com.meltatro.student.coordinator.Navigator
import com.meltatro.student.di.scope.AwsSessionScope
import com.meltatro.student.ui.cardpurchase.DeliveryOptionsActivity
import com.meltatro.student.ui.payment.campusaddressentry.CampusDeliveryActivity
import com.meltatro.student.ui.payment.cardproduction.CardProductionConfirmDetailsActivity
import com.meltatro.student.ui.payment.cardproduction.CardProductionNameActivity
import com.meltatro.student.ui.payment.cardproduction.ordersummary.CardProductionOrderSummaryActivity
import com.meltatro.student.ui.payment.homeaddressentry.HomeAddressActivity

import javax.inject.Inject

@AwsSessionScope
class BuyCardNavigator @Inject constructor() : Navigator() {
    fun showChooseDelivery() {
        // top is read twice, once here to build the Intent and again inside the helper, so
        // navigation happens only if both reads are non-null.
        top?.let { gotoCardProductionActivity(Intent(it, DeliveryOptionsActivity::class.java)) }
    }

    fun gotoHomeAddress() {
        top?.let { gotoCardProductionActivity(Intent(it, HomeAddressActivity::class.java)) }
    }

    fun gotoCampusDelivery() {
        top?.let { gotoCardProductionActivity(Intent(it, CampusDeliveryActivity::class.java)) }
    }

    /**
     * Applies the right-in/left-out animation immediately after startActivity, which is the order
     * overridePendingTransition needs to affect this launch.
     */
    private fun gotoCardProductionActivity(intent: Intent) {
        top?.run {
            startActivity(intent)
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }

    fun showProductSummary() {
        top?.run {
            startActivity(Intent(this, CardProductionOrderSummaryActivity::class.java))
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }

    fun showConfirmDetailsView() {
        top?.run {
            startActivity(
                Intent(this, CardProductionConfirmDetailsActivity::class.java).apply {
                    // CLEAR_TOP finishes the activities above an existing instance of this screen
                    // in the task and returns to it, instead of stacking a second copy.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            )
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }

    fun showNameView() {
        top?.run {
            startActivity(
                Intent(this, CardProductionNameActivity::class.java).apply {
                    // Same CLEAR_TOP rule as the confirm-details screen: going back to the name
                    // step drops the screens opened after it.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            )
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }
}
