package com.fenvovik.sdk.type

/**
 * Raw values are those of ToldDeviceType. UNKNOWN__ stands for any other value, ToldDeviceType's
 * "UNKNOWN" among them.
 */
enum class DeviceType(
  val rawValue: String,
) {
  desktop("desktop"),
  tablet("tablet"),
  phone("phone"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    fun safeValueOf(rawValue: String): DeviceType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
