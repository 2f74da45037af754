/*
 * Describes a GraphQL query, run through Apollo Kotlin, that asks for the survey triggers of a
 * folder and type and narrows them with optional filters. The query object hands its variables to
 * a generated variables adapter when the request is written. It parses the reply through a
 * generated response adapter into the nested Data classes below. Its id, name and document come
 * from the companion constants, and rootField ties the compiled selections to the root Query type.
 */
package com.fenvovik.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenvovik.sdk.adapter.GetEverySurveyAvailableToBeTriggeredQuery_ResponseAdapter
import com.fenvovik.sdk.adapter.GetEverySurveyAvailableToBeTriggeredQuery_VariablesAdapter
import com.fenvovik.sdk.selections.GetEverySurveyAvailableToBeTriggeredQuerySelections
import com.fenvovik.sdk.type.SurveyReplied

/**
 * folderId and type map to the non-null ID! and String! variables. An Optional.Absent filter is
 * left out of the request, while Optional.Present(null) sends an explicit null.
 */
data class GetEverySurveyAvailableToBeTriggeredQuery(
  val folderId: String,
  val type: String,
  val navigator: Optional<String?> = Optional.Absent,
  val language: Optional<String?> = Optional.Absent,
  val country: Optional<String?> = Optional.Absent,
  val device: Optional<String?> = Optional.Absent,
  val listReplied: Optional<List<SurveyReplied?>?> = Optional.Absent,
  val preview: Optional<Boolean?> = Optional.Absent,
  val version: Optional<String?> = Optional.Absent,
  val os: Optional<String?> = Optional.Absent,
  val mobileApp: Optional<String?> = Optional.Absent,
) : Query<GetEverySurveyAvailableToBeTriggeredQuery.Data> {
  /**
   * Apollo sends this id in place of the document when persisted queries are in use, so it has to
   * stay in step with OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The generated adapter writes each variable from this instance, and it skips the Optional
   * fields that are Absent.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetEverySurveyAvailableToBeTriggeredQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * The reply's JSON "data" object is read into Data through this adapter.
   */
  override fun adapter(): Adapter<GetEverySurveyAvailableToBeTriggeredQuery.Data> =
      GetEverySurveyAvailableToBeTriggeredQuery_ResponseAdapter.Data.obj()

  /**
   * The normalized cache needs a root field named "data" of the schema's Query type, together with
   * the generated selections, to read and write this operation's records.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.fenvovik.sdk.type.Query.type
  ).selections(GetEverySurveyAvailableToBeTriggeredQuerySelections.__root).build()

  /**
   * Both the list and its entries are nullable, so a null list and an empty list arrive as
   * different values.
   */
  data class Data(
    val getEverySurveyAvailableToBeTriggered: List<GetEverySurveyAvailableToBeTriggered?>?,
  ) : Query.Data

  /**
   * The two on-fields are non-null only when __typename names the matching fragment type,
   * SurveyTriggerScreen or SurveyTriggerCustomEvent. Otherwise they are null.
   */
  data class GetEverySurveyAvailableToBeTriggered(
    val __typename: String,
    val id: String,
    val kind: String?,
    val overlay: Overlay?,
    val survey: String,
    val whenData: WhenData?,
    val onSurveyTriggerScreen: OnSurveyTriggerScreen?,
    val onSurveyTriggerCustomEvent: OnSurveyTriggerCustomEvent?,
  )

  data class Overlay(
    val active: Boolean?,
    val blur: Blur?,
    val color: String?,
  )

  data class Blur(
    val number: Int?,
    val active: Boolean?,
  )

  data class WhenData(
    val replyOnlyOnce: Boolean?,
    val seeItOnlyOnce: Boolean?,
  )

  /**
   * The fragment repeats whenData and overlay in its own selection set, so codegen gives them the
   * separate classes WhenData1 and Overlay1.
   */
  data class OnSurveyTriggerScreen(
    val id: String,
    val survey: String,
    val kind: String?,
    val whenData: WhenData1?,
    val overlay: Overlay1?,
    val onAllScreen: Boolean?,
    val onLoadScreen: Boolean?,
    val delay: Delay?,
    val condition: Condition?,
  )

  data class WhenData1(
    val replyOnlyOnce: Boolean?,
    val seeItOnlyOnce: Boolean?,
  )

  data class Overlay1(
    val active: Boolean?,
    val blur: Blur1?,
    val color: String?,
  )

  data class Blur1(
    val number: Int?,
    val active: Boolean?,
  )

  /**
   * Unlike most fields here, active and value are non-null, so the reply must supply both whenever
   * delay is present.
   */
  data class Delay(
    val active: Boolean,
    val value: Int,
  )

  data class Condition(
    val operator: String,
    val value: String,
    val variable: String,
  )

  data class OnSurveyTriggerCustomEvent(
    val eventName: String?,
    val conditions: List<Condition1?>?,
  )

  /**
   * This class differs from Condition: every field is nullable and it has key in place of
   * variable.
   */
  data class Condition1(
    val key: String?,
    val operator: String?,
    val value: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "78e415621c4eca324dc576f71b51161f61c14fe519c9aa44b410fe3a0156d572"

    const val OPERATION_NAME: String = "GetEverySurveyAvailableToBeTriggered"

    // A getter returns the text, and ${'$'} puts a literal dollar sign in it so Kotlin does not
    // treat $folderId as string interpolation. The folderId variable is passed to the argument
    // spelled folderID.
    val OPERATION_DOCUMENT: String
      get() = "query GetEverySurveyAvailableToBeTriggered(${'$'}folderId: ID!, ${'$'}type: String!, ${'$'}navigator: String, ${'$'}language: String, ${'$'}country: String, ${'$'}device: String, ${'$'}listReplied: [SurveyReplied], ${'$'}preview: Boolean, ${'$'}version: String, ${'$'}os: String, ${'$'}mobileApp: String) { getEverySurveyAvailableToBeTriggered(folderID: ${'$'}folderId, type: ${'$'}type, navigator: ${'$'}navigator, language: ${'$'}language, country: ${'$'}country, device: ${'$'}device, listReplied: ${'$'}listReplied, preview: ${'$'}preview, version: ${'$'}version, os: ${'$'}os, mobileApp: ${'$'}mobileApp) { __typename id kind overlay { active blur { number active } color } survey whenData { replyOnlyOnce seeItOnlyOnce } ... on SurveyTriggerScreen { id survey kind whenData { replyOnlyOnce seeItOnlyOnce } overlay { active blur { number active } color } onAllScreen onLoadScreen delay { active value } condition { operator value variable } } ... on SurveyTriggerCustomEvent { eventName conditions { key operator value } } } }"
  }
}
