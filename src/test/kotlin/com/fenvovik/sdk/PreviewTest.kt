/*
 * Checks that the preview flag set later is carried by later mutations. Init's GetAnonymousId goes
 * out with preview false, and a custom event tracked after setPreview(true) carries preview true.
 */
package com.fenvovik.sdk

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreviewTest {
    @Test
    fun `later events carry the preview flag that was set`() {
        TestHost.startSdk().use { api ->
            TestHost.init(TestHost.configuration(api))
            assertFalse(api.variablesOf("GetAnonymousId").single().getBoolean("preview"))

            // runBlocking makes setPreview finish before the event is tracked, so the event reads
            // the new flag.
            runBlocking { Told.setPreview(true) }
            Told.trackEvent("signup")

            TestHost.waitFor { api.variablesOf("TrackCustomEvent").isNotEmpty() }
            assertTrue(api.variablesOf("TrackCustomEvent").single().getBoolean("preview"))
        }
    }
}
