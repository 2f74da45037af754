/*
 * Reads and writes the response of DebugWidgetQuery, whose single field debugWidget is a nullable
 * string.
 */
package com.fenvovik.sdk.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.fenvovik.sdk.DebugWidgetQuery

object DebugWidgetQuery_ResponseAdapter {
  object Data : Adapter<DebugWidgetQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "debugWidget"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebugWidgetQuery.Data {
      // Stays null if the field is absent or null.
      var _debugWidget: String? = null
      // selectName returns 0 only for debugWidget; any other result ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _debugWidget = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return DebugWidgetQuery.Data(
        debugWidget = _debugWidget
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DebugWidgetQuery.Data
    ) {
      // The key is always written, with JSON null when debugWidget is null.
      writer.name("debugWidget")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.debugWidget)
    }
  }
}
