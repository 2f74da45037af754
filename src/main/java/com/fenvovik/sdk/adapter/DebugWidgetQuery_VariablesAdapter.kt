/*
 * Writes the variables of a DebugWidgetQuery as JSON name/value pairs into a writer the caller has
 * already opened as an object. The required id is always written first; type, hostname and port
 * are each written only when set.
 */
package com.fenvovik.sdk.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.fenvovik.sdk.DebugWidgetQuery

public object DebugWidgetQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: DebugWidgetQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    // An absent optional leaves out both the name and the value, while a present null is still
    // written. For example, hostname = Optional.Present(null) yields "hostname": null, but
    // Optional.Absent emits nothing.
    if (value.type is Optional.Present) {
      writer.name("type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.hostname is Optional.Present) {
      writer.name("hostname")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.hostname)
    }
    if (value.port is Optional.Present) {
      writer.name("port")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.port)
    }
  }
}
