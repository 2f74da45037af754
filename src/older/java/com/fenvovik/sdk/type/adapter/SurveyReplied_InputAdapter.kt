/*
 * Serializes a SurveyReplied input object into GraphQL JSON, writing a field only when it is
 * wrapped in Optional.Present, so absent fields are left out instead of being sent as null.
 * Reading always throws, because the type may only be sent, never received.
 */
package com.fenvovik.sdk.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenvovik.sdk.type.SurveyReplied

internal object SurveyReplied_InputAdapter : Adapter<SurveyReplied> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SurveyReplied {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SurveyReplied) {
    // A Present value holding null still writes its key, with a JSON null, through the nullable
    // adapter; an Absent value writes nothing.
    if (value.surveyId is Optional.Present) {
      writer.name("surveyId")
      Adapters.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.surveyId)
    }
    if (value.date is Optional.Present) {
      writer.name("date")
      // date goes through the Any adapter, so its JSON form follows the runtime type of the value.
      Adapters.NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.date)
    }
    if (value.replied is Optional.Present) {
      writer.name("replied")
      Adapters.NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.replied)
    }
  }
}
