/*
 * Builds the GetAnonymousId GraphQL mutation, which asks the server for an author's anonymous ID
 * for a given source. The Apollo runtime reads the operation's identity from the companion
 * constants and writes the constructor properties as variables through serializeVariables. It then
 * parses the reply with adapter() into Data, and rootField() describes the selection set rooted at
 * the Mutation type. Only sourceId must be given.
 */
package com.fenvovik.sdk

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.fenvovik.sdk.adapter.GetAnonymousIdMutation_ResponseAdapter
import com.fenvovik.sdk.adapter.GetAnonymousIdMutation_VariablesAdapter
import com.fenvovik.sdk.selections.GetAnonymousIdMutationSelections
import com.fenvovik.sdk.type.HiddenFieldInput

/**
 * Optional.Absent leaves a variable out of the request entirely, while Optional.Present(null)
 * sends an explicit null. anonymousId, hiddenFields and preview can take either.
 */
data class GetAnonymousIdMutation(
    val anonymousId: Optional<Any?> = Optional.Absent,
    val sourceId: String,
    val hiddenFields: Optional<List<HiddenFieldInput?>?> = Optional.Absent,
    val preview: Optional<Boolean?> = Optional.Absent,
) : Mutation<GetAnonymousIdMutation.Data> {

    /**
     * getAuthor is non-nullable here, while the anonymousID inside it may still come back null.
     */
    data class Data(
        val getAuthor: GetAuthor,
    ) : Mutation.Data

    data class GetAuthor(
        val anonymousID: String?,
    )

    /**
     * id, document and name all return companion constants, so every instance reports the same
     * operation whatever its variables.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Passing this lets the generated adapter read sourceId and the three Optional properties,
        // honouring Absent versus Present(null).
        GetAnonymousIdMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = GetAnonymousIdMutation_ResponseAdapter.Data.obj()

    /**
     * "data" is the response's top-level key, and the selections under it come from the generated
     * Mutation root type.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = com.fenvovik.sdk.type.Mutation.type
        )
            .selections(GetAnonymousIdMutationSelections.__root)
            .build()

    companion object {
        const val OPERATION_ID: String = "edbf0092577f1c51357d78a64e1d7c0cee77937bb23df2122b1115ce24529fa4"
        const val OPERATION_NAME: String = "GetAnonymousId"
        // \$anonymousId feeds the anonymousID argument and \$sourceId feeds sourceID. Renaming
        // either one means editing this string and the matching property together.
        val OPERATION_DOCUMENT: String
            get() = "mutation GetAnonymousId(\$anonymousId: UUID, \$sourceId: ID!, \$hiddenFields: [hiddenFieldInput], \$preview: Boolean) { getAuthor(anonymousID: \$anonymousId, sourceID: \$sourceId, hiddenFields: \$hiddenFields, preview: \$preview) { anonymousID } }"
    }
}
