/*
 * Describes the GraphQL object type CheckIfAppIsAllowed by its schema name.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo.api.ObjectType

class CheckIfAppIsAllowed {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CheckIfAppIsAllowed").build()
  }
}
