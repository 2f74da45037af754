package com.fenvovik.sdk.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Float` scalar type represents signed double-precision fractional
 * values as specified by IEEE 754.
 */
class GraphQLFloat {
    companion object {
        /**
         * Binds the schema's Float scalar, by exact name, to kotlin.Float.
         */
        val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
    }
}
