/*
 * Gson model of an email-validation reply. getStatus trusts the server's status and otherwise
 * infers one from whether a domain was sent.
 */
package com.meltatro.student.ui.onboarding.model

import com.google.gson.annotations.SerializedName
import com.meltatro.student.utils.tools.StringTools

@SuppressWarnings("Detekt.unused")
data class ValidateEmailResponse(
    @SerializedName("domain")
    val domain: String? = null,
    @SerializedName("status")
    private val status: Status? = null
) {
    // Falls back to a value derived from the domain when the server sends no status
    fun getStatus(): Status =
        status ?: if (StringTools.hasContents(domain)) Status.EXISTS else Status.CANNOT_DETERMINE

    /**
     * The domain fallback never yields EMAILENTERED, so only a server-sent status can produce it.
     */
    enum class Status {
        CANNOT_DETERMINE,
        EXISTS,
        EMAILENTERED
    }
}
