/*
 * Sends a fire-and-forget acknowledgement for one nudge and only logs the outcome, so callers get
 * no result or error back. The repository is bound to AwsSessionScope, so injections within one
 * such scope share a single instance.
 */
package com.meltatro.student.repos

import com.meltatro.student.di.scope.AwsSessionScope
import com.meltatro.student.network.services.AcknowledgeNudgeApi
import com.meltatro.student.repos.models.ApiAcknowledgeNudgeResponse
import com.meltatro.student.ui.base.BaseCallback
import com.meltatro.student.utils.MeltatroLogger

import javax.inject.Inject

@AwsSessionScope
class AcknowledgeNudgeRepository @Inject constructor(
    private val acknowledgeNudgeApi: AcknowledgeNudgeApi,
    private val logger: MeltatroLogger
) {

    fun acknowledgeNudge(nudgeId: String) {
        // The flag argument is always true here, and the call is enqueued asynchronously, so
        // acknowledgeNudge returns before the server replies.
        acknowledgeNudgeApi.acknowledgeNudge(nudgeId, true)
            .enqueue(object : BaseCallback<ApiAcknowledgeNudgeResponse>() {
                override fun success(response: ApiAcknowledgeNudgeResponse) {
                    // A successful HTTP response can still carry status false; that case is logged
                    // with the same failure message as a network error.
                    if (response.isSuccess)
                        logger.d(
                            AcknowledgeNudgeRepository::class.java.simpleName,
                            "Nudge acknowledge success"
                        )
                    else
                        logger.d(
                            AcknowledgeNudgeRepository::class.java.simpleName,
                            "Nudge acknowledge failure"
                        )
                }

                override fun failure(throwable: Throwable) {
                    logger.d(
                        AcknowledgeNudgeRepository::class.java.simpleName,
                        "Nudge acknowledge failure"
                    )
                }
            })
    }
}
