/*
 * Declares a Dagger subcomponent whose methods fill the @Inject fields of the activation,
 * card-delivery, card-production and payment activities. Dagger generates the implementation. Each
 * activity obtains this subcomponent from its parent component and passes itself to the matching
 * inject overload, after which its injected fields are ready to use.
 */
package com.meltatro.student.di.component

import com.meltatro.student.ui.activation.ActivationSuccessActivity
import com.meltatro.student.ui.activation.AdditionalInfoActivity
import com.meltatro.student.ui.activation.activatecard.ActivateCardActivity
import com.meltatro.student.ui.activation.activatecard.ArrangeDeliveryErrorActivity
import com.meltatro.student.ui.cardpurchase.DeliveryOptionsActivity
import com.meltatro.student.ui.payment.PaymentConfirmationActivity
import com.meltatro.student.ui.payment.campusaddressentry.CampusDeliveryActivity
import com.meltatro.student.ui.payment.cardproduction.CardProductionConfirmDetailsActivity
import com.meltatro.student.ui.payment.cardproduction.CardProductionNameActivity
import com.meltatro.student.ui.payment.cardproduction.CardProductionSelfieActivity
import com.meltatro.student.ui.payment.cardproduction.ordersummary.CardProductionOrderSummaryActivity
import com.meltatro.student.ui.payment.cardproduction.ordersummary.PaymentAdditionalInfoActivity
import com.meltatro.student.ui.payment.homeaddressentry.HomeAddressActivity

import dagger.Subcomponent

/**
 * Lists no modules, so every dependency these activities request must be bound in the parent
 * component.
 */
@Subcomponent
interface PaymentComponent {

    /**
     * Injection is chosen by the argument's static type, so pass the concrete activity; fields
     * declared only in a subclass are not filled.
     */
    fun inject(activity: ActivationSuccessActivity)
    fun inject(activity: AdditionalInfoActivity)
    fun inject(activity: ActivateCardActivity)
    fun inject(activity: ArrangeDeliveryErrorActivity)
    fun inject(activity: DeliveryOptionsActivity)
    fun inject(activity: PaymentConfirmationActivity)
    fun inject(activity: CampusDeliveryActivity)
    fun inject(activity: CardProductionConfirmDetailsActivity)
    fun inject(activity: CardProductionNameActivity)
    fun inject(activity: CardProductionSelfieActivity)
    fun inject(activity: CardProductionOrderSummaryActivity)
    fun inject(activity: PaymentAdditionalInfoActivity)
    fun inject(activity: HomeAddressActivity)
}
