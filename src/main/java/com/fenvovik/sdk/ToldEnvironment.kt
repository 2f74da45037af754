/*
 * Lists the backends the SDK can target: two fixed singletons with hardcoded server and widget
 * addresses, and a custom variant taking caller-supplied addresses. Being sealed, a when over it
 * needs no else branch.
 */
package com.fenvovik.sdk

import java.io.Serializable

sealed interface ToldEnvironment: Serializable {
    val name: EnvironmentName
    val serverUrl: String
    val widgetUrl: String

    data object Production : ToldEnvironment {
        override val name: EnvironmentName = EnvironmentName.Production
        override val serverUrl: String = "https://api.sample-host.example/graphql"
        override val widgetUrl: String = "https://widget.sample-host.example"
    }

    data object Development : ToldEnvironment {
        override val name: EnvironmentName = EnvironmentName.Development
        override val serverUrl: String = "https://testapi.sample-host.example/graphql"
        override val widgetUrl: String = "https://testwidget.sample-host.example"
    }

    /**
     * The name defaults to Custom but may be set to any value, so name alone does not identify
     * which variant is in use.
     */
    @ToldInternalApi
    data class Custom(
        override val name: EnvironmentName = EnvironmentName.Custom,
        override val serverUrl: String,
        override val widgetUrl: String
    ) : ToldEnvironment

    enum class EnvironmentName {
        Production,
        Development,
        Custom
    }
}
