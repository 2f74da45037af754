/*
 * Holds the Apollo object type descriptor for the SurveyTriggerDelay GraphQL type, built by name
 * only.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo3.api.ObjectType

class SurveyTriggerDelay {
    companion object {
        val type: ObjectType = ObjectType.Builder(
                name = "SurveyTriggerDelay").build()
    }
}
