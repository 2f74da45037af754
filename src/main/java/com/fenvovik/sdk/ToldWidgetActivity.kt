/*
 * Shows a survey in a WebView. The view model publishes a state, the activity loads the URL from a
 * Success state, and a JavaScript bridge named "Android" lets the page reveal the view and report
 * a close. The client and the bridge are attached before any load can happen, because the URL
 * arrives only through webViewState. A Failure state closes the screen.
 */
package com.fenvovik.sdk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The survey screen: a WebView at the bottom of a translucent window, hidden until the page has
 * told its height. Its view model comes from the SDK's own container.
 */
internal class ToldWidgetActivity : ComponentActivity(), ToldIsolatedKoinComponent {
    /**
     * The view model is resolved lazily from the SDK's container on first access, which here is
     * the getSurveyId call.
     */
    private val viewModel: ToldWidgetViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.visibility = View.INVISIBLE
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = ToldWebViewClient(webView)
        // Injected objects become visible to pages loaded after this call, so window.Android
        // exists from the survey page's first script.
        webView.addJavascriptInterface(
            ToldWebViewInterface(
                surveyId = viewModel.getSurveyId(),
                webView = webView,
                activity = this,
                onWebViewReady = { webView.visibility = View.VISIBLE },
                trackClose = viewModel::trackClose,
            ),
            "Android",
        )
        // WRAP_CONTENT with bottom gravity lets the page's content decide the height while the
        // view stays pinned to the bottom.
        setContentView(
            webView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM,
            ),
        )

        // lifecycleScope cancels this collection when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.webViewState.collect { state ->
                when (state) {
                    is ToldWebViewState.Success -> webView.loadUrl(state.url)
                    // Finishing the activity means a survey that cannot load leaves no empty
                    // window behind.
                    ToldWebViewState.Failure -> finish()
                    // While loading, the WebView stays invisible and untouched.
                    ToldWebViewState.Loading -> Unit
                }
            }
        }
    }

    companion object {
        /**
         * Opens the survey from any context, the application's included, so in a new task.
         */
        fun start(surveyId: String, context: Context) {
            val intent = Intent(context, ToldWidgetActivity::class.java)
                .putExtra("SurveyId", surveyId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
