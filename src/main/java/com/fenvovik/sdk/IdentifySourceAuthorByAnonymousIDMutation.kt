/*
 * Describes one GraphQL mutation for the Apollo runtime, carrying the anonymous ID, source ID,
 * custom data and preview flag of a single request. Apollo reads the operation ID, text and name
 * from the companion constants. It writes the four constructor values as variables through the
 * generated variables adapter. It then parses the reply into Data with the response adapter,
 * following the selection tree that rootField supplies. Because the constructor arguments are the
 * variables themselves, each instance stands for exactly one request.
 */
package com.fenvovik.sdk

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.fenvovik.sdk.adapter.IdentifySourceAuthorByAnonymousIDMutation_ResponseAdapter
import com.fenvovik.sdk.adapter.IdentifySourceAuthorByAnonymousIDMutation_VariablesAdapter
import com.fenvovik.sdk.selections.IdentifySourceAuthorByAnonymousIDMutationSelections

class IdentifySourceAuthorByAnonymousIDMutation(
  val anonymousID: Any,
  val sourceID: String,
  val customData: Any,
  val preview: Optional<Boolean?> = Optional.absent()
) : Mutation<IdentifySourceAuthorByAnonymousIDMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    IdentifySourceAuthorByAnonymousIDMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = IdentifySourceAuthorByAnonymousIDMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.fenvovik.sdk.type.Mutation.type
      ).selections(IdentifySourceAuthorByAnonymousIDMutationSelections.__root).build()

  /**
   * The single result field is untyped; ToldMutations.identify casts it and treats anything other
   * than a String as no result.
   */
  data class Data(
    val identifySourceAuthorByAnonymousID: Any?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "9b860182e5c46f477917f45b6eacf429bd025f1454a70da76c1faea74cb11935"

    val OPERATION_DOCUMENT: String
      get() = "mutation IdentifySourceAuthorByAnonymousID(\$anonymousID: UUID!, \$sourceID: ID!, \$customData: JSON!, \$preview: Boolean) { identifySourceAuthorByAnonymousID(anonymousID: \$anonymousID, sourceID: \$sourceID, customData: \$customData, preview: \$preview) }"

    const val OPERATION_NAME: String = "IdentifySourceAuthorByAnonymousID"
  }
}
