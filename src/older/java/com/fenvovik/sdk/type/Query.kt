/*
 * Exposes the Apollo object type descriptor for the GraphQL Query root type.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo3.api.ObjectType

class Query {
    companion object {
        val type: ObjectType = ObjectType.Builder(
                name = "Query").build()
    }
}
