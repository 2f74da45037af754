/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL SourceAuthor type.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo.api.ObjectType

class SourceAuthor {
  companion object {
    val type: ObjectType = ObjectType.Builder("SourceAuthor").build()
  }
}
