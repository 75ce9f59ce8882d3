/*
 * Reads and updates the signed-in user's profile through UserProfileApi. The first profile read is
 * kept in memory and answered from there until invalidateCache, so screens that follow each other
 * share one request; each fresh read stores IS_VERIFIED. A 401 or 403 on the read broadcasts
 * user_profile_token_error, on which MainActivity logs the user out. Updates report the
 * PatchResponse result as a Boolean, and an accepted one drops the cached profile.
 */
package com.meltatro.student.repos

import android.content.Intent

import com.meltatro.student.App
import com.meltatro.student.di.scope.AwsSessionScope
import com.meltatro.student.network.models.ApiProfileImageUpload
import com.meltatro.student.network.models.ImageUpload
import com.meltatro.student.network.models.UserProfileUpdateRequest
import com.meltatro.student.network.services.UserProfileApi
import com.meltatro.student.repos.models.NormalizeUserRequest
import com.meltatro.student.repos.models.PatchResponse
import com.meltatro.student.repos.models.UploadEvidenceData
import com.meltatro.student.repos.models.User
import com.meltatro.student.ui.base.BaseCallback
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.utils.Optional
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey

import javax.inject.Inject

import retrofit2.HttpException

@AwsSessionScope
class UserProfileRepository @Inject constructor(
    private val app: App,
    private val userProfileApi: UserProfileApi,
    private val localStorage: LocalStorage,
    private val uploadEvidenceRepository: UploadEvidenceRepository
) {

    private var user: User? = null

    fun getUserProfile(onSuccess: SuccessCallback<in User>, onFailure: (Throwable) -> Unit) {
        user?.let {
            onSuccess.onSuccess(it)
            return
        }
        userProfileApi.getUserProfile().enqueue(object : BaseCallback<User>() {
            override fun success(response: User?) {
                if (response == null) {
                    onFailure(RuntimeException("No user profile found"))
                    return
                }
                user = response
                // Screens that route on verification, and the MV flow's and hold payment's user id
                // (the profile's user_id), are read from storage.
                localStorage.putBoolean(StorageKey.IS_VERIFIED, response.profile.isVerified)
                response.profile.userId?.let { localStorage.putString(StorageKey.USER_UPID, it) }
                onSuccess.onSuccess(response)
            }

            override fun failure(throwable: Throwable) {
                if ((throwable as? HttpException)?.code() in listOf(401, 403)) {
                    app.sendBroadcast(Intent("user_profile_token_error").setPackage(app.packageName))
                }
                onFailure(throwable)
            }
        })
    }

    fun invalidateCache() {
        user = null
    }

    /**
     * The manual-verification record of the user (see UploadEvidenceRepository), for screens that
     * hold only this repository.
     */
    fun getMVTempData(success: (UploadEvidenceData?) -> Unit, error: (Throwable) -> Unit) =
        uploadEvidenceRepository.getMVTempData(success, error)

    fun updateUserProfile(
        request: UserProfileUpdateRequest,
        onSuccess: (Boolean?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        userProfileApi.updateUserProfile(request).enqueue(object : BaseCallback<PatchResponse>() {
            override fun success(response: PatchResponse?) {
                // The stored profile no longer matches the server once a change is accepted.
                if (response?.isSuccess == true) invalidateCache()
                onSuccess(response?.isSuccess)
            }

            override fun failure(throwable: Throwable) {
                onFailure(throwable)
            }
        })
    }

    fun updateUserTypeStatus(
        institutionTypeGroup: String,
        onSuccess: (Boolean?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        updateUserProfile(
            UserProfileUpdateRequest.Builder()
                .withInstitutionTypeGroup(Optional.of(institutionTypeGroup))
                .build(),
            onSuccess,
            onFailure
        )
    }

    fun normalizeUser(
        email: String,
        password: String,
        onSuccess: (Boolean?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        userProfileApi.normalizeUser(NormalizeUserRequest(email, password))
            .enqueue(object : BaseCallback<PatchResponse>() {
                override fun success(response: PatchResponse?) {
                    onSuccess(response?.isSuccess)
                }

                override fun failure(throwable: Throwable) {
                    onFailure(throwable)
                }
            })
    }

    fun uploadUserProfileImage(
        image: ApiProfileImageUpload,
        onSuccess: (Boolean?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        userProfileApi.uploadProfileImage(image).enqueue(object : BaseCallback<ImageUpload>() {
            override fun success(response: ImageUpload?) {
                onSuccess(response?.isSuccess)
            }

            override fun failure(throwable: Throwable) {
                onFailure(throwable)
            }
        })
    }
}
