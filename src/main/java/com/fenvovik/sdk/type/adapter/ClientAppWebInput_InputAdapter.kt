/*
 * Writes a ClientAppWebInput into request JSON as hostname and port name/value pairs, with both
 * sent as strings. The caller must already have opened the enclosing object, because nothing here
 * begins or ends one. fromJson always throws, since this type is only serialized.
 */
package com.fenvovik.sdk.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.fenvovik.sdk.type.ClientAppWebInput

object ClientAppWebInput_InputAdapter : Adapter<ClientAppWebInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientAppWebInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ClientAppWebInput,
  ) {
    if (value.hostname is Optional.Present) {
      writer.name("hostname")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.hostname)
    }
    // With hostname = Present("a") and port = Absent, the output is just "hostname": "a". A
    // Present(null) would write an explicit null instead.
    if (value.port is Optional.Present) {
      writer.name("port")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.port)
    }
  }
}
