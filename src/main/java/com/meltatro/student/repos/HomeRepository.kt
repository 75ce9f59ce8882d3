/*
 * Fetches the home feed through HomeApi asynchronously and keeps the first non-null result in
 * memory, so later calls answer at once without a network request. Callers pass three callbacks:
 * success for a feed, error for an empty response or other failure, and tokenError for HTTP 401 or
 * 403. The cached feed stays until removeHomeFeedCacheData clears it.
 */
package com.meltatro.student.repos

import com.meltatro.student.di.scope.AwsSessionScope
import com.meltatro.student.network.models.ApiHomeFeedList
import com.meltatro.student.network.services.HomeApi
import com.meltatro.student.ui.base.BaseCallback
import com.meltatro.student.utils.MeltatroLogger
import javax.inject.Inject
import retrofit2.HttpException

@AwsSessionScope
class HomeRepository @Inject constructor(private val homeApiService: HomeApi,
                                         private val meltatroLogger: MeltatroLogger){

    /**
     * Null means nothing is cached; only a successful non-null response sets it.
     */
    private var apiHomeFeedList: ApiHomeFeedList? = null

    fun getHomeFeedList(success: (apiHomeFeedList: ApiHomeFeedList) -> Unit,
                        error: (t: Throwable) -> Unit,
                        tokenError: () -> Unit) {

        // Return the cached home feed if it has already been retrieved before
        apiHomeFeedList?.let {
            success.invoke(it)
            return
        }
        homeApiService.getHomeFeedsList().enqueue(object : BaseCallback<ApiHomeFeedList>() {
            override fun success(response: ApiHomeFeedList?) {
                response?.let {
                    apiHomeFeedList = it
                    success.invoke(it)
                } ?: run {
                    meltatroLogger.e(this::class.java.name,"Could not get home feed object")
                    error.invoke(RuntimeException("No home feed object found"))
                }
            }

            override fun failure(throwable: Throwable) {
                (throwable as? HttpException)?.let { e ->
                    if (e.code() == 401 || e.code() == 403) {
                        // 401 and 403 reach only tokenError and never error; other HTTP codes and
                        // non-HTTP failures fall through to error.
                        tokenError()
                        return
                    }
                }

                error.invoke(throwable)
            }
        })
    }

    /**
     * After this call, the next getHomeFeedList call goes to the network again.
     */
    fun removeHomeFeedCacheData() {
        apiHomeFeedList = null
    }
}
