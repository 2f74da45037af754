/*
 * Holds a single Apollo GraphQL client that stays null until initializeApolloClient or
 * setServerUrl builds one for a server URL, so getApolloClient works only after one of those
 * calls.
 */
package com.fenvovik.sdk.data

import com.apollographql.apollo3.ApolloClient

class ApolloManager {
    private var _apolloClient: ApolloClient? = null

    fun initializeApolloClient(serverUrl: String) {
        _apolloClient = ApolloClient.Builder()
            .serverUrl(serverUrl)
            .build()
    }

    fun setServerUrl(serverUrl: String) {
        if (_apolloClient != null) {
            // Builds a fresh client, so any instance handed out earlier keeps the old URL.
            _apolloClient = ApolloClient.Builder()
                .serverUrl(serverUrl)
                .build()
        } else {
            initializeApolloClient(serverUrl)
        }
    }

    fun getApolloClient(): ApolloClient {
        return _apolloClient?: throw IllegalStateException("ApolloClient must be initialized before accessing it.")
    }
}
