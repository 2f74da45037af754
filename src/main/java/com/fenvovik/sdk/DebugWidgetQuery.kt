/*
 * Describes the DebugWidget GraphQL query for Apollo Kotlin. It carries one required id and three
 * optional string variables, writes them through the variables adapter, and reads the reply into
 * Data through the response adapter. The identity getters return the companion constants, and
 * rootField builds the selection tree under the schema's Query type.
 */
package com.fenvovik.sdk

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.fenvovik.sdk.adapter.DebugWidgetQuery_ResponseAdapter
import com.fenvovik.sdk.adapter.DebugWidgetQuery_VariablesAdapter
import com.fenvovik.sdk.selections.DebugWidgetQuerySelections

data class DebugWidgetQuery(
    val id: String,
    val type: Optional<String?> = Optional.Absent,
    val hostname: Optional<String?> = Optional.Absent,
    val port: Optional<String?> = Optional.Absent,
) : Query<DebugWidgetQuery.Data> {

    data class Data(
        val debugWidget: String?,
    ) : Query.Data

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The withDefaultValues flag is passed to the adapter unchanged.
        DebugWidgetQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = DebugWidgetQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = com.fenvovik.sdk.type.Query.type
        )
            .selections(DebugWidgetQuerySelections.__root)
            .build()

    companion object {
        const val OPERATION_ID: String = "5ad2954df2f105177fab27943673960f8439bd31566092cdcbb5d5910a30df70"
        const val OPERATION_NAME: String = "DebugWidget"
        val OPERATION_DOCUMENT: String
            get() = "query DebugWidget(\$id: ID!, \$type: String, \$hostname: String, \$port: String) { debugWidget(id: \$id, type: \$type, hostname: \$hostname, port: \$port) }"
    }
}
