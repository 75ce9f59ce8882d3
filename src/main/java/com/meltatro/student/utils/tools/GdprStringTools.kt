/*
 * Builds consent texts as SpannableStrings in which the terms phrase is a colored link that opens
 * through InAppWebLauncher. The public getters choose the string resources, URL and color. Two of
 * them append the phrase after the agreement text, and one formats the phrase into it and then
 * searches for where it landed. The Activity passed in is captured by the span and is used both
 * for clicks and for resolving the color.
 */
package com.meltatro.student.utils.tools

import android.app.Activity
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.meltatro.student.R
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import dagger.Reusable
import javax.inject.Inject

/**
 * This class contains methods which retrieve strings from [R.string] and use them to
 * create a [SpannableString]. Some of these methods also have an 'In Middle' version, which
 * perform a similar task but construct the string differently; the link value is inserted into
 * the [SpannableString] at a position in the middle of the string, rather than at the end.
 */
@Reusable
class GdprStringTools @Inject constructor(private val webLauncher: InAppWebLauncher) {

    private fun getSpannableString(
        activity: Activity,
        agreeStringId: Int,
        termsStringId: Int,
        url: String,
        color: Int
    ): SpannableString {
        val agreeString = activity.getString(agreeStringId)
        val actionString = activity.getString(termsStringId)

        // The phrase is appended at the end, so the span runs from the agreement text's length to
        // the end. For example, a 20-char agreement and a 10-char phrase give the span 20 to 30.
        val combinedString = agreeString + actionString

        return SpannableString(combinedString).apply {
            setSpan(
                getClickableSpan(activity, url, color),
                combinedString.length - actionString.length,
                combinedString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun getSpannableStringInMiddle(
        activity: Activity,
        agreeStringId: Int,
        termsStringId: Int,
        url: String,
        color: Int
    ): SpannableString {
        val actionString = activity.getString(termsStringId)
        // The agreement resource must contain a format argument that receives the phrase.
        // Otherwise indexOf gives -1 and setSpan rejects the negative start.
        val agreeString = activity.getString(agreeStringId, actionString)

        // indexOf takes the first occurrence, so if the agreement wording already holds the phrase
        // earlier, that earlier copy is the one linked.
        val boldStartIndex = agreeString.indexOf(actionString)
        val boldEndIndex = boldStartIndex + actionString.length

        return SpannableString(agreeString).apply {
            setSpan(
                getClickableSpan(activity, url, color),
                boldStartIndex,
                boldEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun getClickableSpan(
        activity: Activity,
        url: String,
        color: Int
    ): ClickableSpan = object : ClickableSpan() {
        override fun onClick(textView: View) = webLauncher.openUrl(activity, Uri.parse(url))

        // super applies the link color and underline. The color is then replaced with the resolved
        // resource color, and the underline stays.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(activity, color)
        }
    }

    fun getTermsOfService(activity: Activity) = getSpannableString(
        activity = activity,
        agreeStringId = R.string.gdpr_agree_terms_of_service_text,
        termsStringId = R.string.gdpr_terms_of_service,
        url = "https://app.example/terms",
        color = R.color.white
    )

    fun getTargetJobsTermsOfService(activity: Activity) = getSpannableString(
        activity = activity,
        agreeStringId = R.string.gdpr_third_party_tj_text,
        termsStringId = R.string.gdpr_third_party_tj_terms_of_service,
        url = "https://partner.example/terms/students",
        color = R.color.app_base_grey_1
    )

    fun getProofOfStudyDocument(activity: Activity) = getSpannableStringInMiddle(
        activity = activity,
        agreeStringId = R.string.no_verification_dialog_message,
        termsStringId = R.string.proof_of_study_document,
        url = "https://help.app.example/support/solutions/articles/47001217924-how-to-verify-with-a-document",
        color = R.color.app_primary_1
    )
}
