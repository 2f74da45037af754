/*
 * Serializes PrimaryEventDataInput into request JSON, writing each of its eight fields only when
 * it is Optional.Present. Strings go through NullableStringAdapter, and enums through the
 * DeviceType and OS adapters wrapped in nullable(). hiddenFields goes through
 * HiddenFieldInput_InputAdapter, composed into a nullable list of nullable objects. As with the
 * other input adapters, it writes pairs into an object its caller has opened, and fromJson always
 * throws.
 */
package com.fenvovik.sdk.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.fenvovik.sdk.type.PrimaryEventDataInput

object PrimaryEventDataInput_InputAdapter : Adapter<PrimaryEventDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryEventDataInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PrimaryEventDataInput,
  ) {
    if (value.language is Optional.Present) {
      writer.name("language")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.language)
    }
    // nullable() makes Present(null) write a JSON null instead of handing null to
    // DeviceType_ResponseAdapter, which expects a non-null value.
    if (value.deviceType is Optional.Present) {
      writer.name("deviceType")
      DeviceType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.deviceType)
    }
    if (value.os is Optional.Present) {
      writer.name("os")
      OS_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.os)
    }
    if (value.version is Optional.Present) {
      writer.name("version")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.version)
    }
    if (value.hiddenFields is Optional.Present) {
      writer.name("hiddenFields")
      // Read the chain inside out: obj() adds braces per element, nullable() allows null entries,
      // list() emits the array, the outer nullable() allows a null list, and present() unwraps the
      // Optional. For example, Present(listOf(HiddenFieldInput(key = Present("k")), null)) gives
      // [{"key": "k"}, null].
      HiddenFieldInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.hiddenFields)
    }
    if (value.url is Optional.Present) {
      writer.name("url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.url)
    }
    if (value.pageName is Optional.Present) {
      writer.name("pageName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pageName)
    }
    if (value.survey is Optional.Present) {
      writer.name("survey")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.survey)
    }
  }
}
