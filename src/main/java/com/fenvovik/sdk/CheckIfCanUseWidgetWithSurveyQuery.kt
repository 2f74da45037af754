/*
 * Describes a GraphQL query that asks whether a widget can be used with a given survey, returning
 * a canUse flag plus overlay settings with a color and blur. The query object holds the variables,
 * and serializeVariables hands them to the variables adapter for writing. adapter() supplies the
 * response adapter that builds the nested Data, CheckIfCanUseWidgetWithSurvey, Overlay and Blur
 * values. id, document and name return companion constants, while rootField ties the selection set
 * to the root Query type.
 */
package com.fenvovik.sdk

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.fenvovik.sdk.adapter.CheckIfCanUseWidgetWithSurveyQuery_ResponseAdapter
import com.fenvovik.sdk.adapter.CheckIfCanUseWidgetWithSurveyQuery_VariablesAdapter
import com.fenvovik.sdk.selections.CheckIfCanUseWidgetWithSurveyQuerySelections

/**
 * surveyID is the only non-Optional argument, matching the non-null ID! variable in the document.
 */
data class CheckIfCanUseWidgetWithSurveyQuery(
  val surveyID: String,
  val hostname: Optional<String?> = Optional.Absent,
  val port: Optional<String?> = Optional.Absent,
  val preview: Optional<Boolean?> = Optional.Absent,
  val os: Optional<String?> = Optional.Absent,
  val mobileApp: Optional<String?> = Optional.Absent
) : com.apollographql.apollo.api.Query<CheckIfCanUseWidgetWithSurveyQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    CheckIfCanUseWidgetWithSurveyQuery_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CheckIfCanUseWidgetWithSurveyQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data", 
      type = com.fenvovik.sdk.type.Query.type
  )
      .selections(CheckIfCanUseWidgetWithSurveyQuerySelections.__root)
      .build()

  /**
   * Every response field is nullable, so callers must handle a null result, overlay or blur.
   */
  data class Data(
    val checkIfCanUseWidgetWithSurvey: CheckIfCanUseWidgetWithSurvey?
  ) : com.apollographql.apollo.api.Query.Data

  data class CheckIfCanUseWidgetWithSurvey(
    val canUse: Boolean?,
    val overlay: Overlay?
  )

  data class Overlay(
    val active: Boolean?,
    val color: String?,
    val blur: Blur?
  )

  data class Blur(
    val number: Int?,
    val active: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "eeadd8cb28bf650f03f50675e77b534993e598953e64373eae8a302b57157ffd"

    /**
     * The escaped dollar signs keep Kotlin from treating the GraphQL variable names as string
     * templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CheckIfCanUseWidgetWithSurvey(\$surveyID: ID!, \$hostname: String, \$port: String, \$preview: Boolean, \$os: String, \$mobileApp: String) { checkIfCanUseWidgetWithSurvey(surveyID: \$surveyID, hostname: \$hostname, port: \$port, preview: \$preview, os: \$os, mobileApp: \$mobileApp) { canUse overlay { active color blur { number active } } } }"

    const val OPERATION_NAME: String = "CheckIfCanUseWidgetWithSurvey"
  }
}
