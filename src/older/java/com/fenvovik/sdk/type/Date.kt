/*
 * Describes the Date custom scalar, whose values are typed as kotlin.Any in Kotlin.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo3.api.CustomScalarType

class Date {
    companion object {
        val type: CustomScalarType = CustomScalarType("Date", "kotlin.Any")
    }
}
