/*
 * Flattens up to two optional key/value pairs and a content id into a payload map for a
 * screen-view event.
 */
package com.meltatro.student.interactions.events

data class EventScreenData(
    private val data1: Pair<String, String>? = null,
    private val data2: Pair<String, String>? = null,
    private val contentId: String? = null
) {
  /**
   * All five keys are always present, with null values for absent data; data1 = ("tab", "deals")
   * gives screen_data_key_1 "tab" and screen_data_value_1 "deals".
   */
  fun toPayload() =
      mapOf(
          Keys.DATA_VAL1.value to data1?.second,
          Keys.DATA_VAL2.value to data2?.second,
          Keys.DATA_KEY1.value to data1?.first,
          Keys.DATA_KEY2.value to data2?.first,
          Keys.CONTENT_ID.value to contentId)

  private enum class Keys(val value: String) {
    DATA_VAL1("screen_data_value_1"),
    DATA_VAL2("screen_data_value_2"),
    DATA_KEY1("screen_data_key_1"),
    DATA_KEY2("screen_data_key_2"),
    CONTENT_ID("content_id")
  }
}
