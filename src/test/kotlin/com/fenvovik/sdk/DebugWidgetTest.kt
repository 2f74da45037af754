package com.fenvovik.sdk

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebugWidgetTest {
    @Test
    fun `the API's debug report is logged`() {
        TestHost.startSdk().use { api ->
            TestHost.init(TestHost.configuration(api))
            val messages = TestHost.logMessages()

            Told.debugWidget()

            TestHost.waitFor { messages.any { "Survey survey-checkout: on page checkout after 1s" in it } }
        }
    }
}
