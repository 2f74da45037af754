/*
 * Describes the object type whose GraphQL name is lowercase whenData, which differs from the class
 * name.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo3.api.ObjectType

/**
 * When data
 */
class WhenData {
    companion object {
        val type: ObjectType = ObjectType.Builder(
                name = "whenData").build()
    }
}
