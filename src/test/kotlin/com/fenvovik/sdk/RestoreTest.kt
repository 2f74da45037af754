/*
 * Checks that the SDK resumes from saved state without init. A separate ToldDatastore writes a
 * source, an anonymous id, a preview flag and a Custom environment to the preferences file.
 * Creating the providers and then tracking an event sends that event to the saved server under the
 * saved id.
 */
package com.fenvovik.sdk

import com.fenvovik.sdk.stubs.StandInApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RestoreTest {
    @Test
    fun `a later start restores the saved environment without init`() {
        StandInApi().use { api ->
            // What an earlier run of the app left on disk
            val job = Job()
            // The path must be the one the SDK's datastore opens, or the started SDK would find
            // nothing to restore.
            val previousRun = ToldDatastore(job, TestHost.application.filesDir.resolve("told.preferences_pb").absolutePath)
            runBlocking {
                previousRun.store("source-1", ToldDatastore.sourceIdKey)
                previousRun.store("previous-anonymous-id", ToldDatastore.anonymousIdKey)
                previousRun.store(false, ToldDatastore.previewKey)
                previousRun.store("Custom", ToldDatastore.environmentNameKey)
                previousRun.store(api.serverUrl, ToldDatastore.environmentServerUrlKey)
                previousRun.store(api.widgetUrl, ToldDatastore.environmentWidgetUrlKey)
            }
            // Cancelling the job ends this instance's work, since DataStore allows only one active
            // instance per file in a process.
            job.cancel()

            // The providers build the container as Android would at app start, and no Told.init
            // follows.
            TestHost.createProviders()
            Told.trackEvent("signup")

            TestHost.waitFor { api.eventsNamed("CUSTOM_EVENT").isNotEmpty() }
            assertEquals("previous-anonymous-id", api.eventsNamed("CUSTOM_EVENT").single().getString("anonymousId"))
        }
    }
}
