package com.fenvovik.sdk

/**
 * Primary data describing the current context.
 */
data class ToldPrimaryData(
  val language: String? = null,
  val deviceType: ToldDeviceType = ToldDeviceType.Phone,
  val pageName: String? = null,
  val surveyId: SurveyId? = null,
  val appVersion: String? = null
)
