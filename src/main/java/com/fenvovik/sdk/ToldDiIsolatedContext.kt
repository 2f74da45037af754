/*
 * Keeps a private Koin container for the SDK, separate from any global Koin instance. init builds
 * it once with a datastore path, the Default dispatcher and shared singletons. It then blocks
 * while reading a saved environment and, if all of it is stored, loads the environment module.
 * start replaces that module by unloading the previous one before loading a new one built around
 * the given environment. koin and getSafeKoinApp throw until init has run.
 */
package com.fenvovik.sdk

import android.content.Context
import com.fenvovik.sdk.ToldEnvironment.EnvironmentName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import kotlin.coroutines.CoroutineContext

internal object ToldDiIsolatedContext {
    /**
     * Null until init runs; isAlreadyInitialized checks it, so init builds the container only
     * once.
     */
    private var koinApp: KoinApplication? = null
    /**
     * Holds the last loaded environment module so unload removes exactly that one; while null,
     * unload passes an empty list.
     */
    private var environmentModule: Module? = null
    private const val DatastoreName = "told.preferences_pb"

    val koin: Koin
        get() = getSafeKoinApp().koin

    val isAlreadyInitialized: Boolean
        get() = koinApp != null

    fun init(applicationContext: Context) {
        if (!isAlreadyInitialized) {
            koinApp = koinApplication {
                androidContext(applicationContext)
                modules(module {
                    // The only String binding, so any constructor here that takes a String
                    // receives this datastore file path.
                    single<String> { get<Context>().filesDir.resolve(DatastoreName).absolutePath }
                    single<CoroutineContext> { Dispatchers.Default }
                    singleOf(::ToldActivityLifecycleCallback)
                    singleOf(::ToldDatastore)
                    viewModelOf(::ToldWidgetViewModel)
                })
            }

            // Restore the environment saved by a previous start, if there is one
            runBlocking {
                // runBlocking holds the calling thread until these datastore reads finish.
                val toldDatastore = getSafeKoinApp().koin.get<ToldDatastore>()
                val toldEnvironment = getToldEnvironment(toldDatastore)
                toldEnvironment?.let {
                    start(it)
                }
            }
        }
    }

    suspend fun getToldEnvironment(toldDatastore: ToldDatastore): ToldEnvironment? {
        // valueOf throws IllegalArgumentException if the stored name matches no enum entry.
        val environmentName = toldDatastore.get(ToldDatastore.environmentNameKey)?.let {
            EnvironmentName.valueOf(it)
        }
        val environmentServerUrl = toldDatastore.get(ToldDatastore.environmentServerUrlKey)
        val environmentWidgetUrl = toldDatastore.get(ToldDatastore.environmentWidgetUrlKey)
        // All three values must be stored; otherwise it logs and returns null, and init then loads
        // no environment module.
        return if (
            environmentName == null ||
            environmentServerUrl == null ||
            environmentWidgetUrl == null
        ) {
            ToldLogger.e("Missing value for environment. Did you called Told.init?")
            null
        } else when (environmentName) {
            EnvironmentName.Production -> ToldEnvironment.Production
            EnvironmentName.Development -> ToldEnvironment.Development
            EnvironmentName.Custom -> ToldEnvironment.Custom(
                serverUrl = environmentServerUrl,
                widgetUrl = environmentWidgetUrl,
            )
        }
    }

    fun start(toldEnvironment: ToldEnvironment) {
        unload()
        load(toldEnvironment)
    }

    fun load(toldEnvironment: ToldEnvironment) {
        environmentModule = module {
            single { toldEnvironment }
            singleOf(::ToldClient)
            singleOf(::ToldMutations)
            singleOf(::ToldQueries)
            singleOf(::ToldDelegate)
        }
        // load does not unload anything itself and overwrites environmentModule, so start calls
        // unload first.
        koin.loadModules(listOfNotNull(environmentModule))
    }

    fun unload() {
        koin.unloadModules(listOfNotNull(environmentModule))
    }

    fun getSafeKoinApp(): KoinApplication {
        // error throws IllegalStateException; the message names start(), but only init sets
        // koinApp.
        return koinApp ?: error("Did you call start()?")
    }
}
