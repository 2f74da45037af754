package com.fenvovik.sdk.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `String` scalar type represents textual data, represented as UTF-8
 * character sequences. The String type is most often used by GraphQL to
 * represent free-form human-readable text.
 */
class GraphQLString {
    companion object {
        /**
         * Binds the schema's String scalar, by exact name, to kotlin.String.
         */
        val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
    }
}
