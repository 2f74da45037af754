/*
 * Once a page loads, injects JavaScript that forwards posted messages as JSON to an
 * Android.receiveMessage bridge, then posts a DEVICE_TYPE message reporting phone.
 */
package com.fenvovik.sdk

import android.webkit.WebView
import android.webkit.WebViewClient

class ToldWebViewClient(private val webView: WebView) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        webView.loadUrl("javascript:(function() {window.parent.addEventListener('message', function(event) { Android.receiveMessage(JSON.stringify(event.data)); });})()")

        // Posted after the listener is installed, so a listener on the same window can relay it.
        webView.loadUrl("javascript:window.postMessage({type: 'DEVICE_TYPE', value: 'phone'})")
    }
}
