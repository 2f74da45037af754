package com.fenvovik.sdk.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Boolean` scalar type represents `true` or `false`.
 */
class GraphQLBoolean {
    companion object {
        /**
         * Binds the schema's Boolean scalar, by exact name, to kotlin.Boolean.
         */
        val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
    }
}
