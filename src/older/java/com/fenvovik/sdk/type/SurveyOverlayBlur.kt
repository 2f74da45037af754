/*
 * Holds the Apollo object type descriptor for the SurveyOverlayBlur GraphQL type, built by name
 * only.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo3.api.ObjectType

class SurveyOverlayBlur {
    companion object {
        val type: ObjectType = ObjectType.Builder(
                name = "SurveyOverlayBlur").build()
    }
}
