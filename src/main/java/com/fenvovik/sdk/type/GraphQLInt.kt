/*
 * Maps the GraphQL Int scalar to kotlin.Int, a 32-bit integer.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Int",
      "kotlin.Int",
    )
  }
}
