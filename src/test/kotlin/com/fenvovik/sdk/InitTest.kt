/*
 * Checks init's two outcomes. An application id the source does not allow makes init return false,
 * stores no source id and requests no anonymous id. An allowed id returns true, stores the source,
 * the application id and the server URL, and fetches exactly one anonymous id.
 */
package com.fenvovik.sdk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InitTest {
    @Test
    fun `init refuses an app the source does not allow, then stores the configuration and an anonymous id`() {
        TestHost.startSdk().use { api ->
            assertFalse(TestHost.init(TestHost.configuration(api, applicationId = "com.example.unknown")))
            assertNull(TestHost.stored(ToldDatastore.sourceIdKey))
            assertTrue(api.variablesOf("GetAnonymousId").isEmpty())

            assertTrue(TestHost.init(TestHost.configuration(api)))
            assertEquals("source-1", TestHost.stored(ToldDatastore.sourceIdKey))
            assertEquals(TestHost.APPLICATION_ID, TestHost.stored(ToldDatastore.applicationIdKey))
            assertEquals(api.serverUrl, TestHost.stored(ToldDatastore.environmentServerUrlKey))
            // The refused init made no request, so the single request came from the accepted one.
            assertEquals(1, api.variablesOf("GetAnonymousId").size)
            assertTrue(TestHost.stored(ToldDatastore.anonymousIdKey)!!.isNotEmpty())
        }
    }
}
