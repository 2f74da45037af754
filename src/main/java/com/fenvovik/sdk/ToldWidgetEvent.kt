package com.fenvovik.sdk

/**
 * Told widget events and their raw identifiers.
 */
enum class ToldWidgetEvent(val rawValue: String) {
  /**
   * Each raw value is its constant's name in upper snake case.
   */
  IsLoaded("IS_LOADED"),
  HeightChange("HEIGHT_CHANGE"),
  Close("CLOSE"),
  CloseCalendar("CLOSE_CALENDAR"),
  LaunchCalendar("LAUNCH_CALENDAR"),
  OpenLink("OPEN_LINK"),
  ReplaceUrl("REPLACE_URL")
}
