/*
 * Describes one way to redeem an offer. It holds a method string, instructions, an optional code
 * or URL, and flags for which redemption elements to show. It is Serializable so it can be
 * serialized whole.
 */
package com.meltatro.student.repos.models

import com.meltatro.student.ui.feeds.offers.offerdetail.model.CodeMode
import java.io.Serializable

data class RedemptionOptions(
    val method: String,
    val cta: String? = null,
    val instructions: String,
    val code: String? = null,
    val url: String? = null,
    val displayLabel: String? = null,
    val showIdCard: Boolean,
    val showMap: Boolean,
    val showCopyCardNumber: Boolean,
    val showCopyCode: Boolean,
    val showCode: Boolean,
    val showQr: Boolean,
    val isUniqueCode: Boolean = false,
    val offerLogoUrl: String,
    val offerTitle: String,
    val terms: String,
    val codeMode: CodeMode?,
    val showGetNewCode: Boolean
) : Serializable {
    /**
     * Matching is exact and case-sensitive, so any other string, including "online", gives null,
     * and ONLINE_AND_INSTORE and NONE are never returned here.
     */
    fun getRedemptionMethod(): RedemptionMethod? = when(method) {
        "ONLINE" -> RedemptionMethod.ONLINE
        "IN_STORE" -> RedemptionMethod.IN_STORE
        else -> null
    }

    enum class RedemptionMethod {
        ONLINE,
        IN_STORE,
        ONLINE_AND_INSTORE,
        NONE
    }
}
