/*
 * Writes the variables of the widget-with-survey check query as fields of a JSON object, and does
 * not support reading them back. surveyId is always written, while preview, os and mobileApp are
 * written only when the caller set them.
 */
package com.fenvovik.sdk.adapter

import com.apollographql.apollo3.api.present
import com.fenvovik.sdk.CheckIfCanUseWidgetWithSurveyQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CheckIfCanUseWidgetWithSurveyQuery_VariablesAdapter :
    com.apollographql.apollo3.api.Adapter<CheckIfCanUseWidgetWithSurveyQuery> {
  /**
   * Variables only travel outward in a request, so any attempt to decode them throws
   * IllegalStateException.
   */
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      CheckIfCanUseWidgetWithSurveyQuery = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: CheckIfCanUseWidgetWithSurveyQuery) {
    writer.name("surveyId")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
        value.surveyId)
    // Optional.Absent skips both the name and the value, which leaves the key out of the output.
    // Optional.Present(null) still writes the key with a JSON null, because present() unwraps the
    // Optional and NullableBooleanAdapter accepts null.
    if (value.preview is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("preview")
      com.apollographql.apollo3.api.NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.preview)
    }
    if (value.os is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("os")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.os)
    }
    if (value.mobileApp is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("mobileApp")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.mobileApp)
    }
  }
}
