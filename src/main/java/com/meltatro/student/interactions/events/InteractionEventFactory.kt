/*
 * Creates event builders for the current session, using injected constants when present and
 * otherwise gathering the user agent, the Cognito user id and the Android ID afresh on each event
 * call.
 */
package com.meltatro.student.interactions.events

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.meltatro.student.di.scope.AwsSessionScope
import java.util.Date
import javax.inject.Inject

@AwsSessionScope
class InteractionEventFactory
@Inject
constructor(
    private val userPool: CognitoUserPool,
    private val context: Context,
    private val constants: Constants? = null
) {
  fun event() = InteractionEventBuilder(constants ?: defaultConstants())

  // Computed on every call, so each builder carries the time of its own event() call; a missing
  // Cognito user id is reported as unidentified_user.
  private fun defaultConstants() =
      Constants(
          userAgent =
              "MELTATRO/5.1.0/" +
                  "${Build.MODEL}/${Build.MANUFACTURER} ${System.getProperty("http.agent")}",
          userId = userPool.currentUser.userId ?: "unidentified_user",
          date = Date(),
          deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))

  data class Constants(
      val userAgent: String,
      val userId: String,
      val date: Date,
      val deviceId: String
  )
}
