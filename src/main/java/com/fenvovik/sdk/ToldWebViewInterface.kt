/*
 * Turns JSON messages from the web page in the WebView into native actions. Each message is
 * handled on the UI thread and dispatched by its "type": it may open a link in a browser, send the
 * device type back to the page, animate the WebView's height, or close the activity. Loaded,
 * height and close events count only when their "id" matches this bridge's survey. previousHeight
 * holds the last settled height, which the next height animation starts from.
 */
package com.fenvovik.sdk

import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.core.animation.doOnEnd
import org.json.JSONException
import org.json.JSONObject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ToldWebViewInterface(
    private val surveyId: SurveyId?,
    private val webView: WebView,
    private val activity: ComponentActivity,
    internal val onWebViewReady: () -> Unit,
    private val trackClose: (() -> Unit) -> Unit
) {
    /**
     * Height in dp, since it is multiplied by screen density when applied. The first height
     * animation starts from 200.
     */
    private var previousHeight = 200

    @JavascriptInterface
    fun receiveMessage(message: String) {
        // Post the entire WebAppInterface logic to the UI thread.
        activity.runOnUiThread {
            try {
                val jsonMessage = JSONObject(message)
                val type = jsonMessage.getString("type")
                when {
                    // Both event types get the same handling: the url opens outside the WebView
                    // rather than navigating it.
                    type == ToldWidgetEvent.OpenLink.rawValue || type == ToldWidgetEvent.ReplaceUrl.rawValue -> {
                        val value = jsonMessage.getJSONObject("value")
                        val url = value.getString("url")

                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
                        if (browserIntent.isWebPage()) activity.startActivity(browserIntent)
                    }
                    type == ToldWidgetEvent.IsLoaded.rawValue -> {
                        val loadedSurveyId = jsonMessage.getString("id")
                        // getString never returns null, so a null surveyId means every
                        // survey-scoped event is ignored.
                        if (loadedSurveyId == surveyId?.value) {
                            // Replies by posting a message into the page's own window.
                            webView.loadUrl("javascript:window.postMessage({type: 'DEVICE_TYPE', value: 'phone'})")
                        }
                    }
                    type == ToldWidgetEvent.HeightChange.rawValue -> {
                        val eventSurveyId = jsonMessage.getString("id")
                        if (eventSurveyId == surveyId?.value) {
                            val newHeight = jsonMessage.getInt("value")
                            // Example: from 200 to 350 dp over 250 ms, on a screen with density
                            // 2.75, the final height is 350 × 2.75 = 962.5, truncated to 962 px.
                            val animator = ValueAnimator.ofInt(this.previousHeight, newHeight)
                            animator.addUpdateListener { animation ->
                                val animatedValue = animation.animatedValue as Int
                                // Reassigning layoutParams, rather than only changing the object,
                                // is what asks the view for a new layout.
                                val params = webView.layoutParams
                                params.height = (animatedValue * activity.resources.displayMetrics.density).toInt()
                                webView.layoutParams = params
                            }
                            // previousHeight changes only when an animation ends, so an event that
                            // arrives mid-animation starts from the last settled height.
                            // onWebViewReady fires after every completed height change, not just
                            // the first.
                            animator.doOnEnd {
                                previousHeight = newHeight
                                onWebViewReady()
                            }
                            // The Duration round trip yields exactly 250.
                            animator.duration = 250.toDuration(DurationUnit.MILLISECONDS).inWholeMilliseconds
                            animator.start()
                        }
                    }
                    type == ToldWidgetEvent.Close.rawValue -> {
                        val eventSurveyId = jsonMessage.getString("id")
                        if (eventSurveyId == surveyId?.value) {
                            // The activity finishes only when the tracking code calls this
                            // callback.
                            trackClose {
                                activity.finish()
                            }
                        }
                    }
                    type == ToldWidgetEvent.LaunchCalendar.rawValue -> {
                        val value = jsonMessage.getJSONObject("value")
                        // Calendar links are read from "iframeUrl" and go through the same
                        // http/https check.
                        val iframeUrl = value.getString("iframeUrl")

                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(iframeUrl)).addCategory(Intent.CATEGORY_BROWSABLE)
                        if (browserIntent.isWebPage()) activity.startActivity(browserIntent)
                    }
                    type == ToldWidgetEvent.CloseCalendar.rawValue -> {
                        // Nothing to do.
                    }
                }
            } catch (e: JSONException) {
                // A bad parse, a missing key and a wrong value type all land here; the message is
                // only logged.
                Log.e("WebAppInterface", "Error parsing JSON message: $message")
            }
        }
    }

    // The page opens web pages alone, in a browser; another scheme could start any app's screen.
    private fun Intent.isWebPage(): Boolean =
        scheme.equals("https", ignoreCase = true) || scheme.equals("http", ignoreCase = true)
}
