/*
 * Holds one process-wide Koin application, kept apart from any global Koin, that wires the SDK's
 * singletons and widget view model. start builds it once from the application context, a datastore
 * file path and the given coroutine context, then calls load. load adds a module carrying the
 * environment and client, and unload removes it. The koin and safeKoinApp accessors throw until
 * start has run.
 */
package com.fenvovik.sdk

import android.content.Context
import kotlin.coroutines.CoroutineContext
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/**
 * 注意：这个context是应用隔离的，应用内的所有activity共享这个上下文
 */
internal object ToldDiIsolatedContext {

    private var koinApp: KoinApplication? = null
    private var environmentModule: Module? = null
    private val DatastoreName = "told.preferences_pb"

    val safeKoinApp: KoinApplication
        get() = koinApp ?: throw IllegalStateException("Did you call start()?")

    fun isAlreadyInitialized(): Boolean {
        return koinApp != null
    }

    fun start(applicationContext: Context, toldEnvironment: ToldEnvironment, coroutineContext: CoroutineContext) {
        // Repeated calls return early, so the first context and coroutine context stay in effect
        // for the life of the process.
        if(koinApp != null) {
            return
        }
        koinApp = koinApplication {
            androidContext(applicationContext)

            modules(
                module {
                    // This is the only String definition, so any constructor asking Koin for a
                    // String receives this absolute datastore path under filesDir.
                    single<String> {
                        val filesDir = get<Context>().filesDir
                        filesDir.resolve(DatastoreName).absolutePath
                    }

                    single<CoroutineContext> { coroutineContext }
                    singleOf(::ToldActivityLifecycleCallback)
                    singleOf(::ToldDatastore)
                    singleOf(::ToldDelegate)
                    singleOf(::ToldMutations)
                    singleOf(::ToldQueries)
                    viewModelOf(::ToldWidgetViewModel)
                }
            )
        }
        load(toldEnvironment)
    }

    fun load(toldEnvironment: ToldEnvironment) {
        // Provide the Told environment and argument to all
        // modules. Note that Told services won't be available
        // prior to this call.
        environmentModule = module {
            single<ToldEnvironment> { toldEnvironment }
            singleOf(::ToldClient)
        }
        // Calling load twice without unload replaces the stored module reference, so a later
        // unload removes only the latest module.
        koin.loadModules(listOfNotNull(environmentModule))
    }

    fun unload() {
        // Unload Told services.
        koin.unloadModules(listOfNotNull(environmentModule))
    }

    /**
     * Throws IllegalStateException through safeKoinApp if used before start, and load and unload
     * both go through it.
     */
    val koin: Koin get() = safeKoinApp.koin
}
