/*
 * Holds the Apollo object type descriptor for the SurveyOverlay GraphQL type, built by name only.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo3.api.ObjectType

class SurveyOverlay {
    companion object {
        val type: ObjectType = ObjectType.Builder(
                name = "SurveyOverlay").build()
    }
}
