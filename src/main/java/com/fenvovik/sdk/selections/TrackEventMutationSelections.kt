/*
 * Gives Apollo's runtime the response shape of the event-tracking mutation: the root field
 * addEvent takes five variable-bound arguments and returns event data whose non-null triggerInfo
 * holds activate, surveyId, an activateParam with delay and a customizationParam with an overlay.
 * The private lists are built innermost first, blur into overlay into customizationParam into
 * triggerInfo into the root result. Each reads lists declared above it, so the textual
 * initialization order of object properties must be kept.
 */
package com.fenvovik.sdk.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.fenvovik.sdk.type.EventData
import com.fenvovik.sdk.type.GraphQLBoolean
import com.fenvovik.sdk.type.GraphQLID
import com.fenvovik.sdk.type.GraphQLInt
import com.fenvovik.sdk.type.GraphQLString
import com.fenvovik.sdk.type.Mutation
import com.fenvovik.sdk.type.SurveyOverlay
import com.fenvovik.sdk.type.SurveyOverlayBlur
import com.fenvovik.sdk.type.TriggerActivateParam
import com.fenvovik.sdk.type.TriggerCustomizationParam
import com.fenvovik.sdk.type.TriggerInfo

@Suppress("NAME_SHADOWING")
object TrackEventMutationSelections {
  /**
   * Only the integer delay is read from activateParam.
   */
  private val __activateParam = listOf(
    CompiledField.Builder(
      name = "delay", 
      type = GraphQLInt.type
    )
    .build()
  )

  private val __blur = listOf(
    CompiledField.Builder(
      name = "active", 
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "number", 
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Shape for customizationParam.overlay: active flag, color string and the nested blur object.
   */
  private val __overlay = listOf(
    CompiledField.Builder(
      name = "active", 
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "color", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "blur", 
      type = SurveyOverlayBlur.type
    )
    .selections(__blur)
    .build()
  )

  /**
   * Wraps overlay so customizationParam selects nothing else.
   */
  private val __customizationParam = listOf(
    CompiledField.Builder(
      name = "overlay", 
      type = SurveyOverlay.type
    )
    .selections(__overlay)
    .build()
  )

  /**
   * Selected under the non-null triggerInfo; activateParam and customizationParam are nullable
   * objects with their own sub-selections.
   */
  private val __triggerInfo = listOf(
    CompiledField.Builder(
      name = "activate", 
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "surveyId", 
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "activateParam", 
      type = TriggerActivateParam.type
    )
    .selections(__activateParam)
    .build(),
    CompiledField.Builder(
      name = "customizationParam", 
      type = TriggerCustomizationParam.type
    )
    .selections(__customizationParam)
    .build()
  )

  /**
   * The only field read from the addEvent result is triggerInfo, declared non-null through
   * notNull.
   */
  private val __addEvent = listOf(
    CompiledField.Builder(
      name = "triggerInfo", 
      type = TriggerInfo.type.notNull()
    )
    .selections(__triggerInfo)
    .build()
  )

  /**
   * Five arguments bound to variables; anonymousID and sourceID read anonymousId and sourceId, and
   * the rest match their argument names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addEvent", 
      type = EventData.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__addEvent_anonymousID
      ).value(CompiledVariable("anonymousId")).build(),
      CompiledArgument.Builder(
        Mutation.__addEvent_name
      ).value(CompiledVariable("name")).build(),
      CompiledArgument.Builder(
        Mutation.__addEvent_preview
      ).value(CompiledVariable("preview")).build(),
      CompiledArgument.Builder(
        Mutation.__addEvent_primaryData
      ).value(CompiledVariable("primaryData")).build(),
      CompiledArgument.Builder(
        Mutation.__addEvent_sourceID
      ).value(CompiledVariable("sourceId")).build()
    ))
    .selections(__addEvent)
    .build()
  )
}
