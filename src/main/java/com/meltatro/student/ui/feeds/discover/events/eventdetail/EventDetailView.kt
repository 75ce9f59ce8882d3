/*
 * What EventDetailPresenter asks of the event screen: loading, content and error states, and each
 * section of the event shown with its value or hidden when the event has none.
 */
package com.meltatro.student.ui.feeds.discover.events.eventdetail

import com.meltatro.student.ui.base.BaseView
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Location
import java.util.Date

interface EventDetailView : BaseView {
    fun showLoading(show: Boolean)
    fun showContent(show: Boolean)
    fun showError(show: Boolean)
    fun setErrorMessage(isConnectivityError: Boolean)

    fun showTitle(title: String)
    fun showImage(imageUrl: String?)
    fun showOrganiserName(organiserName: String)
    fun showOrganiserLogo(url: String, organiserName: String)
    fun hideOrganiserName()
    fun showPrice(lowPrice: Double?, highPrice: Double?)
    fun hidePrice()
    fun showDate(startDate: Date)
    fun hideDate()
    fun showVenueName(name: String)
    fun hideVenueName()
    fun showDescription(descriptionText: String)
    fun hideDescription()
    fun showEmail(emailAddress: String)
    fun hideEmail()
    fun showPhone(phoneNumber: String)
    fun hidePhone()
    fun showWebsite(websiteUrl: String)
    fun hideWebsite()
    fun showTerms(termsAndConditions: String)
    fun hideTerms()
    fun showMap(location: Location)
    fun hideMap()
    fun showSoldOut()
    fun showBuyTickets(url: String)
    fun disableBuyTickets()
    fun hideBuyTickets()
}
