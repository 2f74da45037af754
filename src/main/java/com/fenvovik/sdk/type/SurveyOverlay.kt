/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL SurveyOverlay type.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo.api.ObjectType

class SurveyOverlay {
  companion object {
    val type: ObjectType = ObjectType.Builder("SurveyOverlay").build()
  }
}
