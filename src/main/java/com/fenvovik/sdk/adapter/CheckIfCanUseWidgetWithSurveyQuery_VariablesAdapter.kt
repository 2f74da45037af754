/*
 * Writes the CheckIfCanUseWidgetWithSurveyQuery variables as name/value pairs into a JSON object
 * the caller has already opened.
 */
package com.fenvovik.sdk.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.fenvovik.sdk.CheckIfCanUseWidgetWithSurveyQuery

object CheckIfCanUseWidgetWithSurveyQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CheckIfCanUseWidgetWithSurveyQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // surveyID is required and always written first; the other five variables are optional.
    writer.name("surveyID")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.surveyID)

    // Each optional variable is written only when it is Optional.Present, so an absent one is left
    // out while Present(null) sends an explicit null.
    if (value.hostname is Optional.Present) {
      writer.name("hostname")
        Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.hostname)
    }

    if (value.port is Optional.Present) {
      writer.name("port")
        // port is sent as a string, not a number.
        Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.port)
    }

    if (value.preview is Optional.Present) {
      writer.name("preview")
        Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.preview)
    }

    // os and mobileApp follow the same rule: present or omitted.
    if (value.os is Optional.Present) {
      writer.name("os")
        Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.os)
    }

    if (value.mobileApp is Optional.Present) {
      writer.name("mobileApp")
        Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.mobileApp)
    }
  }
}
