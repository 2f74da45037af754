/*
 * The states for the widget page: loading, ready with a URL, or failed.
 */
package com.fenvovik.sdk

sealed interface ToldWebViewState {
    data object Loading: ToldWebViewState
    data class Success(val url: String): ToldWebViewState
    data object Failure: ToldWebViewState
}
