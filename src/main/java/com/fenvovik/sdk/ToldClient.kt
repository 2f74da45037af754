package com.fenvovik.sdk

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query

/**
 * The Apollo client of one environment; the container builds a new one when the environment
 * changes.
 */
internal class ToldClient(toldEnvironment: ToldEnvironment) {
    private val apolloClient = ApolloClient.Builder()
        .serverUrl(toldEnvironment.serverUrl)
        .build()

    fun <D : Query.Data> query(query: Query<D>) = apolloClient.query(query)

    fun <D : Mutation.Data> mutation(mutation: Mutation<D>) = apolloClient.mutation(mutation)
}
