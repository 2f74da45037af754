/*
 * Holds the Apollo object type descriptor for the SurveyTriggerCustomEventCondition GraphQL type,
 * built by name only.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo3.api.ObjectType

class SurveyTriggerCustomEventCondition {
    companion object {
        val type: ObjectType = ObjectType.Builder(
                name = "SurveyTriggerCustomEventCondition").build()
    }
}
