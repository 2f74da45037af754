/*
 * Writes one HiddenFieldInput as key and value string pairs. PrimaryEventDataInput_InputAdapter
 * wraps it with obj(), which supplies the surrounding braces, and then with nullable() and list()
 * to emit the hiddenFields array. Deserialization always throws because this is an input-only
 * type.
 */
package com.fenvovik.sdk.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.fenvovik.sdk.type.HiddenFieldInput

object HiddenFieldInput_InputAdapter : Adapter<HiddenFieldInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenFieldInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HiddenFieldInput,
  ) {
    // An Absent key or value is omitted, so an entry with only value = Present("v") serializes as
    // {"value": "v"}.
    if (value.key is Optional.Present) {
      writer.name("key")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.key)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
