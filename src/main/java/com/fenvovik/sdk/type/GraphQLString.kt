/*
 * Maps the GraphQL String scalar to kotlin.String in type metadata.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "String",
      "kotlin.String",
    )
  }
}
