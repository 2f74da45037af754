/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL SurveyOverlayBlur type.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo.api.ObjectType

class SurveyOverlayBlur {
  companion object {
    val type: ObjectType = ObjectType.Builder("SurveyOverlayBlur").build()
  }
}
