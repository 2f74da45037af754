/*
 * Gives Apollo's runtime the response shape of the widget-with-survey check: one root field taking
 * six variable-bound arguments, whose result carries canUse and an overlay object. The private
 * lists nest innermost first, blur inside overlay inside the root's result. Each list is
 * referenced by the one declared after it, and object properties initialize in textual order, so
 * the declaration order is also the build order.
 */
package com.fenvovik.sdk.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.fenvovik.sdk.type.CanUseSurvey
import com.fenvovik.sdk.type.GraphQLBoolean
import com.fenvovik.sdk.type.GraphQLInt
import com.fenvovik.sdk.type.GraphQLString
import com.fenvovik.sdk.type.Query
import com.fenvovik.sdk.type.SurveyOverlay
import com.fenvovik.sdk.type.SurveyOverlayBlur

@Suppress("NAME_SHADOWING")
object CheckIfCanUseWidgetWithSurveyQuerySelections {
  /**
   * Innermost level, read from overlay.blur: an integer number and a boolean active flag.
   */
  private val __blur = listOf(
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
   * Result of the root field: the boolean canUse plus the overlay object, whose fields come from
   * __overlay.
   */
  private val __checkIfCanUseWidgetWithSurvey = listOf(
    CompiledField.Builder(
      name = "canUse", 
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "overlay", 
      type = SurveyOverlay.type
    )
    .selections(__overlay)
    .build()
  )

  /**
   * Here every variable name equals its argument name, including surveyID, so renaming a variable
   * in the operation means changing the quoted string too.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkIfCanUseWidgetWithSurvey", 
      type = CanUseSurvey.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Query.__checkIfCanUseWidgetWithSurvey_hostname
      ).value(CompiledVariable("hostname")).build(),
      CompiledArgument.Builder(
        Query.__checkIfCanUseWidgetWithSurvey_mobileApp
      ).value(CompiledVariable("mobileApp")).build(),
      CompiledArgument.Builder(
        Query.__checkIfCanUseWidgetWithSurvey_os
      ).value(CompiledVariable("os")).build(),
      CompiledArgument.Builder(
        Query.__checkIfCanUseWidgetWithSurvey_port
      ).value(CompiledVariable("port")).build(),
      CompiledArgument.Builder(
        Query.__checkIfCanUseWidgetWithSurvey_preview
      ).value(CompiledVariable("preview")).build(),
      CompiledArgument.Builder(
        Query.__checkIfCanUseWidgetWithSurvey_surveyID
      ).value(CompiledVariable("surveyID")).build()
    ))
    .selections(__checkIfCanUseWidgetWithSurvey)
    .build()
  )
}
