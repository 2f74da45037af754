/*
 * Converts the JSON response of the custom-event tracking mutation to and from the nested
 * TrackCustomEventMutation model classes, with one adapter object for each level: Data holds
 * AddCustomEvent, which holds TriggerInfo, which holds ActivateParam and CustomizationParam, and
 * CustomizationParam leads on to Overlay and then Blur. Each fromJson collects fields into local
 * nullable variables while selectName matches keys against that object's RESPONSE_NAMES, and it
 * builds the model once the loop ends. Child objects are handled by wrapping the child adapter in
 * Adapters._obj, and also in Adapters._nullable where the field may be null. Each toJson writes
 * the same keys in RESPONSE_NAMES order, and the adapters keep no state beyond these fixed name
 * lists.
 */
package com.fenvovik.sdk.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.fenvovik.sdk.TrackCustomEventMutation

// @formatter:off
@Suppress(
"EnumEntryName",
"RemoveRedundantQualifierName",
"UnusedImport",
)
public object TrackCustomEventMutation_ResponseAdapter {
  public object Data : Adapter<TrackCustomEventMutation.Data> {
    /**
     * A key's position in this list is the number selectName returns for it, so "addCustomEvent"
     * maps to branch 0 in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("addCustomEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCustomEventMutation.Data {
      var _addCustomEvent: TrackCustomEventMutation.AddCustomEvent? = null
      // The loop runs while selectName returns a listed index, and any other result falls to else
      // and stops it, so keys may arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // addCustomEvent may be JSON null, so the object adapter is wrapped in _nullable, and
          // that null is passed straight into Data.
          0 -> _addCustomEvent = Adapters._nullable(Adapters._obj(AddCustomEvent)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appears, _addCustomEvent stays null and Data is still built with a null
      // addCustomEvent rather than failing.
      return TrackCustomEventMutation.Data(
        addCustomEvent = _addCustomEvent
      )
    }

    /**
     * The key is always written, even when the value is null, so serialized Data always contains
     * addCustomEvent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TrackCustomEventMutation.Data) {
      writer.name("addCustomEvent")
      Adapters._nullable(Adapters._obj(AddCustomEvent)).toJson(writer, customScalarAdapters, value.addCustomEvent)
    }
  }

  public object AddCustomEvent : Adapter<TrackCustomEventMutation.AddCustomEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("triggerInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCustomEventMutation.AddCustomEvent {
      var _triggerInfo: TrackCustomEventMutation.TriggerInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _triggerInfo = Adapters._obj(TriggerInfo).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // triggerInfo is the only required field in this file: if the key never arrived,
      // missingField fails the parse and names the field instead of building an AddCustomEvent
      // with a null.
      return TrackCustomEventMutation.AddCustomEvent(
        triggerInfo = _triggerInfo ?: missingField(reader, "triggerInfo")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TrackCustomEventMutation.AddCustomEvent) {
      writer.name("triggerInfo")
      Adapters._obj(TriggerInfo).toJson(writer, customScalarAdapters, value.triggerInfo)
    }
  }

  public object TriggerInfo : Adapter<TrackCustomEventMutation.TriggerInfo> {
    /**
     * Positions 0 to 3 in this list select the when branches below, so reordering the list means
     * reordering the branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("activate", "surveyId", "activateParam",
        "customizationParam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCustomEventMutation.TriggerInfo {
      var _activate: Boolean? = null
      var _surveyId: String? = null
      var _activateParam: TrackCustomEventMutation.ActivateParam? = null
      var _customizationParam: TrackCustomEventMutation.CustomizationParam? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Nullable scalar adapters keep a JSON null for activate or surveyId as null instead
          // of rejecting it.
          0 -> _activate = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _surveyId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _activateParam =
              Adapters._nullable(Adapters._obj(ActivateParam)).fromJson(reader, customScalarAdapters)
          3 -> _customizationParam =
              Adapters._nullable(Adapters._obj(CustomizationParam)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every TriggerInfo field is optional, so any key that is left out of the response simply
      // stays null in the result.
      return TrackCustomEventMutation.TriggerInfo(
        activate = _activate,
        surveyId = _surveyId,
        activateParam = _activateParam,
        customizationParam = _customizationParam
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, and null fields are written out with the key
     * present rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TrackCustomEventMutation.TriggerInfo) {
      writer.name("activate")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.activate)

      writer.name("surveyId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.surveyId)

      writer.name("activateParam")
      Adapters._nullable(Adapters._obj(ActivateParam)).toJson(writer, customScalarAdapters,
          value.activateParam)

      writer.name("customizationParam")
      Adapters._nullable(Adapters._obj(CustomizationParam)).toJson(writer, customScalarAdapters,
          value.customizationParam)
    }
  }

  public object ActivateParam : Adapter<TrackCustomEventMutation.ActivateParam> {
    public val RESPONSE_NAMES: List<String> = listOf("delay")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCustomEventMutation.ActivateParam {
      var _delay: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for delay is accepted through the nullable Int adapter, and a missing key
          // also leaves delay null.
          0 -> _delay = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrackCustomEventMutation.ActivateParam(
        delay = _delay
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TrackCustomEventMutation.ActivateParam) {
      writer.name("delay")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.delay)
    }
  }

  public object CustomizationParam : Adapter<TrackCustomEventMutation.CustomizationParam> {
    public val RESPONSE_NAMES: List<String> = listOf("overlay")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCustomEventMutation.CustomizationParam {
      var _overlay: TrackCustomEventMutation.Overlay? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Overlay is another nested object that may be null, so the same _nullable and _obj
          // wrapping is used as for the other child objects.
          0 -> _overlay = Adapters._nullable(Adapters._obj(Overlay)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrackCustomEventMutation.CustomizationParam(
        overlay = _overlay
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TrackCustomEventMutation.CustomizationParam) {
      writer.name("overlay")
      Adapters._nullable(Adapters._obj(Overlay)).toJson(writer, customScalarAdapters, value.overlay)
    }
  }

  public object Overlay : Adapter<TrackCustomEventMutation.Overlay> {
    /**
     * "active" also appears in Blur, but each adapter matches only against its own list, so the
     * names do not interfere with each other.
     */
    public val RESPONSE_NAMES: List<String> = listOf("active", "color", "blur")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCustomEventMutation.Overlay {
      var _active: Boolean? = null
      var _color: String? = null
      var _blur: TrackCustomEventMutation.Blur? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _active = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _color = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // blur is one level deeper: the Blur adapter reads its own object and hands back a
          // finished Blur, or null.
          2 -> _blur = Adapters._nullable(Adapters._obj(Blur)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrackCustomEventMutation.Overlay(
        active = _active,
        color = _color,
        blur = _blur
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TrackCustomEventMutation.Overlay) {
      writer.name("active")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)

      writer.name("color")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)

      writer.name("blur")
      Adapters._nullable(Adapters._obj(Blur)).toJson(writer, customScalarAdapters, value.blur)
    }
  }

  public object Blur : Adapter<TrackCustomEventMutation.Blur> {
    /**
     * Here "active" is index 0 and "number" is index 1, independent of the positions in Overlay's
     * list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("active", "number")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCustomEventMutation.Blur {
      var _active: Boolean? = null
      var _number: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _active = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _number = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are nullable, so a Blur object with neither key still yields a Blur with two
      // nulls.
      return TrackCustomEventMutation.Blur(
        active = _active,
        number = _number
      )
    }

    /**
     * Writes both keys every time, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TrackCustomEventMutation.Blur) {
      writer.name("active")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)

      writer.name("number")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.number)
    }
  }
}
