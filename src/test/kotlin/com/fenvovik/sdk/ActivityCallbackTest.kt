package com.fenvovik.sdk

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityCallbackTest {
    @Test
    fun `resumed activities are tracked as pages until the callback is unregistered`() {
        TestHost.startSdk().use { api ->
            TestHost.init(TestHost.configuration(api))

            Told.registerActivityCallback()
            Robolectric.buildActivity(Activity::class.java).setup()
            TestHost.waitFor { api.eventsNamed("CHANGE_PAGE").isNotEmpty() }
            assertEquals("android.app.Activity", api.eventsNamed("CHANGE_PAGE").single().getJSONObject("primaryData").getString("pageName"))

            Told.unregisterActivityCallback()
            Robolectric.buildActivity(Activity::class.java).setup()
            Thread.sleep(500)
            Told.trackEvent("after")
            TestHost.waitFor { api.eventsNamed("CUSTOM_EVENT").isNotEmpty() }
            assertEquals(1, api.eventsNamed("CHANGE_PAGE").size)
        }
    }
}
