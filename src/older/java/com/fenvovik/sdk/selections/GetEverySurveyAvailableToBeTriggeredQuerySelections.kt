/*
 * Describes, as Apollo compiled selection trees, the fields that the
 * getEverySurveyAvailableToBeTriggered query asks for, so the Apollo runtime can match response
 * data against that shape. The private lists are built from the leaves up: each nested object
 * field points at a child list through selections(...), and the public __root at the bottom ties
 * everything together. The object's properties are initialized top to bottom, so each list is
 * declared before any list that refers to it. Moving a child below its parent would hand the
 * parent a property that has not been initialized yet.
 */
package com.fenvovik.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.fenvovik.sdk.type.GraphQLBoolean
import com.fenvovik.sdk.type.GraphQLID
import com.fenvovik.sdk.type.GraphQLInt
import com.fenvovik.sdk.type.GraphQLString
import com.fenvovik.sdk.type.SurveyOverlay
import com.fenvovik.sdk.type.SurveyOverlayBlur
import com.fenvovik.sdk.type.SurveyTrigger
import com.fenvovik.sdk.type.SurveyTriggerCustomEventCondition
import com.fenvovik.sdk.type.SurveyTriggerDelay
import com.fenvovik.sdk.type.SurveyTriggerURLCondition
import com.fenvovik.sdk.type.WhenData

/**
 * The suppressions cover the style of the builder code only; they have no effect on the selections
 * themselves.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetEverySurveyAvailableToBeTriggeredQuerySelections {
  /**
   * Sub-fields of the blur object inside the shared-level overlay. Both are nullable, so a
   * response may omit or null either value.
   */
  private val __blur: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "active",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * Overlay fields read at the trigger's own level; blur is the only nested object here and takes
   * its sub-fields from __blur.
   */
  private val __overlay: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "active",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "blur",
      type = SurveyOverlayBlur.type
    )
    .selections(__blur)
    .build(),
    CompiledField.Builder(
      name = "color",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Display and reply rules for the trigger's own whenData. Both flags are nullable booleans.
   */
  private val __whenData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "replyOnlyOnce",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "seeItOnlyOnce",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * Same field list as __whenData, but kept as a separate list used only inside the
   * SurveyTriggerScreen fragment. Editing one list does not change the other.
   */
  private val __whenData1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "replyOnlyOnce",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "seeItOnlyOnce",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * Copy of __blur used only by __overlay1, which belongs to the screen fragment.
   */
  private val __blur1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "active",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * Overlay selection for the screen fragment; it has the same three fields as __overlay, but its
   * blur points at __blur1.
   */
  private val __overlay1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "active",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "blur",
      type = SurveyOverlayBlur.type
    )
    .selections(__blur1)
    .build(),
    CompiledField.Builder(
      name = "color",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Both fields are non-null, so a delay object in the response must carry active and value. For
   * example, a delay with active true and value 3 needs both keys present and non-null.
   */
  private val __delay: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "active",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  /**
   * URL condition for screen triggers, made of operator, value and variable. All three strings are
   * required whenever the condition object itself is present.
   */
  private val __condition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "operator",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "variable",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Fields read only when __typename is SurveyTriggerScreen. It repeats id, survey, kind, whenData
   * and overlay from the parent level and adds the screen-only flags, delay and URL condition.
   */
  private val __onSurveyTriggerScreen: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "survey",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "kind",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "whenData",
      type = WhenData.type
    )
    .selections(__whenData1)
    .build(),
    CompiledField.Builder(
      name = "overlay",
      type = SurveyOverlay.type
    )
    .selections(__overlay1)
    .build(),
    CompiledField.Builder(
      name = "onAllScreen",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "onLoadScreen",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "delay",
      type = SurveyTriggerDelay.type
    )
    .selections(__delay)
    .build(),
    CompiledField.Builder(
      name = "condition",
      type = SurveyTriggerURLCondition.type
    )
    .selections(__condition)
    .build()
  )

  /**
   * Items of a custom event's conditions list. Unlike the URL condition, every field here is
   * nullable.
   */
  private val __conditions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "operator",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Fields read only when __typename is SurveyTriggerCustomEvent. conditions is a nullable list of
   * nullable items, each shaped by __conditions.
   */
  private val __onSurveyTriggerCustomEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "eventName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "conditions",
      type = SurveyTriggerCustomEventCondition.type.list()
    )
    .selections(__conditions)
    .build()
  )

  /**
   * __typename comes first and is non-null because the two inline fragments below are chosen by
   * it. Each fragment lists exactly one possible type, so an object typed SurveyTriggerCustomEvent
   * gets only the shared fields plus eventName and conditions.
   */
  private val __getEverySurveyAvailableToBeTriggered: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "kind",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "overlay",
      type = SurveyOverlay.type
    )
    .selections(__overlay)
    .build(),
    CompiledField.Builder(
      name = "survey",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "whenData",
      type = WhenData.type
    )
    .selections(__whenData)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SurveyTriggerScreen",
      possibleTypes = listOf("SurveyTriggerScreen")
    )
    .selections(__onSurveyTriggerScreen)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SurveyTriggerCustomEvent",
      possibleTypes = listOf("SurveyTriggerCustomEvent")
    )
    .selections(__onSurveyTriggerCustomEvent)
    .build()
  )

  /**
   * One root field returning a nullable list of SurveyTrigger objects, with eleven arguments each
   * bound to an operation variable. The argument name folderID is bound to the variable folderId;
   * each name must match its own side exactly, the schema for the argument and the operation for
   * the variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getEverySurveyAvailableToBeTriggered",
      type = SurveyTrigger.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "country",
        value = CompiledVariable("country")
      )
      .build(),
      CompiledArgument.Builder(
        name = "device",
        value = CompiledVariable("device")
      )
      .build(),
      CompiledArgument.Builder(
        name = "folderID",
        value = CompiledVariable("folderId")
      )
      .build(),
      CompiledArgument.Builder(
        name = "language",
        value = CompiledVariable("language")
      )
      .build(),
      CompiledArgument.Builder(
        name = "listReplied",
        value = CompiledVariable("listReplied")
      )
      .build(),
      CompiledArgument.Builder(
        name = "mobileApp",
        value = CompiledVariable("mobileApp")
      )
      .build(),
      CompiledArgument.Builder(
        name = "navigator",
        value = CompiledVariable("navigator")
      )
      .build(),
      CompiledArgument.Builder(
        name = "os",
        value = CompiledVariable("os")
      )
      .build(),
      CompiledArgument.Builder(
        name = "preview",
        value = CompiledVariable("preview")
      )
      .build(),
      CompiledArgument.Builder(
        name = "type",
        value = CompiledVariable("type")
      )
      .build(),
      CompiledArgument.Builder(
        name = "version",
        value = CompiledVariable("version")
      )
      .build()
    ))
    .selections(__getEverySurveyAvailableToBeTriggered)
    .build()
  )
}
