/*
 * Maps the JSON scalar to kotlin.Any, so its Kotlin type is unconstrained.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo.api.CustomScalarType

class JSON {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "JSON",
      "kotlin.Any",
    )
  }
}
