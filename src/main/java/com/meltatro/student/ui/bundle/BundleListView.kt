/*
 * Contract for a screen that toggles loading, shows separate error states for bundles, products
 * and profile, and displays bundles, optionally with a digital card.
 */
package com.meltatro.student.ui.bundle

import com.meltatro.student.repos.models.Bundle
import com.meltatro.student.ui.base.BaseView

interface BundleListView: BaseView {
    fun showLoading(isShow: Boolean)
    fun showError(isConnectivityException: Boolean)
    fun showEmptyListError()
    fun showProductError(isConnectivityError: Boolean)
    fun showUserProfileError(isConnectivityException: Boolean)
    fun showBundleList(bundles: List<Bundle>, isAddMeltatroDigitalCard: Boolean)
}
