package com.fenvovik.sdk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TriggeredSurveyTest {
    @Test
    fun `a page whose trigger the API turns on opens the survey after its delay`() {
        TestHost.startSdk().use { api ->
            TestHost.init(TestHost.configuration(api))
            val navController = TestHost.navController()
            Told.registerNavController(navController)
            TestHost.waitFor { api.eventsNamed("CHANGE_PAGE").size == 1 }

            navController.navigate("checkout")
            TestHost.waitFor { api.eventsNamed("CHANGE_PAGE").size == 2 }
            val tracked = System.currentTimeMillis()
            val application = shadowOf(TestHost.application)
            TestHost.waitFor { application.peekNextStartedActivity() != null }

            // survey-checkout has a delay of one second in the stand-in's data
            assertTrue(System.currentTimeMillis() - tracked >= 900)
            val intent = application.nextStartedActivity
            assertEquals(ToldWidgetActivity::class.java.name, intent.component!!.className)
            assertEquals("survey-checkout", intent.getStringExtra("SurveyId"))
        }
    }
}
