/*
 * Describes the GraphQL object type EventData by its schema name.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo.api.ObjectType

class EventData {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "EventData").build()
  }
}
