package com.fenvovik.sdk.type

/**
 * The SDK always sends ANDROID. UNKNOWN__ stands for a value this version does not know.
 */
enum class OS(
  val rawValue: String,
) {
  ANDROID("ANDROID"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    fun safeValueOf(rawValue: String): OS = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
