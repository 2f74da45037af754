/*
 * Tests ToldWebViewInterface alone, with a plain ComponentActivity and a WebView that is never
 * attached to it. The two callbacks only set the ready and closed flags. Effects are read from
 * those flags, the WebView's last loaded URL and the activity's next started intent.
 */
package com.fenvovik.sdk

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.activity.ComponentActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToldWebViewInterfaceTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val webView = WebView(activity)
    private var ready = false
    private var closed = false
    /**
     * The interface is built for survey mine, so messages carrying any other id have to be
     * ignored.
     */
    private val page = ToldWebViewInterface(SurveyId("mine"), webView, activity, { ready = true }, { closed = true })

    @Test
    fun `messages for another survey, messages that can't be read and links that aren't web pages change nothing`() {
        page.receiveMessage("""{"type":"CLOSE","id":"other"}""")
        page.receiveMessage("""{"type":"IS_LOADED","id":"other"}""")
        page.receiveMessage("""{"type":"HEIGHT_CHANGE","id":"other","value":100}""")
        page.receiveMessage("not json")
        // An OPEN_LINK with no value must neither throw nor start anything.
        page.receiveMessage("""{"type":"OPEN_LINK"}""")
        // A file: link and a content: calendar URL must start nothing, while the https calendar
        // URL in the next test does.
        page.receiveMessage("""{"type":"OPEN_LINK","value":{"url":"file:///sdcard/notes.txt"}}""")
        page.receiveMessage("""{"type":"LAUNCH_CALENDAR","value":{"iframeUrl":"content://calendar/events"}}""")
        // Idling 300 ms of looper time lets any delayed effect of the HEIGHT_CHANGE run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        assertFalse(closed)
        assertFalse(ready)
        assertNull(shadowOf(webView).lastLoadedUrl)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun `LAUNCH_CALENDAR opens the calendar's page`() {
        page.receiveMessage("""{"type":"LAUNCH_CALENDAR","value":{"iframeUrl":"https://example.com/calendar"}}""")
        // The calendar page is opened through the activity passed in, as a VIEW intent.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.com/calendar", intent.dataString)
    }
}
