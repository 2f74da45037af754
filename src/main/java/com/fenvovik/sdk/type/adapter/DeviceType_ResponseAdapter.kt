/*
 * Maps the DeviceType enum to and from its raw JSON string. PrimaryEventDataInput_InputAdapter
 * reuses it, wrapped in nullable(), to write deviceType.
 */
package com.fenvovik.sdk.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.fenvovik.sdk.type.DeviceType

object DeviceType_ResponseAdapter : Adapter<DeviceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceType {
    // A JSON null makes !! throw NullPointerException, so a nullable field needs a nullable()
    // wrapper around this adapter.
    val rawValue = reader.nextString()!!
    return DeviceType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeviceType,
  ) {
    writer.value(value.rawValue)
  }
}
