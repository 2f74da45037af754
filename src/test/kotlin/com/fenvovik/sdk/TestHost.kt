package com.fenvovik.sdk

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import com.fenvovik.sdk.stubs.StandInApi
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import androidx.navigation.get
import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The host app's part in the tests: the SDK's provider, the stand-in API and a configuration. */
internal object TestHost {
    const val APPLICATION_ID = "com.example.host"

    val application: Application get() = RuntimeEnvironment.getApplication()

    /** Creates the providers that the manifest declares, as Android does, and starts the stand-in. */
    fun startSdk(): StandInApi {
        createProviders()
        return StandInApi()
    }

    fun createProviders() {
        application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS).providers!!
            .forEach { Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority) }
    }

    fun configuration(api: StandInApi, applicationId: String = APPLICATION_ID, sourceId: String = "source-1") =
        ToldConfiguration(
            sourceId = sourceId,
            applicationId = applicationId,
            appVersion = "1.0",
            environment = ToldEnvironment.Custom(serverUrl = api.serverUrl, widgetUrl = api.widgetUrl),
        )

    /** Told.init, waiting for its completion. */
    fun init(configuration: ToldConfiguration): Boolean {
        var result: Boolean? = null
        Told.init(configuration) { result = it }
        waitFor { result != null }
        return result!!
    }

    /** Runs the main looper until the condition holds. */
    fun waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    fun <T> stored(key: androidx.datastore.preferences.core.Preferences.Key<T>): T? =
        runBlocking { ToldDiIsolatedContext.koin.get<ToldDatastore>().get(key) }

    /** A NavController over two plain destinations, "home" (the start) and "checkout". */
    private fun navController(): NavController = NavController(application).apply {
        navigatorProvider.addNavigator(ScreenNavigator())
        graph = createGraph(startDestination = "home") {
            destination(NavDestinationBuilder(provider[ScreenNavigator::class], "home"))
            destination(NavDestinationBuilder(provider[ScreenNavigator::class], "checkout"))
        }
    }

    /** Registers that NavController with Told, then goes from "home" to "checkout", waiting for both pages. */
    fun navigateToCheckout(api: StandInApi) {
        val navController = navController()
        Told.registerNavController(navController)
        waitFor { api.eventsNamed("CHANGE_PAGE").size == 1 }
        navController.navigate("checkout")
        waitFor { api.eventsNamed("CHANGE_PAGE").size == 2 }
    }

    @Navigator.Name("screen")
    class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /** Collects the SDK's log messages. */
    fun logMessages(): MutableList<String> = CopyOnWriteArrayList<String>().also { messages ->
        Logger.addLogWriter(object : LogWriter() {
            override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
                messages.add(message)
            }
        })
    }
}
