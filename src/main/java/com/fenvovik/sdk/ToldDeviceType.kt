package com.fenvovik.sdk

/**
 * The type of device, with its raw value.
 */
enum class ToldDeviceType(val rawValue: String) {
  Desktop("desktop"),
  Tablet("tablet"),
  Phone("phone"),
  /**
   * Unknown's raw value is upper-case, unlike the other types.
   */
  Unknown("UNKNOWN")
}
