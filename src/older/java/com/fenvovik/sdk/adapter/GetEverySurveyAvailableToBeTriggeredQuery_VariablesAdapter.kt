/*
 * Writes the variables of the query for surveys that can be triggered as fields of a JSON object,
 * in the fixed order the code lists them, and throws if asked to decode them. folderId and type
 * are required strings written every time. Each of the other nine fields is guarded by an
 * Optional.Present check, so unset ones never appear in the output.
 */
package com.fenvovik.sdk.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.fenvovik.sdk.GetEverySurveyAvailableToBeTriggeredQuery
import com.fenvovik.sdk.type.adapter.SurveyReplied_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetEverySurveyAvailableToBeTriggeredQuery_VariablesAdapter :
    com.apollographql.apollo3.api.Adapter<GetEverySurveyAvailableToBeTriggeredQuery> {
  /**
   * Variables are only serialized, so reading them always throws.
   */
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      GetEverySurveyAvailableToBeTriggeredQuery = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: GetEverySurveyAvailableToBeTriggeredQuery) {
    // StringAdapter is used here rather than the nullable one, so folderId and type must be
    // non-null strings.
    writer.name("folderId")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
        value.folderId)
    writer.name("type")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
        value.type)
    if (value.navigator is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("navigator")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.navigator)
    }
    if (value.language is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("language")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.language)
    }
    if (value.country is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("country")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.country)
    }
    if (value.device is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("device")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.device)
    }
    if (value.listReplied is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("listReplied")
      // The adapter chain reads from the inside out: each element is a SurveyReplied input object
      // that may be null, the list itself may be null, and present() unwraps the Optional.
      // Example: Present(listOf(a, null)) writes [a as an object, null], while Present(null)
      // writes listReplied as a JSON null.
      SurveyReplied_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.listReplied)
    }
    if (value.preview is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("preview")
      com.apollographql.apollo3.api.NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.preview)
    }
    // When version is Absent, the output has no version key at all. This differs from
    // Present(null), which writes the key with a JSON null.
    if (value.version is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("version")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.version)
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
