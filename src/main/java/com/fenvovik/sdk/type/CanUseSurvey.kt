/*
 * Describes the GraphQL object type CanUseSurvey by its schema name.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo.api.ObjectType

class CanUseSurvey {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CanUseSurvey").build()
  }
}
