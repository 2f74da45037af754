/*
 * Declares SurveyTrigger as an Apollo interface type, unlike the object type descriptors beside
 * it.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo3.api.InterfaceType

class SurveyTrigger {
    companion object {
        val type: InterfaceType = InterfaceType.Builder(
                name = "SurveyTrigger").build()
    }
}
