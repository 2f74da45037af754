/*
 * Compile-time settings: GraphQL API endpoints and widget base URLs for the production and test
 * environments, data store names, and the mobile OS identifier.
 */
package com.fenvovik.sdk.utils

object Constants {
    const val PRODUCTION_SERVER_API = "https://api.feedback.example/graphql"
    const val PRODUCTION_WIDGET_URL = "https://widget.feedback.example/"

    const val TEST_SERVER_API = "https://preprodapi.feedback.example/graphql"

    const val TEST_WIDGET_URL = "https://preprodwidget.feedback.example/"

    const val TOLD_STORE = "told-data-store-test"
    const val DATASTORE_NAME = "told"

    const val MOBILE_OS = "ANDROID"
}
