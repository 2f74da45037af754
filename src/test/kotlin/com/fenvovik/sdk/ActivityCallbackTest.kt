/*
 * Checks the activity callback. While it is registered, a resumed activity is sent as a
 * CHANGE_PAGE whose pageName is the activity's class name. Pausing the activity while a delayed
 * survey is pending stops the survey screen from opening. After unregistering, a new activity
 * sends no page. The custom event at the end serves as a marker that earlier events have had time
 * to arrive.
 */
package com.fenvovik.sdk

import android.app.Activity
import kotlin.time.Duration.Companion.seconds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityCallbackTest {
    @Test
    fun `resumed activities are tracked as pages and a pause cancels the pending survey, until the callback is unregistered`() {
        TestHost.startSdk().use { api ->
            TestHost.init(TestHost.configuration(api))

            Told.registerActivityCallback()
            val activity = Robolectric.buildActivity(Activity::class.java).setup()
            TestHost.waitFor { api.eventsNamed("CHANGE_PAGE").isNotEmpty() }
            assertEquals("android.app.Activity", api.eventsNamed("CHANGE_PAGE").single().getJSONObject("primaryData").getString("pageName"))

            Told.start("survey-checkout", 1.seconds)
            TestHost.waitFor { api.variablesOf("CheckIfCanUseWidgetWithSurvey").isNotEmpty() }
            // The pause comes after the widget check request, so the 1 s delay is pending when it
            // is cancelled.
            activity.pause()
            // 1.5 s is past the 1 s delay, so an uncancelled survey would have started by now.
            Thread.sleep(1500)
            assertNull(shadowOf(TestHost.application).peekNextStartedActivity())

            Told.unregisterActivityCallback()
            Robolectric.buildActivity(Activity::class.java).setup()
            Thread.sleep(500)
            Told.trackEvent("after")
            TestHost.waitFor { api.eventsNamed("CUSTOM_EVENT").isNotEmpty() }
            // There is still one page, so the second activity was not tracked.
            assertEquals(1, api.eventsNamed("CHANGE_PAGE").size)
        }
    }
}
