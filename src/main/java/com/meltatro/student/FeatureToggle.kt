/*
 * Holds the on/off switches for app features, all off by default except third-party consent, with
 * copies made through the data class.
 */
package com.meltatro.student

data class FeatureToggle(
    val isFilterEnabled: Boolean = false,
    val isFilterNearbyEnabled: Boolean = false,
    val isFilterOnlineEnabled: Boolean = false,
    val isFilterRecentEnabled: Boolean = false,
    val isFilterEndingEnabled: Boolean = false,
    val isMembershipsEnabled: Boolean = false,
    val isShowCardNumberScreenEnabled: Boolean = false,
    val isThirdPartyConsentEnabled: Boolean = true,
    val isTrendingNowEnabled: Boolean = false,
    val editProfile: Boolean = false,
    val moneyWallet: Boolean = false,
    val searchInstitutions: Boolean = false,
    val serverSideEvents: Boolean = false,
    val hideMembers: Boolean = false,
    val cardProduction: Boolean = false,
    val verifyEducationDocs: Boolean = false,
    val vouchersForApproval: Boolean = false,
    val hideChangePassword: Boolean = false
)
