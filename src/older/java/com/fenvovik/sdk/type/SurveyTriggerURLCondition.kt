/*
 * Holds the Apollo object type descriptor for the SurveyTriggerURLCondition GraphQL type, built by
 * name only.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo3.api.ObjectType

class SurveyTriggerURLCondition {
    companion object {
        val type: ObjectType = ObjectType.Builder(
                name = "SurveyTriggerURLCondition").build()
    }
}
