/*
 * Converts the EventName enum to and from the bare JSON string held in rawValue. Unlike the input
 * adapters, it supports both directions.
 */
package com.fenvovik.sdk.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.fenvovik.sdk.type.EventName

object EventName_ResponseAdapter : Adapter<EventName> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventName {
    // A JSON null fails at !! with NullPointerException, so this adapter on its own only fits
    // non-null positions.
    val rawValue = reader.nextString()!!
    return EventName.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventName,
  ) {
    writer.value(value.rawValue)
  }
}
