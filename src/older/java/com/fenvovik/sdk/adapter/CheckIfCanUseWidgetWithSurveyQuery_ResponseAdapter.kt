/*
 * Converts the JSON response of the widget-with-survey check into nested Kotlin values and back,
 * with one Apollo adapter per level: Data holds CheckIfCanUseWidgetWithSurvey, which holds
 * Overlay, which holds Blur. Each fromJson starts with every field null, loops on
 * reader.selectName against its RESPONSE_NAMES, and passes a matched field to a scalar adapter or
 * to the next level's adapter wrapped by obj().nullable(), so reading one level reads everything
 * below it. Each toJson walks the same chain downward and writes every field name in list order,
 * even when its value is null.
 */
package com.fenvovik.sdk.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenvovik.sdk.CheckIfCanUseWidgetWithSurveyQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CheckIfCanUseWidgetWithSurveyQuery_ResponseAdapter {
  // Data -> Data
  object Data : com.apollographql.apollo3.api.Adapter<CheckIfCanUseWidgetWithSurveyQuery.Data> {
    /**
     * The position of a name in this list is the index selectName returns and the when branches
     * match on, so reordering entries without renumbering the branches would put values into the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "checkIfCanUseWidgetWithSurvey"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): CheckIfCanUseWidgetWithSurveyQuery.Data {
      // Starts as null, so a response that lacks the key or carries null for it yields Data with a
      // null field instead of failing.
      var _checkIfCanUseWidgetWithSurvey: CheckIfCanUseWidgetWithSurveyQuery.CheckIfCanUseWidgetWithSurvey? = null

      while(true) {
        // Only index 0 is handled, and any other value from selectName ends the loop and returns
        // what was built so far. If the key appears twice, the later value overwrites the earlier
        // one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _checkIfCanUseWidgetWithSurvey = CheckIfCanUseWidgetWithSurvey.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CheckIfCanUseWidgetWithSurveyQuery.Data(
        checkIfCanUseWidgetWithSurvey = _checkIfCanUseWidgetWithSurvey    )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: CheckIfCanUseWidgetWithSurveyQuery.Data) {
      writer.name("checkIfCanUseWidgetWithSurvey")
      // The nested value goes through obj().nullable(), so a null field is written as a JSON null
      // under the name written just above.
      CheckIfCanUseWidgetWithSurvey.obj().nullable().toJson(writer, customScalarAdapters, value.checkIfCanUseWidgetWithSurvey)
    }
  }

  // CheckIfCanUseWidgetWithSurvey -> Data.CheckIfCanUseWidgetWithSurvey
  object CheckIfCanUseWidgetWithSurvey : com.apollographql.apollo3.api.Adapter<CheckIfCanUseWidgetWithSurveyQuery.CheckIfCanUseWidgetWithSurvey> {
    val RESPONSE_NAMES: List<String> = listOf(
      "canUse",
      "overlay"
    )

    /**
     * Example: {"canUse": true, "overlay": null} ends with _canUse = true and _overlay = null,
     * because nullable() turns the JSON null into a Kotlin null. The keys may arrive in either
     * order, since each branch assigns only its own variable.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): CheckIfCanUseWidgetWithSurveyQuery.CheckIfCanUseWidgetWithSurvey {
      var _canUse: Boolean? = null
      var _overlay: CheckIfCanUseWidgetWithSurveyQuery.Overlay? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _canUse = com.apollographql.apollo3.api.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _overlay = Overlay.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CheckIfCanUseWidgetWithSurveyQuery.CheckIfCanUseWidgetWithSurvey(
        canUse = _canUse,
        overlay = _overlay    )
    }

    /**
     * Writes canUse and then overlay whether or not they are null, so the output always carries
     * both keys.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: CheckIfCanUseWidgetWithSurveyQuery.CheckIfCanUseWidgetWithSurvey) {
      writer.name("canUse")
      com.apollographql.apollo3.api.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canUse)
      writer.name("overlay")
      Overlay.obj().nullable().toJson(writer, customScalarAdapters, value.overlay)
    }
  }

  // Overlay -> Data.CheckIfCanUseWidgetWithSurvey.Overlay
  object Overlay : com.apollographql.apollo3.api.Adapter<CheckIfCanUseWidgetWithSurveyQuery.Overlay> {
    val RESPONSE_NAMES: List<String> = listOf(
      "active",
      "color",
      "blur"
    )

    /**
     * Example: {"active": true, "color": "red", "blur": {"number": 5, "active": false}} reads
     * active and color through the scalar adapters and hands the blur object to Blur.fromJson,
     * giving Overlay(true, "red", Blur(5, false)).
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): CheckIfCanUseWidgetWithSurveyQuery.Overlay {
      var _active: Boolean? = null
      var _color: String? = null
      var _blur: CheckIfCanUseWidgetWithSurveyQuery.Blur? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _active = com.apollographql.apollo3.api.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _color = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _blur = Blur.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CheckIfCanUseWidgetWithSurveyQuery.Overlay(
        active = _active,
        color = _color,
        blur = _blur    )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: CheckIfCanUseWidgetWithSurveyQuery.Overlay) {
      writer.name("active")
      com.apollographql.apollo3.api.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
      writer.name("color")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("blur")
      Blur.obj().nullable().toJson(writer, customScalarAdapters, value.blur)
    }
  }

  // Blur -> Data.CheckIfCanUseWidgetWithSurvey.Overlay.Blur
  object Blur : com.apollographql.apollo3.api.Adapter<CheckIfCanUseWidgetWithSurveyQuery.Blur> {
    /**
     * The key active appears here and also in Overlay. Each object's own list decides which field
     * it fills, so the two values never mix.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "number",
      "active"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): CheckIfCanUseWidgetWithSurveyQuery.Blur {
      var _number: Int? = null
      var _active: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _number = com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _active = com.apollographql.apollo3.api.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CheckIfCanUseWidgetWithSurveyQuery.Blur(
        number = _number,
        active = _active    )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: CheckIfCanUseWidgetWithSurveyQuery.Blur) {
      writer.name("number")
      com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("active")
      com.apollographql.apollo3.api.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    }
  }
}
