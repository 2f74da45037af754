/*
 * Defines a GraphQL query that asks whether an app may run for a given source ID, optionally
 * scoped by web host, mobile input or preview flag. Apollo writes the constructor values as
 * variables through the variables adapter, sends the document or its identifier, and reads the
 * reply with the response adapter into Data. rootField links that reply to the generated selection
 * set under the "data" root.
 */
package com.fenvovik.sdk

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.fenvovik.sdk.adapter.CheckIfAppIsAllowedQuery_ResponseAdapter
import com.fenvovik.sdk.adapter.CheckIfAppIsAllowedQuery_VariablesAdapter
import com.fenvovik.sdk.selections.CheckIfAppIsAllowedQuerySelections
import com.fenvovik.sdk.type.ClientAppMobileInput
import com.fenvovik.sdk.type.ClientAppWebInput

/**
 * sourceId is required to match the non-null ID! variable, while each optional input defaults to
 * Absent, which stays distinct from Present(null) so an unset input and an explicit null can be
 * written differently.
 */
data class CheckIfAppIsAllowedQuery(
  val sourceId: String,
  val host: Optional<ClientAppWebInput?> = Optional.Absent,
  val mobile: Optional<ClientAppMobileInput?> = Optional.Absent,
  val preview: Optional<Boolean?> = Optional.Absent
) : Query<CheckIfAppIsAllowedQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // All variable writing, including how Absent values and withDefaultValues are handled, is
    // delegated to the generated adapter.
    CheckIfAppIsAllowedQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      CheckIfAppIsAllowedQuery_ResponseAdapter.Data.obj()

  /**
   * The field name "data" and the root Query type frame the selections that the response adapter
   * expects.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.fenvovik.sdk.type.Query.type
  ).selections(CheckIfAppIsAllowedQuerySelections.__root).build()

  /**
   * Both checkIfAppIsAllowed and allowed are nullable, so a missing result or a missing flag
   * yields null rather than false.
   */
  data class Data(
    val checkIfAppIsAllowed: CheckIfAppIsAllowed?
  ) : Query.Data

  data class CheckIfAppIsAllowed(
    val allowed: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "5613aa24d75d39ffdcec310ab0ead8e12b65ab66456a9de0522c9ea86e0ee410"

    /**
     * Matches the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "CheckIfAppIsAllowed"

    /**
     * Each ${'$'} yields a literal dollar sign for the GraphQL variables; $host is passed to the
     * url argument.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CheckIfAppIsAllowed(${'$'}sourceId: ID!, ${'$'}host: ClientAppWebInput, ${'$'}mobile: ClientAppMobileInput, ${'$'}preview: Boolean) { checkIfAppIsAllowed(sourceID: ${'$'}sourceId, url: ${'$'}host, mobile: ${'$'}mobile, preview: ${'$'}preview) { allowed } }"
  }
}
