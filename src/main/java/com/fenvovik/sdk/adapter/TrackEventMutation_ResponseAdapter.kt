/*
 * Converts the JSON response of TrackEventMutation to and from its typed model, with one adapter
 * object per nesting level: Data holds addEvent, which holds triggerInfo, which holds
 * activateParam and customizationParam, and customizationParam holds overlay, which holds blur.
 * Each fromJson walks the fields of one JSON object and reads each value with the adapter for its
 * type. Nested objects are handed to the next adapter down through obj(). Each toJson writes the
 * same fields back in the order of its RESPONSE_NAMES list. The adapters keep no state between
 * calls, so any of them can be used on its own for its level.
 */
package com.fenvovik.sdk.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.fenvovik.sdk.TrackEventMutation

// Response adapters used by TrackEventMutation.
object TrackEventMutation_ResponseAdapter {
  object Data : Adapter<TrackEventMutation.Data> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches below match
     * on those positions.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "addEvent"
    )

    /**
     * The loop runs until selectName gives anything other than 0, so an absent addEvent stays null
     * instead of failing; if the name appears twice, the last value read wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackEventMutation.Data {
      var _addEvent: TrackEventMutation.AddEvent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps AddEvent so the nested JSON object is opened and closed around its fields,
          // and nullable() lets a JSON null come through as a null addEvent.
          0 -> _addEvent = AddEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrackEventMutation.Data(
        _addEvent,
      )
    }

    /**
     * Always writes the addEvent key, and writes a JSON null when value.addEvent is null, so the
     * key is never left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackEventMutation.Data) {
        writer.name("addEvent")
        AddEvent.obj().nullable().toJson(writer, customScalarAdapters, value.addEvent)
    }

  }

  object AddEvent : Adapter<TrackEventMutation.AddEvent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "triggerInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackEventMutation.AddEvent {
      var _triggerInfo: TrackEventMutation.TriggerInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() here because triggerInfo is required, so a JSON null in this
          // position is not turned into a null value.
          0 -> _triggerInfo = TriggerInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the loop ends without seeing triggerInfo, missingField raises an error that names the
      // field instead of building an AddEvent around a null.
      return TrackEventMutation.AddEvent(
        _triggerInfo ?: missingField(reader, "triggerInfo")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackEventMutation.AddEvent) {
        writer.name("triggerInfo")
        TriggerInfo.obj().toJson(writer, customScalarAdapters, value.triggerInfo)
    }

  }

  object TriggerInfo : Adapter<TrackEventMutation.TriggerInfo> {
    /**
     * Mapped by position: activate is 0, surveyId is 1, activateParam is 2 and customizationParam
     * is 3. Adding a field needs both a new entry and a matching branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "activate",
      "surveyId",
      "activateParam",
      "customizationParam"
    )

    /**
     * Every field is optional, and any field left out of the JSON stays null. For example,
     * {"activate": true} yields TriggerInfo(true, null, null, null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackEventMutation.TriggerInfo {
      var _activate: Boolean? = null
      var _surveyId: String? = null
      var _activateParam: TrackEventMutation.ActivateParam? = null
      var _customizationParam: TrackEventMutation.CustomizationParam? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _activate = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _surveyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _activateParam = ActivateParam.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _customizationParam = CustomizationParam.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrackEventMutation.TriggerInfo(
        _activate,
        _surveyId,
        _activateParam,
        _customizationParam,
      )
    }

    /**
     * Writes all four keys in list order and emits JSON null for null fields, so reading the
     * output back with fromJson restores the same field values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackEventMutation.TriggerInfo) {
        writer.name("activate")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.activate)
        writer.name("surveyId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.surveyId)
        writer.name("activateParam")
        ActivateParam.obj().nullable().toJson(writer, customScalarAdapters, value.activateParam)
        writer.name("customizationParam")
        CustomizationParam.obj().nullable().toJson(writer, customScalarAdapters, value.customizationParam)
    }

  }

  object ActivateParam : Adapter<TrackEventMutation.ActivateParam> {
    val RESPONSE_NAMES: List<String> = listOf(
      "delay"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackEventMutation.ActivateParam {
      var _delay: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // delay is read as a nullable Int, so a JSON null and a missing key both leave it null.
          0 -> _delay = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrackEventMutation.ActivateParam(
        _delay,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackEventMutation.ActivateParam) {
        writer.name("delay")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.delay)
    }

  }

  object CustomizationParam : Adapter<TrackEventMutation.CustomizationParam> {
    val RESPONSE_NAMES: List<String> = listOf(
      "overlay"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackEventMutation.CustomizationParam {
      var _overlay: TrackEventMutation.Overlay? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Overlay is its own object adapter, and its fromJson in turn hands the blur field to
          // Blur.
          0 -> _overlay = Overlay.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrackEventMutation.CustomizationParam(
        _overlay,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackEventMutation.CustomizationParam) {
        writer.name("overlay")
        Overlay.obj().nullable().toJson(writer, customScalarAdapters, value.overlay)
    }

  }

  object Overlay : Adapter<TrackEventMutation.Overlay> {
    val RESPONSE_NAMES: List<String> = listOf(
      "active",
      "color",
      "blur"
    )

    /**
     * The same pattern applies here: the two scalars are read directly and blur is read as a
     * nullable nested object. Unlisted names end the loop through the else branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackEventMutation.Overlay {
      var _active: Boolean? = null
      var _color: String? = null
      var _blur: TrackEventMutation.Blur? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _blur = Blur.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrackEventMutation.Overlay(
        _active,
        _color,
        _blur,
      )
    }

    /**
     * Writes active, color and blur in that order, always with all three keys present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackEventMutation.Overlay) {
        writer.name("active")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("color")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
        writer.name("blur")
        Blur.obj().nullable().toJson(writer, customScalarAdapters, value.blur)
    }

  }

  object Blur : Adapter<TrackEventMutation.Blur> {
    val RESPONSE_NAMES: List<String> = listOf(
      "active",
      "number"
    )

    /**
     * Blur is the deepest level, and both of its fields are scalars, so no further adapters are
     * called. For example, {"number": 5} yields Blur(null, 5).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackEventMutation.Blur {
      var _active: Boolean? = null
      var _number: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _number = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrackEventMutation.Blur(
        _active,
        _number,
      )
    }

    /**
     * Mirrors fromJson: the same two keys are written in the same order, with nulls written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackEventMutation.Blur) {
        writer.name("active")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("number")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.number)
    }

  }
}
