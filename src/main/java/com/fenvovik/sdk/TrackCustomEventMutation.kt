/*
 * Defines one GraphQL mutation for Apollo Kotlin that reports a custom event and reads back
 * trigger settings for a survey. The data class holds the operation's variables.
 * serializeVariables hands them to the generated variables adapter to write the request. adapter()
 * parses the response into the nested Data classes. id, document and name return the companion
 * constants.
 */
package com.fenvovik.sdk

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.fenvovik.sdk.adapter.TrackCustomEventMutation_ResponseAdapter
import com.fenvovik.sdk.adapter.TrackCustomEventMutation_VariablesAdapter
import com.fenvovik.sdk.selections.TrackCustomEventMutationSelections
import com.fenvovik.sdk.type.EventName
import com.fenvovik.sdk.type.PrimaryEventDataInput

/**
 * Optional.Absent leaves a variable out of the request, while Optional.Present(null) sends an
 * explicit null. The three plain parameters match the non-null variables declared in the document.
 */
data class TrackCustomEventMutation(
  val anonymousId: Optional<Any?> = Optional.Absent,
  val name: EventName,
  val sourceId: String,
  val primaryData: Optional<PrimaryEventDataInput?> = Optional.Absent,
  val customName: String,
  val customData: Optional<Any?> = Optional.Absent,
  val preview: Optional<Boolean?> = Optional.Absent
) : Mutation<TrackCustomEventMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // withDefaultValues is passed through unchanged, so the adapter decides how defaulted
    // variables are written.
    TrackCustomEventMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() turns the generated object adapter into an Adapter<Data> for the whole response object.
   */
  override fun adapter(): Adapter<Data> = TrackCustomEventMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation type, with its selections
   * coming from the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.fenvovik.sdk.type.Mutation.type
  )
    .selections(selections = TrackCustomEventMutationSelections.__root)
    .build()

  data class Data(
    val addCustomEvent: AddCustomEvent?
  ) : Mutation.Data

  data class AddCustomEvent(
    val triggerInfo: TriggerInfo
  )

  /**
   * These fields mirror the document's triggerInfo selection, and every one of them is nullable.
   */
  data class TriggerInfo(
    val activate: Boolean?,
    val surveyId: String?,
    val activateParam: ActivateParam?,
    val customizationParam: CustomizationParam?
  )

  data class ActivateParam(
    val delay: Int?
  )

  data class CustomizationParam(
    val overlay: Overlay?
  )

  data class Overlay(
    val active: Boolean?,
    val color: String?,
    val blur: Blur?
  )

  data class Blur(
    val active: Boolean?,
    val number: Int?
  )

  companion object {
    const val OPERATION_ID: String =
        "8ccaec4ba6dbf72bbe49c1be8f99248303ddf3173d1fe956d62682a6de9b4e0d"

    /**
     * The backslashes keep Kotlin from reading $ as string templates. Each variable name here must
     * match what the variables adapter writes.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation TrackCustomEvent(\$anonymousId: UUID, \$name: EventName!, \$sourceId: ID!, \$primaryData: PrimaryEventDataInput, \$customName: String!, \$customData: JSON, \$preview: Boolean) { addCustomEvent(anonymousID: \$anonymousId, name: \$name, sourceID: \$sourceId, primaryData: \$primaryData, customName: \$customName, customData: \$customData, preview: \$preview) { triggerInfo { activate surveyId activateParam { delay } customizationParam { overlay { active color blur { active number } } } } } }"

    const val OPERATION_NAME: String = "TrackCustomEvent"
  }
}
