package com.fenvovik.sdk.type

/**
 * The events the SDK sends. UNKNOWN__ stands for a value this version does not know.
 */
enum class EventName(
  val rawValue: String,
) {
  CHANGE_PAGE("CHANGE_PAGE"),
  CUSTOM_EVENT("CUSTOM_EVENT"),
  CLOSE_SURVEY("CLOSE_SURVEY"),
  RESET("RESET"),
  IDENTIFY("IDENTIFY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    fun safeValueOf(rawValue: String): EventName = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
