/*
 * Requests a Play in-app review flow and launches it only if that request succeeds; failure is
 * called only when the request fails, possibly with a null exception, and the outcome of the
 * launch is ignored.
 */
package com.meltatro.student.utils.helper

import android.app.Activity

import com.google.android.play.core.review.ReviewManagerFactory

object InAppReviewHelper {
    fun showInAppReviewModal(activity: Activity, failure: ((Exception?) -> Unit)) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val flow = manager.launchReviewFlow(activity, task.result)
                flow.addOnCompleteListener { }
            } else {
                failure(task.exception)
            }
        }
    }
}
