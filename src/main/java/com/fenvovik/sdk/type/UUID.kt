/*
 * Declares the GraphQL UUID custom scalar, whose values are typed as kotlin.Any.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo.api.CustomScalarType

class UUID {
  companion object {
    val type: CustomScalarType = CustomScalarType("UUID", "kotlin.Any")
  }
}
