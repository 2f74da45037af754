/*
 * Builds the survey widget URL once and publishes it as state. It also reports a close event
 * before letting the caller continue. The init coroutine reads the ids and environment from the
 * delegate. State then moves from Loading to Failure if any value is missing, or to Success with
 * the URL.
 */
package com.fenvovik.sdk

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class ToldWidgetViewModel(
    savedStateHandle: SavedStateHandle,
    private val toldDelegate: ToldDelegate,
): ViewModel() {
    /**
     * Null when the saved state has no "SurveyId" entry, which makes init end in Failure.
     */
    private val surveyId = savedStateHandle.get<String?>("SurveyId")?.let(::SurveyId)

    private val _webViewState = MutableStateFlow<ToldWebViewState>(ToldWebViewState.Loading)
    val webViewState = _webViewState.asStateFlow()

    init {
        viewModelScope.launch {
            val sourceId = toldDelegate.getSourceId()
            val anonymousId = toldDelegate.getAnonymousId()
            val environment = toldDelegate.getToldEnvironment()
            // Any single missing value gives Failure. Until one branch runs, observers see
            // Loading.
            if (sourceId == null || anonymousId == null || environment == null || surveyId == null) {
                ToldLogger.e("Missing value: sourceId, anonymousId and/or environment. Did you call Told.init?")
                _webViewState.value = ToldWebViewState.Failure
                return@launch
            }

            // Example: survey "s1", source "src" and anonymous id "a1" give widgetUrl followed by
            // "?id=s1&sourceID=src&anonymousID=a1".
            val url = environment.widgetUrl + "?id=${surveyId.value}&sourceID=${sourceId.value}&anonymousID=${anonymousId.value}"
            _webViewState.value = ToldWebViewState.Success(url)
            ToldLogger.d("Prepare displaying in WebView with URL: $url")
        }
    }

    fun getSurveyId(): SurveyId? = surveyId

    fun trackClose(onComplete: () -> Unit) {
        viewModelScope.launch {
            // onComplete runs only after trackCloseEvent returns, and only while viewModelScope is
            // still active.
            toldDelegate.trackCloseEvent(surveyId)
            onComplete()
        }
    }
}
