/*
 * Checks that a survey opens only after the delay that the API returns, for a page trigger and for
 * a custom event. After init, navigateToCheckout moves a NavController from home to checkout, and
 * survey-checkout is expected to open. Tracking purchase is then expected to open survey-purchase
 * the same way.
 */
package com.fenvovik.sdk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TriggeredSurveyTest {
    private val application = shadowOf(TestHost.application)

    /** Waits for the survey screen to open and checks that it took the trigger's delay of one second. */
    private fun assertOpensAfterDelay(surveyId: String, tracked: Long) {
        TestHost.waitFor { application.peekNextStartedActivity() != null }
        // tracked is read only after the event reached the API, which is later than the delay's
        // start, so the bound is 900 ms rather than a full second.
        assertTrue(System.currentTimeMillis() - tracked >= 900)
        val intent = application.nextStartedActivity
        assertEquals(ToldWidgetActivity::class.java.name, intent.component!!.className)
        assertEquals(surveyId, intent.getStringExtra("SurveyId"))
    }

    @Test
    fun `a page or a custom event whose trigger the API turns on opens the survey after its delay`() {
        TestHost.startSdk().use { api ->
            TestHost.init(TestHost.configuration(api))
            TestHost.navigateToCheckout(api)
            assertOpensAfterDelay("survey-checkout", System.currentTimeMillis())

            Told.trackEvent("purchase")
            TestHost.waitFor { api.eventsNamed("CUSTOM_EVENT").size == 1 }
            assertOpensAfterDelay("survey-purchase", System.currentTimeMillis())
        }
    }
}
