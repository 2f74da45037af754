/*
 * Runs one survey from Told.start to its close through the real screen. After init against
 * StandInApi, start must send one CheckIfCanUseWidgetWithSurvey and start ToldWidgetActivity. The
 * test then builds that activity from the recorded intent and takes its WebView. It plays the
 * page's side by calling the ToldWebViewInterface registered as "Android" directly. The steps must
 * keep this order, because each message's effect is read from state that the next step overwrites:
 * the WebView's last loaded URL, its visibility and height, and the next started activity.
 */
package com.fenvovik.sdk

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun `start opens the survey screen, which loads the survey and follows the page's messages`() {
        TestHost.startSdk().use { api ->
            TestHost.init(TestHost.configuration(api))
            // Read right after init, because the widget URL and the CLOSE_SURVEY event are both
            // checked against the id that init stored.
            val anonymousId = TestHost.stored(ToldDatastore.anonymousIdKey)

            Told.start("survey-purchase")
            val application = shadowOf(TestHost.application)
            // Robolectric only records a started activity, so the test runs the looper until one
            // is queued and later builds the activity itself from that intent.
            TestHost.waitFor { application.peekNextStartedActivity() != null }
            // single() also checks that the availability query was sent exactly once for this
            // start.
            assertEquals("survey-purchase", api.variablesOf("CheckIfCanUseWidgetWithSurvey").single().getString("surveyID"))

            val controller = Robolectric.buildActivity(ToldWidgetActivity::class.java, application.nextStartedActivity).setup()
            val screen = controller.get()
            // The WebView is found as the first child of the content view, so the screen's layout
            // has to keep it there.
            val webView = screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
            TestHost.waitFor { shadowOf(webView).lastLoadedUrl != null }
            assertEquals("${api.widgetUrl}?id=survey-purchase&sourceID=source-1&anonymousID=$anonymousId", shadowOf(webView).lastLoadedUrl)
            assertEquals(View.INVISIBLE, webView.visibility)

            val page = shadowOf(webView).getJavascriptInterface("Android") as ToldWebViewInterface
            page.receiveMessage("""{"type":"IS_LOADED","id":"survey-purchase"}""")
            // IS_LOADED is answered with a javascript: URL that posts DEVICE_TYPE back to the
            // page, so lastLoadedUrl now holds that script instead of the widget URL.
            assertEquals("javascript:window.postMessage({type: 'DEVICE_TYPE', value: 'phone'})", shadowOf(webView).lastLoadedUrl)

            page.receiveMessage("""{"type":"HEIGHT_CHANGE","id":"survey-purchase","value":320}""")
            // Advancing the main looper's clock by 300 ms lets any delayed work from HEIGHT_CHANGE
            // run before visibility and height are checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            assertEquals(View.VISIBLE, webView.visibility)
            // The page reports the height in dp and it is expected in pixels, truncated: 320 at
            // density 1.0 gives 320, and at 2.625 it gives 840.
            assertEquals((320 * screen.resources.displayMetrics.density).toInt(), webView.layoutParams.height)

            page.receiveMessage("""{"type":"OPEN_LINK","value":{"url":"https://example.com/terms"}}""")
            // The link is started from the screen activity, so it is read from that activity's
            // shadow, not from the application's.
            val link = shadowOf(screen).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, link.action)
            assertEquals("https://example.com/terms", link.dataString)

            page.receiveMessage("""{"type":"CLOSE","id":"survey-purchase"}""")
            // The test waits for the screen to finish and then expects exactly one CLOSE_SURVEY
            // event, naming the survey and carrying the same anonymous id.
            TestHost.waitFor { screen.isFinishing }
            val close = api.eventsNamed("CLOSE_SURVEY").single()
            assertEquals("survey-purchase", close.getJSONObject("primaryData").getString("survey"))
            assertTrue(close.getString("anonymousId") == anonymousId)
        }
    }
}
