/*
 * Unscoped Dagger child graph of the session for the wallet screens (wallet, card list, card,
 * coupons, add details), obtained from AwsSessionComponent.plusWalletComponent.
 */
package com.meltatro.student.di.component

import com.meltatro.student.ui.wallet.WalletFragment
import com.meltatro.student.ui.wallet.card.CardFragment
import com.meltatro.student.ui.wallet.cardlist.AddDetailsActivity
import com.meltatro.student.ui.wallet.cardlist.CardListFragment
import com.meltatro.student.ui.wallet.coupons.CouponsFragment

import dagger.Subcomponent

@Subcomponent
interface WalletComponent {
    fun inject(walletFragment: WalletFragment)
    fun inject(cardListFragment: CardListFragment)
    fun inject(cardFragment: CardFragment)
    fun inject(couponsFragment: CouponsFragment)
    fun inject(addDetailsActivity: AddDetailsActivity)
}
