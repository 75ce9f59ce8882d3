/*
 * The offers the user saved ("my offers"), kept on the device as one Gson JSON string
 * (MyOffersStorage) under MY_OFFERS. The storage outlives log-outs, so each saved offer names its
 * user's e-mail and only the signed-in user's offers are read. Saving or removing an offer tells
 * every registered listener its id.
 */
package com.meltatro.student.repos

import com.google.gson.Gson
import com.meltatro.student.di.scope.AwsSessionScope
import com.meltatro.student.network.models.OffersNearMe
import com.meltatro.student.ui.feeds.model.Offer
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Promotion
import com.meltatro.student.ui.myoffers.model.MyOffer
import com.meltatro.student.ui.myoffers.model.MyOffersStorage
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey

import java.util.Date

import javax.inject.Inject

@AwsSessionScope
class MyOffersRepository @Inject constructor(
    private val localStorage: LocalStorage,
    private val gson: Gson
) {

    /**
     * Every listener is called with the offer id after each add or remove. A listener stays
     * registered until removeOnMyOffersChanged is passed the same lambda.
     */
    private val onMyOffersChangedListeners = mutableListOf<(String) -> Unit>()

    /**
     * Offers saved under another e-mail stay stored but are filtered out here.
     */
    fun getMyOffers(): List<MyOffer> = readAll().filter { it.userEmail == userEmail() }

    fun isMyOffer(offerId: String) = getMyOffers().any { it.offerId == offerId }

    /**
     * Each overload toggles: an offer already saved for this user is removed, otherwise it is
     * added. Date().time records when it was saved, and a null end date stores a null expiry.
     */
    fun addOrRemoveOffer(offer: Offer) = addOrRemove(
        MyOffer(offer.id, offer.brandLogoUrl, offer.brandName, offer.title, offer.endDate?.time, userEmail(), Date().time)
    )

    fun addOrRemoveOffer(promotion: Promotion) = addOrRemove(
        MyOffer(promotion.id, promotion.brandLogoUrl, promotion.brandName, promotion.shortDescription,
            promotion.expiryDate?.time, userEmail(), Date().time)
    )

    fun addOrRemoveOffer(offer: OffersNearMe) = addOrRemove(
        MyOffer(offer.offerId, offer.brandLogoImageUrl, offer.brandName, offer.title, offer.expiryDate?.time,
            userEmail(), Date().time)
    )

    fun addOnMyOffersChanged(listener: (String) -> Unit) {
        onMyOffersChangedListeners.add(listener)
    }

    fun removeOnMyOffersChanged(listener: (String) -> Unit) {
        onMyOffersChangedListeners.remove(listener)
    }

    private fun addOrRemove(myOffer: MyOffer) {
        val all = readAll()
        // A match needs both the id and the e-mail, so two users saving one offer keep two
        // entries. Removing one deletes only the current user's entry.
        val saved = all.any { it.offerId == myOffer.offerId && it.userEmail == myOffer.userEmail }
        val updated = if (saved) {
            all.filterNot { it.offerId == myOffer.offerId && it.userEmail == myOffer.userEmail }
        } else {
            all + myOffer
        }
        // The whole list is written back on every toggle.
        localStorage.putStringNonSession(StorageKey.MY_OFFERS, gson.toJson(MyOffersStorage(updated)))
        // Iterating a copy lets a listener unregister itself while being notified.
        onMyOffersChangedListeners.toList().forEach { it(myOffer.offerId) }
    }

    private fun readAll(): List<MyOffer> {
        // No stored string, or JSON that parses to null, gives an empty list.
        val json = localStorage.getStringNonSession(StorageKey.MY_OFFERS) ?: return emptyList()
        return gson.fromJson(json, MyOffersStorage::class.java)?.offers ?: emptyList()
    }

    /**
     * The signed-in e-mail wins, then the sign-up or log-in address.
     */
    private fun userEmail() =
        localStorage.getUserEmail() ?: localStorage.getString(StorageKey.SIGN_UP_OR_LOGIN_EMAIL_ADDRESS) ?: ""
}
