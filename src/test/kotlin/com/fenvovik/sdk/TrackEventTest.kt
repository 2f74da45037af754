/*
 * Checks that Told.trackEvent sends one TrackCustomEvent. Its variables must carry the fixed name
 * CUSTOM_EVENT, the caller's event name as customName, its properties as customData, the
 * configured source, the anonymous id stored by init, and the app version in primaryData.
 */
package com.fenvovik.sdk

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackEventTest {
    @Test
    fun `a custom event reaches the API with its properties`() {
        TestHost.startSdk().use { api ->
            TestHost.init(TestHost.configuration(api))

            Told.trackEvent("signup", mapOf("plan" to "pro"))

            // The looper runs until the API has received the event; single() then also checks that
            // only one was sent.
            TestHost.waitFor { api.variablesOf("TrackCustomEvent").isNotEmpty() }
            val event = api.variablesOf("TrackCustomEvent").single()
            assertEquals("CUSTOM_EVENT", event.getString("name"))
            assertEquals("signup", event.getString("customName"))
            assertEquals("pro", event.getJSONObject("customData").getString("plan"))
            assertEquals("source-1", event.getString("sourceId"))
            assertEquals(TestHost.stored(ToldDatastore.anonymousIdKey), event.getString("anonymousId"))
            assertEquals("1.0", event.getJSONObject("primaryData").getString("version"))
        }
    }
}
