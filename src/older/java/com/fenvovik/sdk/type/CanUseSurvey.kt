/*
 * Declares the Apollo object type descriptor for the GraphQL type CanUseSurvey.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo3.api.ObjectType

class CanUseSurvey {
    companion object {
        val type: ObjectType = ObjectType.Builder(
                name = "CanUseSurvey").build()
    }
}
