/*
 * Writes the tracking mutation's variables as JSON name and value pairs for the request. The name,
 * sourceId and customName variables are written every time. The anonymousId, primaryData,
 * customData and preview variables are written only when their Optional is Present, so a variable
 * that is not set is left out of the JSON completely rather than sent as null.
 */
package com.fenvovik.sdk.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.fenvovik.sdk.TrackCustomEventMutation
import com.fenvovik.sdk.type.adapter.EventName_ResponseAdapter
import com.fenvovik.sdk.type.adapter.PrimaryEventDataInput_InputAdapter

// @formatter:off
@Suppress(
"EnumEntryName",
"RemoveRedundantQualifierName",
"UnusedImport",
)
public object TrackCustomEventMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: TrackCustomEventMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if(value.anonymousId is Optional.Present) {
      writer.name("anonymousId")
      // _present unwraps the Present value before passing it to the inner adapter, so
      // Present(null) still writes the key with a JSON null.
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.anonymousId)

    }
    writer.name("name")
    EventName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("sourceId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)

    if(value.primaryData is Optional.Present) {
      writer.name("primaryData")
      // primaryData is an input object that may be null, so its adapter is wrapped in _obj, then
      // _nullable, then _present.
      Adapters._present(Adapters._nullable(Adapters._obj(PrimaryEventDataInput_InputAdapter))).toJson(writer, customScalarAdapters, value.primaryData)

    }
    writer.name("customName")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.customName)

    if(value.customData is Optional.Present) {
      writer.name("customData")
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.customData)

    }
    if(value.preview is Optional.Present) {
      writer.name("preview")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.preview)

    }
  }
}
