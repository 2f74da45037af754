package com.fenvovik.sdk.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Int` scalar type represents non-fractional signed whole numeric
 * values. Int can represent values between -(2^31) and 2^31 - 1.
 */
class GraphQLInt {
    companion object {
        /**
         * Maps Int to kotlin.Int, which covers the scalar's 32-bit signed range.
         */
        val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
    }
}
