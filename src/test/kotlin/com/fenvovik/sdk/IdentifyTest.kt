package com.fenvovik.sdk

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdentifyTest {
    @Test
    fun `the anonymous id the API answers replaces the stored one`() {
        TestHost.startSdk().use { api ->
            TestHost.init(TestHost.configuration(api))
            val first = TestHost.stored(ToldDatastore.anonymousIdKey)
            Told.identify(mapOf("email" to "user@example.com"))
            TestHost.waitFor { api.eventsNamed("IDENTIFY").size == 1 }

            // Reset stores a new id, so the second identify starts from an id other than first.
            runBlocking { Told.reset() }
            assertNotEquals(first, TestHost.stored(ToldDatastore.anonymousIdKey))

            // The stand-in knows these traits already: it answers the first author's id
            Told.identify(mapOf("email" to "user@example.com"))
            TestHost.waitFor { api.eventsNamed("IDENTIFY").size == 2 }
            // The stored id is updated apart from the event, so the test waits for it as well.
            TestHost.waitFor { TestHost.stored(ToldDatastore.anonymousIdKey) == first }
            assertEquals("user@example.com", api.variablesOf("IdentifySourceAuthorByAnonymousID").last().getJSONObject("customData").getString("email"))
            // IDENTIFY is sent under the id the API answered, not the one the call started from.
            assertEquals(first, api.eventsNamed("IDENTIFY").last().getString("anonymousId"))
        }
    }
}
