/*
 * Exposes SDK singletons from the isolated Koin container and starts, resets or reloads that
 * container for an environment; reset wipes stored data before reloading.
 */
package com.fenvovik.sdk

internal object ToldDi : ToldIsolatedKoinComponent {
    /**
     * These getters resolve from the container on every access rather than caching, so they follow
     * a reload.
     */
    val toldDelegate get() = getKoin().get<ToldDelegate>()
    val toldActivityLifecycleCallback get() = getKoin().get<ToldActivityLifecycleCallback>()

    val isAlreadyInitialized: Boolean get() = ToldDiIsolatedContext.isAlreadyInitialized

    fun start(toldEnvironment: ToldEnvironment) {
        ToldDiIsolatedContext.start(toldEnvironment)
        ToldLogger.i("Told is ready to be used!")
    }

    suspend fun reset(toldEnvironment: ToldEnvironment) {
        val toldDatastore = getKoin().get<ToldDatastore>()
        // Data is cleared while the current container's datastore is still reachable, before
        // unload.
        toldDatastore.clearDatastore()
        reload(toldEnvironment)
    }

    fun reload(toldEnvironment: ToldEnvironment) {
        ToldDiIsolatedContext.unload()
        ToldDiIsolatedContext.load(toldEnvironment)
    }
}
