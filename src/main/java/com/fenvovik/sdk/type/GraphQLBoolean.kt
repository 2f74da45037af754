/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean in Apollo's type metadata.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Boolean",
      "kotlin.Boolean",
    )
  }
}
