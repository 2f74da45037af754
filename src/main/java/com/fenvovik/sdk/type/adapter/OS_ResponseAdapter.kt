/*
 * Reads and writes the OS enum as its raw string. PrimaryEventDataInput_InputAdapter uses it,
 * wrapped in nullable(), for the os field.
 */
package com.fenvovik.sdk.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.fenvovik.sdk.type.OS

object OS_ResponseAdapter : Adapter<OS> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OS {
    val rawValue = reader.nextString()!!
    return OS.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OS,
  ) {
    // Sends rawValue rather than the Kotlin constant's name.
    writer.value(value.rawValue)
  }
}
