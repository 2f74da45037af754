/*
 * Checks reset in both forms. Without arguments it sends RESET under the current id and stores a
 * new anonymous id. With a configuration it also sends RESET to the old server, then stores the
 * new source id and server URL and fetches an id from the new server. Both calls return true.
 */
package com.fenvovik.sdk

import com.fenvovik.sdk.stubs.StandInApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResetTest {
    @Test
    fun `reset sends the reset event and takes a new anonymous id, and with a configuration starts again`() {
        TestHost.startSdk().use { api ->
            TestHost.init(TestHost.configuration(api))
            val first = TestHost.stored(ToldDatastore.anonymousIdKey)

            assertTrue(runBlocking { Told.reset() })
            // The RESET event carries the id being replaced, not the new one.
            assertEquals(first, api.eventsNamed("RESET").single().getString("anonymousId"))
            val second = TestHost.stored(ToldDatastore.anonymousIdKey)
            assertNotEquals(first, second)

            StandInApi().use { otherServer ->
                val other = TestHost.configuration(otherServer, applicationId = "com.example.other", sourceId = "source-2")
                assertTrue(runBlocking { Told.reset(other) })
                // This RESET still reaches the first server under second, so the event goes out
                // before the environment switches.
                assertEquals(second, api.eventsNamed("RESET").last().getString("anonymousId"))
                assertEquals("source-2", TestHost.stored(ToldDatastore.sourceIdKey))
                assertEquals(otherServer.serverUrl, TestHost.stored(ToldDatastore.environmentServerUrlKey))
                // The new id is requested from the new server with the new source id.
                assertEquals("source-2", otherServer.variablesOf("GetAnonymousId").single().getString("sourceId"))
                assertNotEquals(second, TestHost.stored(ToldDatastore.anonymousIdKey))
            }
        }
    }
}
