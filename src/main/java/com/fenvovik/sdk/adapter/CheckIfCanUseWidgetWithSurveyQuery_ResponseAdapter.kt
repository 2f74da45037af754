/*
 * Reads and writes the JSON response of CheckIfCanUseWidgetWithSurveyQuery as a chain of nested
 * models: Data holds CheckIfCanUseWidgetWithSurvey, which holds an Overlay, which holds a Blur.
 * Each level passes its nested object to the next adapter through Adapters._nullable and
 * Adapters._obj. A JSON null therefore yields a null model, and a present object is opened and
 * closed around the inner adapter. All fields are nullable, so a key that never appears leaves its
 * property null. toJson writes every key, nulls included, in the same order as RESPONSE_NAMES.
 */
package com.fenvovik.sdk.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.fenvovik.sdk.CheckIfCanUseWidgetWithSurveyQuery

object CheckIfCanUseWidgetWithSurveyQuery_ResponseAdapter {
  object Data : Adapter<CheckIfCanUseWidgetWithSurveyQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "checkIfCanUseWidgetWithSurvey"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckIfCanUseWidgetWithSurveyQuery.Data {
      var _checkIfCanUseWidgetWithSurvey:
          CheckIfCanUseWidgetWithSurveyQuery.CheckIfCanUseWidgetWithSurvey? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _checkIfCanUseWidgetWithSurvey = Adapters._nullable(Adapters._obj(CheckIfCanUseWidgetWithSurvey)).fromJson(reader, customScalarAdapters) 
          else -> break@loop
        }
      }

      return CheckIfCanUseWidgetWithSurveyQuery.Data(
        checkIfCanUseWidgetWithSurvey = _checkIfCanUseWidgetWithSurvey
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckIfCanUseWidgetWithSurveyQuery.Data
    ) {
      writer.name("checkIfCanUseWidgetWithSurvey")
      // A null nested value is written as JSON null rather than dropping the key.
      Adapters._nullable(Adapters._obj(CheckIfCanUseWidgetWithSurvey)).toJson(writer,
          customScalarAdapters, value.checkIfCanUseWidgetWithSurvey)
    }
  }

  object CheckIfCanUseWidgetWithSurvey :
      Adapter<CheckIfCanUseWidgetWithSurveyQuery.CheckIfCanUseWidgetWithSurvey> {
    /**
     * Indices in this list drive fromJson: 0 sets canUse and 1 sets overlay, so inserting a name
     * here shifts both branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "canUse",
      "overlay"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckIfCanUseWidgetWithSurveyQuery.CheckIfCanUseWidgetWithSurvey {
      var _canUse: Boolean? = null
      var _overlay: CheckIfCanUseWidgetWithSurveyQuery.Overlay? = null
      // Fields may arrive in either order, because each name is matched by index. The loop ends
      // when selectName returns a value that no branch handles.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _canUse = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null for overlay yields null without calling Overlay; otherwise Overlay parses
          // the nested object.
          1 -> _overlay = Adapters._nullable(Adapters._obj(Overlay)).fromJson(reader, customScalarAdapters) 
          else -> break@loop
        }
      }

      return CheckIfCanUseWidgetWithSurveyQuery.CheckIfCanUseWidgetWithSurvey(
        canUse = _canUse,
        overlay = _overlay
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckIfCanUseWidgetWithSurveyQuery.CheckIfCanUseWidgetWithSurvey
    ) {
      writer.name("canUse")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canUse)

      writer.name("overlay")
      Adapters._nullable(Adapters._obj(Overlay)).toJson(writer, customScalarAdapters, value.overlay)
    }
  }

  object Overlay : Adapter<CheckIfCanUseWidgetWithSurveyQuery.Overlay> {
    /**
     * Index 0 is active, 1 color and 2 blur. Blur has its own active field, which a separate
     * adapter reads, so the two never clash.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "active",
      "color",
      "blur"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckIfCanUseWidgetWithSurveyQuery.Overlay {
      var _active: Boolean? = null
      var _color: String? = null
      var _blur: CheckIfCanUseWidgetWithSurveyQuery.Blur? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _active = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // color is kept as the raw string, with no format check.
          1 -> _color = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _blur = Adapters._nullable(Adapters._obj(Blur)).fromJson(reader, customScalarAdapters) 
          else -> break@loop
        }
      }

      return CheckIfCanUseWidgetWithSurveyQuery.Overlay(
        active = _active,
        color = _color,
        blur = _blur
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckIfCanUseWidgetWithSurveyQuery.Overlay
    ) {
      writer.name("active")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)

      writer.name("color")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)

      writer.name("blur")
      Adapters._nullable(Adapters._obj(Blur)).toJson(writer, customScalarAdapters, value.blur)
    }
  }

  object Blur : Adapter<CheckIfCanUseWidgetWithSurveyQuery.Blur> {
    /**
     * Here index 0 is number and 1 is active, so active sits at a different position than in
     * Overlay's list.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "number",
      "active"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckIfCanUseWidgetWithSurveyQuery.Blur {
      var _number: Int? = null
      var _active: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // number is read as a JSON int; for example {"number": 5, "active": true} gives
          // Blur(number = 5, active = true).
          0 -> _number = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _active = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CheckIfCanUseWidgetWithSurveyQuery.Blur(
        number = _number,
        active = _active
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckIfCanUseWidgetWithSurveyQuery.Blur
    ) {
      // Writing mirrors reading: both keys are written even when null, so a round trip keeps them
      // present.
      writer.name("number")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.number)

      writer.name("active")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    }
  }
}
