/*
 * Tests ToldDelegate built from its parts rather than through Told. A ToldClient for the
 * environment feeds ToldQueries and ToldMutations, and a ToldDatastore on a temporary file holds
 * state. launched() runs launch against StandInApi and requires it to return true. pageChanged()
 * treats the stored last page as the sign that a change was handled, because the test has nothing
 * else to wait on. The last test uses FixedAnswerServer instead, to return answers chosen by the
 * test.
 */
package com.fenvovik.sdk

import com.fenvovik.sdk.stubs.StandInApi
import java.io.File
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rules of ToldDelegate, each on a delegate and datastore of its own. */
@RunWith(RobolectricTestRunner::class)
class ToldDelegateTest {
    /**
     * The temp file is created only to get a unique path and is then deleted, so the datastore
     * starts with no file and no values. JUnit makes a new instance for each test, so each test
     * gets its own datastore.
     */
    private val datastore = ToldDatastore(Dispatchers.Default, File.createTempFile("told", ".preferences_pb").apply { delete() }.absolutePath)
    private val application = shadowOf(TestHost.application)

    /**
     * Every call makes a new delegate, but all of them share this instance's datastore.
     */
    private fun delegate(environment: ToldEnvironment) = ToldClient(environment).let {
        ToldDelegate(Dispatchers.Default, TestHost.application, ToldQueries(it), ToldMutations(it), datastore)
    }

    private fun launched(api: StandInApi) = delegate(api.let { TestHost.configuration(it).environment }).also {
        assertTrue(runBlocking { it.launch(TestHost.configuration(api)) })
    }

    private fun pageChanged(delegate: ToldDelegate, page: String) {
        delegate.trackPageChanged(page)
        // The looper runs until the datastore's last page equals the given name.
        TestHost.waitFor { runBlocking { datastore.get(ToldDatastore.lastPageDisplayedKey) } == page }
    }

    @Test
    fun `page changes to or from the survey screen are not tracked`() {
        StandInApi().use { api ->
            val delegate = launched(api)
            // The first change goes to the survey screen, named by its qualified class name, and
            // the second comes away from it. Neither should reach the API.
            pageChanged(delegate, ToldWidgetActivity::class.qualifiedName!!)
            pageChanged(delegate, "home")
            pageChanged(delegate, "cart")
            TestHost.waitFor { api.eventsNamed("CHANGE_PAGE").isNotEmpty() }
            // After the first CHANGE_PAGE arrives, another 300 ms gives any unexpected event time
            // to arrive before the list is required to be exactly cart.
            Thread.sleep(300)
            assertEquals(listOf("cart"), api.eventsNamed("CHANGE_PAGE").map { it.getJSONObject("primaryData").getString("pageName") })
        }
    }

    @Test
    fun `a newer start or a page change cancels the pending survey`() {
        StandInApi().use { api ->
            val delegate = launched(api)
            // A 1 s start of survey-checkout is replaced at once by an immediate start of
            // survey-purchase. Only the second survey's intent should be recorded, checked through
            // its SurveyId extra.
            delegate.start("survey-checkout", 1.seconds)
            delegate.start("survey-purchase", 0.seconds)
            TestHost.waitFor { application.peekNextStartedActivity() != null }
            assertEquals("survey-purchase", application.nextStartedActivity.getStringExtra("SurveyId"))

            delegate.start("survey-checkout", 1.seconds)
            pageChanged(delegate, "cart")
            // Sleeping 1.5 s, past the 1 s delay, shows that the page change left no pending
            // survey to open.
            Thread.sleep(1500)
            assertNull(application.peekNextStartedActivity())
        }
    }

    @Test
    fun `reset puts the old anonymous id back when no new one can be had`() {
        // These are declared outside use so that reset runs after the server has stopped. Every
        // request then fails, so reset(null) must return false and restore the previous id.
        val delegate: ToldDelegate
        val old: String?
        StandInApi().use { api ->
            delegate = launched(api)
            old = runBlocking { datastore.get(ToldDatastore.anonymousIdKey) }
        }
        assertFalse(runBlocking { delegate.reset(null) })
        assertEquals(old, runBlocking { datastore.get(ToldDatastore.anonymousIdKey) })
    }

    @Test
    fun `launch wipes what it stored when no anonymous id can be had`() {
        // The app check passes but GetAnonymousId answers with GraphQL errors, so launch must fail
        // after it may already have stored the source and environment.
        val answers = mapOf(
            "CheckIfAppIsAllowed" to """{"data":{"checkIfAppIsAllowed":{"allowed":true}}}""",
            "GetAnonymousId" to """{"data":null,"errors":[{"message":"Unknown source"}]}""",
        )
        FixedAnswerServer(answers).use { server ->
            val configuration = ToldConfiguration("s", "app", "1.0", server.environment)
            assertFalse(runBlocking { delegate(server.environment).launch(configuration) })
            // Both the source id and the environment name must be absent again after the failed
            // launch.
            assertNull(runBlocking { datastore.get(ToldDatastore.sourceIdKey) })
            assertNull(runBlocking { datastore.get(ToldDatastore.environmentNameKey) })
        }
    }
}
