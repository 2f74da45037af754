/*
 * Gives Apollo's runtime the response shape of the custom-event mutation: the root field
 * addCustomEvent takes seven variable-bound arguments and returns event data whose non-null
 * triggerInfo carries activate, surveyId, an activateParam with delay and a customizationParam
 * with an overlay. The private lists build that tree from the innermost level outward, blur into
 * overlay into customizationParam into triggerInfo into the root result. Each list reads ones
 * declared above it, and object properties initialize in textual order, so their order must be
 * kept.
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
object TrackCustomEventMutationSelections {
  /**
   * Selected under triggerInfo.activateParam: only the integer delay.
   */
  private val __activateParam = listOf(
    CompiledField.Builder(
      name = "delay", 
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Blur settings read from overlay.blur: boolean active and integer number.
   */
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
   * Overlay fields; active and color are scalars, blur descends into __blur.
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

  private val __customizationParam = listOf(
    CompiledField.Builder(
      name = "overlay", 
      type = SurveyOverlay.type
    )
    .selections(__overlay)
    .build()
  )

  /**
   * Four fields of triggerInfo: two scalars and two objects, each object narrowed by its own list
   * declared above.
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
   * notNull declares triggerInfo non-null inside the possibly null addCustomEvent result.
   */
  private val __addCustomEvent = listOf(
    CompiledField.Builder(
      name = "triggerInfo", 
      type = TriggerInfo.type.notNull()
    )
    .selections(__triggerInfo)
    .build()
  )

  /**
   * Besides the root field name, differs from addEvent's selection only by the customData and
   * customName arguments; anonymousID and sourceID read the variables anonymousId and sourceId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addCustomEvent", 
      type = EventData.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__addCustomEvent_anonymousID
      ).value(CompiledVariable("anonymousId")).build(),
      CompiledArgument.Builder(
        Mutation.__addCustomEvent_customData
      ).value(CompiledVariable("customData")).build(),
      CompiledArgument.Builder(
        Mutation.__addCustomEvent_customName
      ).value(CompiledVariable("customName")).build(),
      CompiledArgument.Builder(
        Mutation.__addCustomEvent_name
      ).value(CompiledVariable("name")).build(),
      CompiledArgument.Builder(
        Mutation.__addCustomEvent_preview
      ).value(CompiledVariable("preview")).build(),
      CompiledArgument.Builder(
        Mutation.__addCustomEvent_primaryData
      ).value(CompiledVariable("primaryData")).build(),
      CompiledArgument.Builder(
        Mutation.__addCustomEvent_sourceID
      ).value(CompiledVariable("sourceId")).build()
    ))
    .selections(__addCustomEvent)
    .build()
  )
}
