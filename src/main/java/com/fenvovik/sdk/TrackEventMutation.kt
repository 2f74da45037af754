/*
 * Sends an event, made of a name, a source ID and optional anonymous ID, primary data and preview
 * flag, as a GraphQL mutation, and gets back trigger info saying whether and how a survey should
 * activate. serializeVariables writes the constructor values as the operation's variables, and
 * adapter() reads the JSON reply into the nested Data classes.
 */
package com.fenvovik.sdk

import com.apollographql.apollo.annotations.ApolloExperimental
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.fenvovik.sdk.adapter.TrackEventMutation_ResponseAdapter
import com.fenvovik.sdk.adapter.TrackEventMutation_VariablesAdapter
import com.fenvovik.sdk.selections.TrackEventMutationSelections
import com.fenvovik.sdk.type.EventName
import com.fenvovik.sdk.type.PrimaryEventDataInput

/**
 * Defaulting to Optional.Absent lets callers leave anonymousId, primaryData and preview unset,
 * which is distinct from Optional.Present(null).
 */
@kotlin.OptIn(ApolloExperimental::class)
@kotlin.Suppress("RedundantVisibilityModifier", "unused", "UNUSED_PARAMETER", "RemoveRedundantQualifierName", "PrivatePropertyName")
data class TrackEventMutation(
  val anonymousId: Optional<Any?> = Optional.Absent,
  val name: EventName,
  val sourceId: String,
  val primaryData: Optional<PrimaryEventDataInput?> = Optional.Absent,
  val preview: Optional<Boolean?> = Optional.Absent,
) : Mutation<TrackEventMutation.Data> {
  /**
   * Returns the fixed OPERATION_ID, a hash the client can send in place of the full document.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this instance so the variables adapter can read the five constructor properties, and
    // forwards withDefaultValues unchanged.
    TrackEventMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }
  /**
   * obj() wraps the Data adapter so that it reads the response as a JSON object.
   */
  public override fun adapter(): Adapter<Data> = TrackEventMutation_ResponseAdapter.Data.obj()

  /**
   * The root field "data", typed as the schema's Mutation type, carries selections that match the
   * fields requested in OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.fenvovik.sdk.type.Mutation.type
  )
  .selections(TrackEventMutationSelections.__root)
  .build()

  /**
   * addEvent is nullable, so a null result from the server is kept as null instead of failing to
   * parse.
   */
  @kotlin.OptIn(ApolloExperimental::class)
  public data class Data(
    public val addEvent: AddEvent?,
  ) : Mutation.Data

  /**
   * Triggers an event in Told
   */
  @kotlin.OptIn(ApolloExperimental::class)
  public data class AddEvent(
    public val triggerInfo: TriggerInfo,
  )

  /**
   * Every field is nullable, activate included, so callers must check each value before use.
   */
  @kotlin.OptIn(ApolloExperimental::class)
  public data class TriggerInfo(
    public val activate: Boolean?,
    public val surveyId: String?,
    public val activateParam: ActivateParam?,
    /**
     * Configuration details for the survey
     */
    public val customizationParam: CustomizationParam?,
  )

  /**
   * Defines when the survey should activate
   */
  @kotlin.OptIn(ApolloExperimental::class)
  public data class ActivateParam(
    /**
     * Delay before activation
     */
    public val delay: Int?,
  )

  /**
   * Configuration details for the survey
   */
  @kotlin.OptIn(ApolloExperimental::class)
  public data class CustomizationParam(
    public val overlay: Overlay?,
  )

  /**
   * Defines the overlay appearance of the survey
   */
  @kotlin.OptIn(ApolloExperimental::class)
  public data class Overlay(
    /**
     * Whether to display the overlay or not
     */
    public val active: Boolean?,
    public val color: String?,
    public val blur: Blur?,
  )

  /**
   * Mirrors the blur { active number } selection, with both values nullable.
   */
  @kotlin.OptIn(ApolloExperimental::class)
  public data class Blur(
    public val active: Boolean?,
    public val number: Int?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "d9d2ca48a0bbad83e016fd2e28f1fe0d1a569324c59280a32b658ee0b190db1e"

    /**
     * ${'$'} puts a literal dollar sign into the string so that Kotlin does not treat the variable
     * markers as templates.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation TrackEvent(${'$'}anonymousId: UUID, ${'$'}name: EventName!, ${'$'}sourceId: ID!, ${'$'}primaryData: PrimaryEventDataInput, ${'$'}preview: Boolean) { addEvent(anonymousID: ${'$'}anonymousId, name: ${'$'}name, sourceID: ${'$'}sourceId, primaryData: ${'$'}primaryData, preview: ${'$'}preview) { triggerInfo { activate surveyId activateParam { delay } customizationParam { overlay { active color blur { active number } } } } } }"

    /**
     * Must equal the name that follows "mutation" in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "TrackEvent"
  }
}
