/*
 * Writes the TrackEventMutation variables as JSON name/value pairs into the given writer, without
 * writing an object start or end itself. name and sourceId are always written. anonymousId,
 * primaryData and preview are written only when they are Optional.Present, so an absent variable
 * is left out instead of being sent as null.
 */
package com.fenvovik.sdk.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.fenvovik.sdk.TrackEventMutation
import com.fenvovik.sdk.type.adapter.EventName_ResponseAdapter
import com.fenvovik.sdk.type.adapter.PrimaryEventDataInput_InputAdapter

// Variable adapters used by TrackEventMutation.
object TrackEventMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: TrackEventMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // present() unwraps the Optional before passing the value to the inner adapter, and a Present
    // that holds null still writes the key with a JSON null.
    if (value.anonymousId is Optional.Present) {
      writer.name("anonymousId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.anonymousId)
    }
    writer.name("name")
    EventName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("sourceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)
    if (value.primaryData is Optional.Present) {
      writer.name("primaryData")
      PrimaryEventDataInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.primaryData)
    }
    if (value.preview is Optional.Present) {
      writer.name("preview")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.preview)
    }
  }
}
