/*
 * Writes a ClientAppMobileInput into request JSON as the app and os name/value pairs. Nothing here
 * opens or closes an object, so the caller must already be inside the enclosing JSON object.
 * Reading is rejected because this type only flows outward.
 */
package com.fenvovik.sdk.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.fenvovik.sdk.type.ClientAppMobileInput

object ClientAppMobileInput_InputAdapter : Adapter<ClientAppMobileInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientAppMobileInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ClientAppMobileInput,
  ) {
    // Only Present values are written: an Absent field leaves its key out entirely, while
    // Present(null) writes an explicit "app": null.
    if (value.app is Optional.Present) {
      writer.name("app")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.app)
    }
    if (value.os is Optional.Present) {
      writer.name("os")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.os)
    }
  }
}
