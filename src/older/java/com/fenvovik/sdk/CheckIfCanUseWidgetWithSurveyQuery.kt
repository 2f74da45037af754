/*
 * Defines the GraphQL query that asks whether a widget may be used with a given survey and what
 * overlay, colour and blur, to apply. A client writes the variables through serializeVariables,
 * sends the document() text, and decodes the JSON reply into Data through adapter(). rootField()
 * describes the same selection set in structured form.
 */
package com.fenvovik.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenvovik.sdk.adapter.CheckIfCanUseWidgetWithSurveyQuery_ResponseAdapter
import com.fenvovik.sdk.adapter.CheckIfCanUseWidgetWithSurveyQuery_VariablesAdapter
import com.fenvovik.sdk.selections.CheckIfCanUseWidgetWithSurveyQuerySelections

/**
 * Only surveyId is required, matching ID! in the document; the other three default to
 * Optional.Absent, which is distinct from a present null.
 */
data class CheckIfCanUseWidgetWithSurveyQuery(
  val surveyId: String,
  val preview: Optional<Boolean> = Optional.Absent,
  val os: Optional<String> = Optional.Absent,
  val mobileApp: Optional<String> = Optional.Absent,
) : Query<CheckIfCanUseWidgetWithSurveyQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the variables adapter, so the written variables come from the four
   * constructor properties.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CheckIfCanUseWidgetWithSurveyQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CheckIfCanUseWidgetWithSurveyQuery_ResponseAdapter.Data.obj()

  /**
   * The selections must stay in step with OPERATION_DOCUMENT, or structured reads and the sent
   * query would disagree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data", type = com.fenvovik.sdk.type.Query.type
  ).selections(CheckIfCanUseWidgetWithSurveyQuerySelections.__root).build()

  /**
   * Every field down the result tree is nullable, so callers must handle null at each level.
   */
  data class Data(
    val checkIfCanUseWidgetWithSurvey: CheckIfCanUseWidgetWithSurvey?,
  ) : Query.Data

  data class CheckIfCanUseWidgetWithSurvey(
    val canUse: Boolean?,
    val overlay: Overlay?,
  )

  data class Overlay(
    val active: Boolean?,
    val color: String?,
    val blur: Blur?,
  )

  data class Blur(
    val number: Int?,
    val active: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String = "ae214723533704e8303dffcd3b0983b1d3ab0fb492976746e819da4709538abd"

    const val OPERATION_NAME: String = "CheckIfCanUseWidgetWithSurvey"

    /**
     * ${'$'} emits a literal dollar sign for GraphQL variables; note the field argument is
     * surveyID while the variable is surveyId.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CheckIfCanUseWidgetWithSurvey(${'$'}surveyId: ID!, ${'$'}preview: Boolean, ${'$'}os: String, ${'$'}mobileApp: String) { checkIfCanUseWidgetWithSurvey(surveyID: ${'$'}surveyId, preview: ${'$'}preview, os: ${'$'}os, mobileApp: ${'$'}mobileApp) { canUse overlay { active color blur { number active } } } }"
  }
}
