/*
 * Builds a hidden WebView, attaches it to the bottom of the hosting Activity's content view and
 * loads the given page. After each page load it injects a script that forwards window message
 * events to the native bridge named Android. Incoming messages are parsed on the main thread.
 * Those carrying this survey's id reveal, resize or remove the view, and removal also runs the
 * close callback. Other message types open http(s) links in a browser or record a survey entry in
 * local storage.
 */
package com.fenvovik.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.fenvovik.sdk.data.db.LocalStoreManager
import com.fenvovik.sdk.data.db.LocalStoreManagerImpl
import com.fenvovik.sdk.utils.Constants
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class Widget(private val context: Context, private val url:String, private val surveyId: String, private val sourceId: String?, private val close: () -> Unit) {
  private val webView = WebView(context)
  private val localStoreManager: LocalStoreManager = LocalStoreManagerImpl(context)
  /**
   * Used as raw pixels for the first layout params; after a HEIGHT_CHANGE it holds the unscaled
   * value from the message.
   */
  private var height = 320

  init {
    createWebview()
  }

  private fun createWebview() {
    // Configure WebView settings
    val webSettings: WebSettings = webView.settings
    webSettings.javaScriptEnabled = true
    webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

    webSettings.domStorageEnabled = true
    // Page scripts call receiveMessage through the global object named Android; this needs
    // JavaScript enabled, as set above.
    webView.addJavascriptInterface(WebAppInterface(context), "Android")

    // Load the website
    webView.loadUrl(url)

    // Set layout properties
    val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    layoutParams.gravity = Gravity.BOTTOM
    webView.setBackgroundColor(Color.TRANSPARENT)

    webView.webViewClient = object : WebViewClient() {
      override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The listener is on window.parent, which for a top-level page is the window itself, so
        // messages the page posts to itself also reach the bridge.
        webView.loadUrl("javascript:(function() {window.parent.addEventListener ('message', function(event) { Android.receiveMessage(JSON.stringify(event.data));});})()")
        // The listener above also forwards this message to receiveMessage, where DEVICE_TYPE
        // matches no branch and is ignored.
        webView.loadUrl("javascript:window.postMessage({type: 'DEVICE_TYPE', value: 'phone'})")
        // The bottom-gravity params apply only once a page finishes; until then the view keeps the
        // params addView gave it.
        webView.layoutParams = layoutParams
      }
    }

    // Find the root view of the hosting Activity
    val rootView = (context as? Activity)?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)

    rootView?.apply {
      addView(webView)
      // Stays hidden until the page sends IS_LOADED with the matching id.
      webView.visibility = View.INVISIBLE
      webView.bringToFront()
    }
  }

  private fun showWebview() {
    webView.visibility = View.VISIBLE
  }

  internal fun shutDownWebview() {
    (context as? Activity)?.runOnUiThread {
      // Find the root view of the hosting Activity
      val rootView = (context as? Activity)?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)

      // If the content view cannot be found, the view is only hidden, not detached.
      rootView?.removeView(webView) ?: run {
        webView.visibility = View.GONE
      }
    }
    // Runs straight away on the calling thread, without waiting for the posted removal.
    close()
  }

  inner class WebAppInterface(private val mContext: Context) {

    @JavascriptInterface
    fun receiveMessage(message: String) {
      // Bridge methods are called on a WebView background thread, so the handling moves to Main;
      // the GlobalScope coroutine is not tied to this widget's lifetime.
      GlobalScope.launch(Dispatchers.Main) {
        try {
          val jsonMessage = JSONObject(message)
          // A missing key throws JSONException, which is only logged below, so a malformed message
          // has no effect.
          when (jsonMessage.getString("type")) {
            "LAUNCH_CALENDAR" -> {
              val url = jsonMessage.getJSONObject("value").getString("iframeUrl")
              val uri = Uri.parse(url)
              val scheme = uri.scheme
              // A null scheme fails both checks, so only http and https links open.
              if (scheme.equals("https", ignoreCase = true) || scheme.equals("http", ignoreCase = true)) {
                val browserIntent = Intent(Intent.ACTION_VIEW, uri)
                browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                (context as? Activity)?.startActivity(browserIntent)
              }
            }
            "ADD_COOKIE" -> {
              // The message's own id and projectId are stored as the survey id and source id, not
              // this widget's values.
              addCookie(context, jsonMessage.getString("id"), jsonMessage.getString("projectId"), jsonMessage.getBoolean("reply"))
            }
            "CLOSE_CALENDAR" -> {

            }
            "HEIGHT_CHANGE" -> {
              if(jsonMessage.getString("id") == surveyId) {
                updateHeight(jsonMessage.getInt("value"))
              }
            }
            "CLOSE" -> {
              if(jsonMessage.getString("id") == surveyId) {
                shutDownWebview()
              }
            }
            "IS_LOADED" -> {
              if(jsonMessage.getString("id") == surveyId) {
                showWebview()
              }
            }
          }
        } catch (e: JSONException) {
          // Handle JSON parsing error
          Log.e("WebAppInterface", "Error parsing JSON message: $message")
        }
      }
    }
  }

  private fun updateHeight(newHeight: Int) {
    (context as? Activity)?.runOnUiThread {
      val layoutParams = webView.layoutParams
      // The value is scaled by screen density, so 200 at density 2.75 becomes 550 pixels.
      layoutParams.height = (newHeight * context.resources.displayMetrics.density).toInt()
      webView.layoutParams = layoutParams
      height = newHeight
    }
  }

  /**
   * Takes the first emitted TOLD_STORE list, or an empty one. It updates date and reply on the
   * entry with this surveyId, or appends a new entry, then writes the whole list back.
   */
  private suspend fun addCookie(context: Context, surveyId: String, sourceId: String, reply: Boolean) {
    val currentList = localStoreManager.getSurveyList(Constants.TOLD_STORE).firstOrNull()
    val newList = currentList?.toMutableList() ?: mutableListOf()
    val survey = newList.find { it.surveyId == surveyId }
    // Date.toString gives the default locale-style text, not an ISO timestamp.
    val dateString = Date().toString()

    if (survey != null) {
      survey.date = dateString
      survey.reply = reply
    } else {
      val newSurvey = LocalStoreManager.Survey(surveyId, sourceId, dateString, reply)
      newList.add(newSurvey)
    }
    localStoreManager.setSurveyList(Constants.TOLD_STORE, newList)
  }
}
