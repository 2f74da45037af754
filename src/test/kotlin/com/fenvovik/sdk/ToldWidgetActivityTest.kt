/*
 * Checks that ToldWidgetActivity finishes itself when init ran with the app id
 * com.example.unknown, which the test expects to leave no source or anonymous id stored. The
 * screen is started directly with a SurveyId extra.
 */
package com.fenvovik.sdk

import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToldWidgetActivityTest {
    @Test
    fun `the survey screen closes when the SDK holds no source or anonymous id`() {
        TestHost.startSdk().use { api -> TestHost.init(TestHost.configuration(api, applicationId = "com.example.unknown")) }
        val intent = Intent(TestHost.application, ToldWidgetActivity::class.java).putExtra("SurveyId", "survey-purchase")
        val screen = Robolectric.buildActivity(ToldWidgetActivity::class.java, intent).setup().get()
        TestHost.waitFor { screen.isFinishing }
    }
}
