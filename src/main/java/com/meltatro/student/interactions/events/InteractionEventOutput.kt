/*
 * Finished event record that serializes to a JSON string with a UTC timestamp and renders a
 * readable multi-line summary for logs. Its payload map is mutable so that a dwell time can be
 * filled in after construction.
 */
package com.meltatro.student.interactions.events

import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class InteractionEventOutput(
    val name: String,
    val type: String,
    val userAgent: String,
    val deviceId: String,
    val userId: String,
    val time: Date,
    val payload: MutableMap<String, String?>
) {
  /**
   * Writes the duration only when dwell_time currently holds zero; an absent key is left alone,
   * and once a nonzero value is stored, later calls change nothing.
   */
  fun dwelled(duration: Long) {
    if (payload[Keys.DWELL.value]?.toLong() == 0L){
      payload[Keys.DWELL.value] = duration.toString()
    }
  }

  fun toJson() =
      JSONObject()
          .apply {
            put("payload", JSONObject().apply { payload.forEach { put(it.key, it.value) } })
            put("user_agent", userAgent)
            put("device_id", deviceId)
            put("user_id", userId)
            put("name", name)
            put("type", type)
            // The pattern appends a literal Z, which matches the output only because the
            // formatter's time zone is forced to UTC.
            put(
                "time",
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                  timeZone = TimeZone.getTimeZone("UTC")
                }.format(time))
          }
          .toString()

  private enum class Keys(val value: String) {
    DWELL("dwell_time")
  }

  override fun toString() =
      """

        Created at: ${
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(time)}

        Name: $name

        Type: $type

        User Agent: $userAgent

        User ID: $userId

        Payload:

        ${payload.map { "${it.key} = ${it.value}\n" }.joinToString("")}
        """
}
