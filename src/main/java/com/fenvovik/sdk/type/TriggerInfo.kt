/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL TriggerInfo type.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo.api.ObjectType

class TriggerInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("TriggerInfo").build()
  }
}
