/*
 * Converts the JSON response of the GetEverySurveyAvailableToBeTriggered query into its Kotlin
 * model classes and back, with one Apollo Adapter object for each nested selection. Data reads the
 * top-level list and passes each element to GetEverySurveyAvailableToBeTriggered. That adapter
 * reads the fields shared by all triggers, then uses __typename to decide whether to read the same
 * element again through OnSurveyTriggerScreen or OnSurveyTriggerCustomEvent, which in turn
 * delegate to the smaller adapters. Each fromJson expects the reader to be already inside an
 * object, which the obj() wrapper opens and closes, and throws when a non-null field is absent.
 * The adapters keep no state between calls.
 */
package com.fenvovik.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.fenvovik.sdk.GetEverySurveyAvailableToBeTriggeredQuery

/**
 * Acts only as a namespace. Each nested object matches one model class of the query, and pairs
 * such as WhenData/WhenData1 share the same keys but build different classes.
 */
public object GetEverySurveyAvailableToBeTriggeredQuery_ResponseAdapter {
  public object Data : Adapter<GetEverySurveyAvailableToBeTriggeredQuery.Data> {
    /**
     * selectName matches keys by their position in this list, so index 0 here is the only
     * top-level field. In every adapter below, reordering a RESPONSE_NAMES list without
     * renumbering its when branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("getEverySurveyAvailableToBeTriggered")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEverySurveyAvailableToBeTriggeredQuery.Data {
      // Stays null when the key is absent or holds JSON null; both cases produce a Data with a
      // null list.
      var _getEverySurveyAvailableToBeTriggered: List<GetEverySurveyAvailableToBeTriggeredQuery.GetEverySurveyAvailableToBeTriggered?>? =
          null
      // selectName returns the index of the next key found in RESPONSE_NAMES, skipping values
      // whose keys are not listed, and returns -1 once the object has no keys left. The else
      // branch then ends the loop. If a key appears twice, the later value overwrites the earlier
      // one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the inside out: each element is a buffered object (obj(true)) so
          // its adapter can rewind for fragments, each element may be null, and the list itself
          // may be null. For example, [null, {...}] gives a two-item list whose first item is
          // null.
          0 -> _getEverySurveyAvailableToBeTriggered = GetEverySurveyAvailableToBeTriggered.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEverySurveyAvailableToBeTriggeredQuery.Data(
        getEverySurveyAvailableToBeTriggered = _getEverySurveyAvailableToBeTriggered
      )
    }

    /**
     * Writes into an object the caller has already opened, using the same wrapper chain as
     * fromJson, so a null list is written as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEverySurveyAvailableToBeTriggeredQuery.Data,
    ) {
      writer.name("getEverySurveyAvailableToBeTriggered")
      GetEverySurveyAvailableToBeTriggered.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.getEverySurveyAvailableToBeTriggered)
    }
  }

  public object GetEverySurveyAvailableToBeTriggered :
      Adapter<GetEverySurveyAvailableToBeTriggeredQuery.GetEverySurveyAvailableToBeTriggered> {
    /**
     * Holds only the fields shared by every trigger. Keys that belong to a single fragment, such
     * as "onAllScreen" or "eventName", are skipped in this pass and read after rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "kind", "overlay",
        "survey", "whenData")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEverySurveyAvailableToBeTriggeredQuery.GetEverySurveyAvailableToBeTriggered {
      var __typename: String? = null
      var _id: String? = null
      var _kind: String? = null
      var _overlay: GetEverySurveyAvailableToBeTriggeredQuery.Overlay? = null
      var _survey: String? = null
      var _whenData: GetEverySurveyAvailableToBeTriggeredQuery.WhenData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename, id and survey use the non-nullable StringAdapter. kind, overlay and
          // whenData use nullable adapters and accept JSON null.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _kind = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _overlay = Overlay.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _survey = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _whenData = WhenData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fragment matching below depends on __typename, so a response without it fails here with an
      // IllegalStateException carrying this message, before either fragment is tried.
      check(__typename != null) {
        "__typename was not found"
      }

      // Fragments are read again from the start of the object when the typename matches
      var _onSurveyTriggerScreen: GetEverySurveyAvailableToBeTriggeredQuery.OnSurveyTriggerScreen? =
          null
      // evaluate returns true only when __typename is one of the listed types, here just
      // "SurveyTriggerScreen". The two checks are independent: with __typename
      // "SurveyTriggerCustomEvent" only the second matches, and with any other name both fragment
      // fields stay null.
      if (possibleTypes("SurveyTriggerScreen").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The loop above has already consumed every key, so the reader must go back to the start
        // of the object. This works only because Data wrapped the element with obj(true). Without
        // the rewind the fragment adapter would find an exhausted object and fail on its id!!.
        reader.rewind()
        // Reads id, survey, kind, whenData and overlay a second time into its own classes
        // (WhenData1, Overlay1), along with the keys that exist only for screens.
        _onSurveyTriggerScreen = OnSurveyTriggerScreen.fromJson(reader, customScalarAdapters)
      }

      var _onSurveyTriggerCustomEvent: GetEverySurveyAvailableToBeTriggeredQuery.OnSurveyTriggerCustomEvent? =
          null
      if (possibleTypes("SurveyTriggerCustomEvent").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // A rewind is needed again because the reader may be at the end of the object after the
        // first fragment pass.
        reader.rewind()
        _onSurveyTriggerCustomEvent = OnSurveyTriggerCustomEvent.fromJson(reader,
            customScalarAdapters)
      }

      // id and survey are unwrapped with !!, so an absent key throws NullPointerException. This
      // happens only after any matching fragment has been read, so a fragment's own !! can throw
      // first.
      return GetEverySurveyAvailableToBeTriggeredQuery.GetEverySurveyAvailableToBeTriggered(
        __typename = __typename,
        id = _id!!,
        kind = _kind,
        overlay = _overlay,
        survey = _survey!!,
        whenData = _whenData,
        onSurveyTriggerScreen = _onSurveyTriggerScreen,
        onSurveyTriggerCustomEvent = _onSurveyTriggerCustomEvent
      )
    }

    /**
     * Expects an object already opened by the caller. It writes the shared fields in fixed order,
     * then the fields of whichever fragment values are present.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEverySurveyAvailableToBeTriggeredQuery.GetEverySurveyAvailableToBeTriggered,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("kind")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.kind)
      writer.name("overlay")
      Overlay.obj().nullable().toJson(writer, customScalarAdapters, value.overlay)
      writer.name("survey")
      StringAdapter.toJson(writer, customScalarAdapters, value.survey)
      writer.name("whenData")
      WhenData.obj().nullable().toJson(writer, customScalarAdapters, value.whenData)
      // The fragment adapter writes its keys into the same object without opening a new one, so
      // its keys sit alongside the shared keys written above.
      value.onSurveyTriggerScreen?.let {
        OnSurveyTriggerScreen.toJson(writer, customScalarAdapters, it)
      }

      value.onSurveyTriggerCustomEvent?.let {
        OnSurveyTriggerCustomEvent.toJson(writer, customScalarAdapters, it)
      }

    }
  }

  /**
   * Used for the top-level overlay field. All three fields are optional, and an absent key gives
   * the same null as an explicit JSON null.
   */
  public object Overlay : Adapter<GetEverySurveyAvailableToBeTriggeredQuery.Overlay> {
    public val RESPONSE_NAMES: List<String> = listOf("active", "blur", "color")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEverySurveyAvailableToBeTriggeredQuery.Overlay {
      var _active: Boolean? = null
      var _blur: GetEverySurveyAvailableToBeTriggeredQuery.Blur? = null
      var _color: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The nested blur object may itself be JSON null, which yields a null Blur rather than a
          // Blur with null fields.
          1 -> _blur = Blur.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEverySurveyAvailableToBeTriggeredQuery.Overlay(
        active = _active,
        blur = _blur,
        color = _color
      )
    }

    /**
     * Writes every key, including those whose value is null, so a round trip turns absent keys
     * into explicit JSON nulls.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEverySurveyAvailableToBeTriggeredQuery.Overlay,
    ) {
      writer.name("active")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
      writer.name("blur")
      Blur.obj().nullable().toJson(writer, customScalarAdapters, value.blur)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }
  }

  /**
   * Both fields are optional: number is read as a nullable Int and active as a nullable Boolean.
   */
  public object Blur : Adapter<GetEverySurveyAvailableToBeTriggeredQuery.Blur> {
    public val RESPONSE_NAMES: List<String> = listOf("number", "active")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEverySurveyAvailableToBeTriggeredQuery.Blur {
      var _number: Int? = null
      var _active: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _number = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEverySurveyAvailableToBeTriggeredQuery.Blur(
        number = _number,
        active = _active
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEverySurveyAvailableToBeTriggeredQuery.Blur,
    ) {
      writer.name("number")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("active")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    }
  }

  /**
   * Both flags are optional, so the caller cannot tell an absent key from an explicit null; each
   * arrives as a null Boolean.
   */
  public object WhenData : Adapter<GetEverySurveyAvailableToBeTriggeredQuery.WhenData> {
    public val RESPONSE_NAMES: List<String> = listOf("replyOnlyOnce", "seeItOnlyOnce")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEverySurveyAvailableToBeTriggeredQuery.WhenData {
      var _replyOnlyOnce: Boolean? = null
      var _seeItOnlyOnce: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _replyOnlyOnce = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _seeItOnlyOnce = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetEverySurveyAvailableToBeTriggeredQuery.WhenData(
        replyOnlyOnce = _replyOnlyOnce,
        seeItOnlyOnce = _seeItOnlyOnce
      )
    }

    /**
     * Writes both flags in fixed order, writing null where a flag is null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEverySurveyAvailableToBeTriggeredQuery.WhenData,
    ) {
      writer.name("replyOnlyOnce")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.replyOnlyOnce)
      writer.name("seeItOnlyOnce")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.seeItOnlyOnce)
    }
  }

  /**
   * Runs on the same element after rewind, but only when __typename is SurveyTriggerScreen.
   * __typename is not in its list, so selectName skips it.
   */
  public object OnSurveyTriggerScreen :
      Adapter<GetEverySurveyAvailableToBeTriggeredQuery.OnSurveyTriggerScreen> {
    /**
     * Contains keys that the parent pass also reads (id, survey, kind, whenData, overlay) and
     * parses them again into this fragment's own classes, plus the keys that exist only for
     * screens.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "survey", "kind", "whenData", "overlay",
        "onAllScreen", "onLoadScreen", "delay", "condition")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEverySurveyAvailableToBeTriggeredQuery.OnSurveyTriggerScreen {
      var _id: String? = null
      var _survey: String? = null
      var _kind: String? = null
      var _whenData: GetEverySurveyAvailableToBeTriggeredQuery.WhenData1? = null
      var _overlay: GetEverySurveyAvailableToBeTriggeredQuery.Overlay1? = null
      var _onAllScreen: Boolean? = null
      var _onLoadScreen: Boolean? = null
      var _delay: GetEverySurveyAvailableToBeTriggeredQuery.Delay? = null
      var _condition: GetEverySurveyAvailableToBeTriggeredQuery.Condition? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _survey = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _kind = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _whenData = WhenData1.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _overlay = Overlay1.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _onAllScreen = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _onLoadScreen = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // delay and condition may be JSON null here, but when present their adapters require
          // every inner field.
          7 -> _delay = Delay.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _condition = Condition.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and survey are required again. For a screen trigger without an id, the
      // NullPointerException is thrown here, inside the parent's fromJson, before the parent
      // reaches its own !!.
      return GetEverySurveyAvailableToBeTriggeredQuery.OnSurveyTriggerScreen(
        id = _id!!,
        survey = _survey!!,
        kind = _kind,
        whenData = _whenData,
        overlay = _overlay,
        onAllScreen = _onAllScreen,
        onLoadScreen = _onLoadScreen,
        delay = _delay,
        condition = _condition
      )
    }

    /**
     * GetEverySurveyAvailableToBeTriggered.toJson calls this without opening a new object, so
     * these keys go into the same object as the shared keys written there.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEverySurveyAvailableToBeTriggeredQuery.OnSurveyTriggerScreen,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("survey")
      StringAdapter.toJson(writer, customScalarAdapters, value.survey)
      writer.name("kind")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.kind)
      writer.name("whenData")
      WhenData1.obj().nullable().toJson(writer, customScalarAdapters, value.whenData)
      writer.name("overlay")
      Overlay1.obj().nullable().toJson(writer, customScalarAdapters, value.overlay)
      writer.name("onAllScreen")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.onAllScreen)
      writer.name("onLoadScreen")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.onLoadScreen)
      writer.name("delay")
      Delay.obj().nullable().toJson(writer, customScalarAdapters, value.delay)
      writer.name("condition")
      Condition.obj().nullable().toJson(writer, customScalarAdapters, value.condition)
    }
  }

  /**
   * Reads the same keys, in the same way, as WhenData but builds WhenData1, the class used inside
   * OnSurveyTriggerScreen.
   */
  public object WhenData1 : Adapter<GetEverySurveyAvailableToBeTriggeredQuery.WhenData1> {
    public val RESPONSE_NAMES: List<String> = listOf("replyOnlyOnce", "seeItOnlyOnce")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEverySurveyAvailableToBeTriggeredQuery.WhenData1 {
      var _replyOnlyOnce: Boolean? = null
      var _seeItOnlyOnce: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _replyOnlyOnce = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _seeItOnlyOnce = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetEverySurveyAvailableToBeTriggeredQuery.WhenData1(
        replyOnlyOnce = _replyOnlyOnce,
        seeItOnlyOnce = _seeItOnlyOnce
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEverySurveyAvailableToBeTriggeredQuery.WhenData1,
    ) {
      writer.name("replyOnlyOnce")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.replyOnlyOnce)
      writer.name("seeItOnlyOnce")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.seeItOnlyOnce)
    }
  }

  /**
   * Reads the same keys, in the same way, as Overlay but builds Overlay1 and delegates blur to
   * Blur1.
   */
  public object Overlay1 : Adapter<GetEverySurveyAvailableToBeTriggeredQuery.Overlay1> {
    public val RESPONSE_NAMES: List<String> = listOf("active", "blur", "color")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEverySurveyAvailableToBeTriggeredQuery.Overlay1 {
      var _active: Boolean? = null
      var _blur: GetEverySurveyAvailableToBeTriggeredQuery.Blur1? = null
      var _color: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _blur = Blur1.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEverySurveyAvailableToBeTriggeredQuery.Overlay1(
        active = _active,
        blur = _blur,
        color = _color
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEverySurveyAvailableToBeTriggeredQuery.Overlay1,
    ) {
      writer.name("active")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
      writer.name("blur")
      Blur1.obj().nullable().toJson(writer, customScalarAdapters, value.blur)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }
  }

  /**
   * Reads the same keys, in the same way, as Blur but builds Blur1 for the screen fragment's
   * overlay.
   */
  public object Blur1 : Adapter<GetEverySurveyAvailableToBeTriggeredQuery.Blur1> {
    public val RESPONSE_NAMES: List<String> = listOf("number", "active")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEverySurveyAvailableToBeTriggeredQuery.Blur1 {
      var _number: Int? = null
      var _active: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _number = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEverySurveyAvailableToBeTriggeredQuery.Blur1(
        number = _number,
        active = _active
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEverySurveyAvailableToBeTriggeredQuery.Blur1,
    ) {
      writer.name("number")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("active")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    }
  }

  /**
   * Unlike most adapters here, both fields are mandatory. "delay": null is accepted by the
   * caller's nullable() wrapper, but {"active": true} with no value throws at _value!!.
   */
  public object Delay : Adapter<GetEverySurveyAvailableToBeTriggeredQuery.Delay> {
    public val RESPONSE_NAMES: List<String> = listOf("active", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEverySurveyAvailableToBeTriggeredQuery.Delay {
      var _active: Boolean? = null
      var _value: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses non-nullable adapters, so a JSON null in either key is also rejected, not only an
          // absent key.
          0 -> _active = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEverySurveyAvailableToBeTriggeredQuery.Delay(
        active = _active!!,
        `value` = _value!!
      )
    }

    /**
     * Writes both mandatory fields in fixed order; neither can be null in the model.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEverySurveyAvailableToBeTriggeredQuery.Delay,
    ) {
      writer.name("active")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
      writer.name("value")
      IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * All three strings are required; Condition1, used by custom-event triggers, takes the same kind
   * of data but with every field optional.
   */
  public object Condition : Adapter<GetEverySurveyAvailableToBeTriggeredQuery.Condition> {
    public val RESPONSE_NAMES: List<String> = listOf("operator", "value", "variable")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEverySurveyAvailableToBeTriggeredQuery.Condition {
      var _operator: String? = null
      var _value: String? = null
      var _variable: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _operator = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _variable = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any absent key among operator, value and variable throws NullPointerException here, which
      // aborts reading the whole response.
      return GetEverySurveyAvailableToBeTriggeredQuery.Condition(
        operator = _operator!!,
        `value` = _value!!,
        variable = _variable!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEverySurveyAvailableToBeTriggeredQuery.Condition,
    ) {
      writer.name("operator")
      StringAdapter.toJson(writer, customScalarAdapters, value.operator)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("variable")
      StringAdapter.toJson(writer, customScalarAdapters, value.variable)
    }
  }

  /**
   * Runs on the rewound element only when __typename is SurveyTriggerCustomEvent. It picks out
   * eventName and conditions and skips every shared key.
   */
  public object OnSurveyTriggerCustomEvent :
      Adapter<GetEverySurveyAvailableToBeTriggeredQuery.OnSurveyTriggerCustomEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("eventName", "conditions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEverySurveyAvailableToBeTriggeredQuery.OnSurveyTriggerCustomEvent {
      var _eventName: String? = null
      var _conditions: List<GetEverySurveyAvailableToBeTriggeredQuery.Condition1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eventName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses obj() without buffering, because Condition1 has no fragments and never rewinds.
          // Both the list and each of its entries may be null.
          1 -> _conditions = Condition1.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetEverySurveyAvailableToBeTriggeredQuery.OnSurveyTriggerCustomEvent(
        eventName = _eventName,
        conditions = _conditions
      )
    }

    /**
     * Writes eventName and the conditions list into the object its caller has already opened.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEverySurveyAvailableToBeTriggeredQuery.OnSurveyTriggerCustomEvent,
    ) {
      writer.name("eventName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventName)
      writer.name("conditions")
      Condition1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.conditions)
    }
  }

  /**
   * Every field is optional: absent keys and JSON nulls both become null, so an entry such as {}
   * yields a Condition1 whose three fields are all null.
   */
  public object Condition1 : Adapter<GetEverySurveyAvailableToBeTriggeredQuery.Condition1> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "operator", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEverySurveyAvailableToBeTriggeredQuery.Condition1 {
      var _key: String? = null
      var _operator: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _operator = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEverySurveyAvailableToBeTriggeredQuery.Condition1(
        key = _key,
        operator = _operator,
        `value` = _value
      )
    }

    /**
     * Writes all three keys in fixed order, writing null for any field that is null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEverySurveyAvailableToBeTriggeredQuery.Condition1,
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("operator")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.operator)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
