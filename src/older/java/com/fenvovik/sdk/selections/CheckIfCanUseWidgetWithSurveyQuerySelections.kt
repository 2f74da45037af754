/*
 * Describes, as a compiled GraphQL selection tree, the fields the checkIfCanUseWidgetWithSurvey
 * query asks for: canUse, plus an overlay with active, color and a blur holding number and active.
 * Only __root is public. Each private list supplies the selections of its parent field, so __blur
 * nests inside __overlay, which nests inside __checkIfCanUseWidgetWithSurvey, which nests inside
 * __root.
 */
package com.fenvovik.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.fenvovik.sdk.type.CanUseSurvey
import com.fenvovik.sdk.type.GraphQLBoolean
import com.fenvovik.sdk.type.GraphQLInt
import com.fenvovik.sdk.type.GraphQLString
import com.fenvovik.sdk.type.SurveyOverlay
import com.fenvovik.sdk.type.SurveyOverlayBlur

object CheckIfCanUseWidgetWithSurveyQuerySelections {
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
   * Object properties initialize from top to bottom, so each child list must be declared before
   * the parent that passes it to selections; otherwise the parent would read a list that is still
   * null.
   */
  private val __overlay: List<CompiledSelection> = listOf(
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

  private val __checkIfCanUseWidgetWithSurvey: List<CompiledSelection> = listOf(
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
   * The four arguments are bound to the operation variables mobileApp, os, preview and surveyId.
   * The argument surveyID takes its value from the variable spelled surveyId, so the variables
   * sent with the query must use that lower-case spelling.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkIfCanUseWidgetWithSurvey",
      type = CanUseSurvey.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "mobileApp",
        value = CompiledVariable("mobileApp")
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
        name = "surveyID",
        value = CompiledVariable("surveyId")
      )
      .build()
    ))
    .selections(__checkIfCanUseWidgetWithSurvey)
    .build()
  )
}
