/*
 * What the item detail screens read: an offer (by id or share URL), its unique code and nearest
 * store, the coupon behind an offer opened from the wallet (marking it read, redeeming it), an
 * event and a group. Redeeming a coupon changes what the profile reports, so its cache is dropped.
 */
package com.meltatro.student.service

import com.meltatro.student.network.models.ApiNearestLocation
import com.meltatro.student.repos.CouponsRepository
import com.meltatro.student.repos.EventRepository
import com.meltatro.student.repos.GroupDetailRepository
import com.meltatro.student.repos.OfferRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.Event
import com.meltatro.student.repos.models.Group
import com.meltatro.student.repos.models.RedeemUniqueCode
import com.meltatro.student.repos.models.UniqueCode
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Promotion

class ItemDetailService(
    private val offersRepo: OfferRepository,
    private val eventRepo: EventRepository,
    private val groupsRepo: GroupDetailRepository,
    private val userProfileRepo: UserProfileRepository,
    private val couponsRepo: CouponsRepository
) {

    fun getOffer(id: String, onSuccess: (Promotion?) -> Unit, onFailure: (Throwable) -> Unit) =
        offersRepo.getOffer(id, onSuccess, onFailure)

    fun getOfferByUrl(url: String, onSuccess: (Promotion?) -> Unit, onFailure: (Throwable) -> Unit) =
        offersRepo.getOfferByUrl(url, onSuccess, onFailure)

    fun getUniqueCode(id: String, isNewCode: Boolean, onSuccess: (UniqueCode?) -> Unit, onFailure: (Throwable) -> Unit) =
        offersRepo.getUniqueCode(id, isNewCode, onSuccess, onFailure)

    fun getNearByOfferLocation(
        id: String,
        latitude: Double,
        longitude: Double,
        onSuccess: (ApiNearestLocation?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) = offersRepo.getNearByOfferLocation(id, latitude, longitude, onSuccess, onFailure)

    /**
     * Nothing waits for it; a failure is logged by the repository and the coupon stays unread.
     */
    fun setReadCoupon(couponId: String) = couponsRepo.setReadCoupon(couponId, {}, {})

    fun redeemUniqueCoupon(couponId: String, onSuccess: (RedeemUniqueCode?) -> Unit, onFailure: (Throwable) -> Unit) =
        couponsRepo.redeemUniqueCoupon(couponId, {
            userProfileRepo.invalidateCache()
            onSuccess(it)
        }, onFailure)

    fun redeemGenericCoupon(couponId: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) =
        couponsRepo.redeemGenericCoupon(couponId, {
            userProfileRepo.invalidateCache()
            onSuccess()
        }, onFailure)

    fun getEvent(id: String, onSuccess: (Event) -> Unit, onFailure: (Throwable) -> Unit) =
        eventRepo.getEvent(id, onSuccess, onFailure)

    fun getGroup(id: String, onSuccess: (Group) -> Unit, onFailure: (Throwable) -> Unit) =
        groupsRepo.getGroup(id, onSuccess, onFailure)
}
