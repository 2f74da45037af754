package com.example.host

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.webkit.WebView
import com.fenvovik.sdk.Told
import com.fenvovik.sdk.ToldConfiguration
import com.fenvovik.sdk.ToldEnvironment
import com.fenvovik.sdk.stubs.StandInApi
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The host app's one screen. */
class HomeActivity : Activity()

/**
 * A small host app that runs the SDK end to end against the stand-in API, under Robolectric:
 * mvn -B test -Dtest=ExampleHostApp
 */
@RunWith(RobolectricTestRunner::class)
class ExampleHostApp {
    private val application: Application = RuntimeEnvironment.getApplication()

    @Test
    fun run() {
        // Android creates the providers that the manifest declares when the app starts;
        // Robolectric leaves that to the host.
        application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS)
            .providers!!.forEach { Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority) }

        StandInApi().use { api ->
            println("stand-in API at ${api.serverUrl}")
            // This stays null until the init callback fires. Any Boolean, true or false, ends the
            // wait, so the printout shows whichever outcome came back.
            var initialized: Boolean? = null
            Told.init(
                ToldConfiguration(
                    sourceId = "source-1",
                    applicationId = "com.example.host",
                    appVersion = "1.0",
                    environment = ToldEnvironment.Custom(serverUrl = api.serverUrl, widgetUrl = api.widgetUrl),
                ),
            ) { initialized = it }
            idleUntil { initialized != null }
            println("init completion: $initialized")

            Told.registerActivityCallback()
            Robolectric.buildActivity(HomeActivity::class.java).setup()
            idleUntil { api.eventsNamed("CHANGE_PAGE").isNotEmpty() }
            // single() throws if more than one page event was recorded, for example if the
            // activity were tracked twice.
            val page = api.eventsNamed("CHANGE_PAGE").single()
            println("page tracked: ${page.getJSONObject("primaryData").getString("pageName")}")
            println("anonymous id stored and sent: ${page.getString("anonymousId")}")

            Told.trackEvent("purchase", mapOf("amount" to 3))
            // Peeking leaves the intent queued, so the next line can take it.
            idleUntil { shadowOf(application).peekNextStartedActivity() != null }
            val intent = shadowOf(application).nextStartedActivity
            println("survey screen opened: ${intent.component!!.className}, survey ${intent.getStringExtra("SurveyId")}")

            // The screen is built with the captured intent, so it receives the SurveyId extra
            // exactly as the SDK sent it.
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
            // The WebView is the first child of the content frame because the survey screen sets
            // it as its whole content view.
            val webView = screen.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
            // The survey screen calls loadUrl only when its view model emits Success, so
            // lastLoadedUrl stays null until then.
            idleUntil { shadowOf(webView).lastLoadedUrl != null }
            println("survey screen loaded: ${shadowOf(webView).lastLoadedUrl}")
        }
    }

    /**
     * Polls the condition, idling the main looper between checks. It fails with "Timed out" once
     * the 10 000 ms deadline has passed.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // The 10 ms pause gives background threads, such as the network calls, time to post
            // their results.
            Thread.sleep(10)
        }
    }
}
