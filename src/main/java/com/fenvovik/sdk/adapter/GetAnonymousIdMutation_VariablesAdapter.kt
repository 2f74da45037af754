/*
 * Writes the variables of GetAnonymousIdMutation as JSON name/value pairs. sourceId is required
 * and always written. anonymousId, hiddenFields and preview are each written only when wrapped in
 * Optional.Present, so an absent value leaves the name out while a present null writes JSON null.
 */
package com.fenvovik.sdk.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.fenvovik.sdk.GetAnonymousIdMutation
import com.fenvovik.sdk.type.adapter.HiddenFieldInput_InputAdapter

public object GetAnonymousIdMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: GetAnonymousIdMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if (value.anonymousId is Optional.Present) {
      writer.name("anonymousId")
      // anonymousId accepts any JSON value, not only a string.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.anonymousId)
    }
    writer.name("sourceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)

    if (value.hiddenFields is Optional.Present) {
      writer.name("hiddenFields")
      // Read from right to left, the chain unwraps the Optional, allows a null list, writes a JSON
      // array, allows null elements and wraps each element in object braces. For example,
      // Present(listOf(null, x)) writes [null, {...}].
      HiddenFieldInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.hiddenFields)
    }
    if (value.preview is Optional.Present) {
      writer.name("preview")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.preview)
    }
  }
}
