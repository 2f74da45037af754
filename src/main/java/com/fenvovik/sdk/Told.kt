package com.fenvovik.sdk

import androidx.navigation.NavController
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public object Told {
    /**
     * Resolved once on first use and then kept, so a later container reload does not replace the
     * instance used here.
     */
    private val toldActivityLifecycleCallback by lazy { ToldDi.toldActivityLifecycleCallback }
    /**
     * Resolved from the container on every access, so calls after a reset or reload reach whatever
     * delegate the container holds then.
     */
    private val toldDelegate: ToldDelegate get() = ToldDi.toldDelegate

    /**
     * Initialize Told with the given configuration.
     *
     * @param configuration The configuration to use
     * @param completion You can add a method to be done once the initialization is finished. It will return true if success or false if it fails
     */
    public fun init(
        configuration: ToldConfiguration,
        completion: ((success: Boolean) -> Unit)? = null,
    ) {
        ToldDi.start(configuration.environment)
        // The scope is not kept, so init returns before setup finishes; completion runs later on
        // the main thread.
        CoroutineScope(Dispatchers.Default).launch {
            val success = toldDelegate.launch(configuration)
            withContext(Dispatchers.Main) {
                completion?.invoke(success)
            }
        }
    }

    /**
     * Register the NavController to the Told SDK
     * Told will then listen to the route changes of the NavController.
     *
     * @param  navController The NavController from NavHost
     */
    public fun registerNavController(navController: NavController) {
        // Each call adds a new listener, so registering the same controller twice reports every
        // change twice.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            ToldLogger.d("Navigating to destination ${destination.route}")
            // A destination without a route is tracked as an empty string.
            toldDelegate.trackPageChanged(destination.route ?: "")
        }
    }

    /**
     * Register the Told activity lifecycle callback to the Told SDK
     * Told will then track the displayed activities as page changes.
     */
    public fun registerActivityCallback() {
        toldActivityLifecycleCallback.init()
    }

    /**
     * Unregister the Told activity lifecycle callback to the Told SDK
     * If the unregistration is ok. Told won't be able to listen to the route change anymore.
     */
    public fun unregisterActivityCallback() {
        toldActivityLifecycleCallback.unregister()
    }

    /**
     * Track an event
     *
     * @param  eventName The name of the event
     * @param  properties The properties attached to the event
     */
    public fun trackEvent(eventName: String, properties: Map<String, Any> = emptyMap()) {
        toldDelegate.trackEvent(
            eventName = eventName,
            properties = properties,
        )
    }

    /**
     * Display a survey manually with a surveyId
     *
     * @param surveyId The surveyId to display
     * @param  withDelay The surveyId delay to display the survey
     */
    public fun start(
        surveyId: String,
        withDelay: Duration = 0.seconds,
    ) {
        toldDelegate.start(
            surveyId = surveyId,
            withDelay = withDelay,
        )
    }

    /**
     * Identify a user with traits.
     *@param properties Dictionary that contains traits for the user.
     */
    public fun identify(properties: Map<String, Any>) {
        toldDelegate.identify(properties = properties)
    }

    public fun debugWidget() {
        toldDelegate.debugWidget()
    }

    /**
     * Reset the Told SDK, optionally with a new configuration
     */
    public suspend fun reset(newConfiguration: ToldConfiguration? = null): Boolean =
        toldDelegate.reset(newConfiguration)

    /**
     * Set the Told SDK preview mode
     */
    public suspend fun setPreview(preview: Boolean) {
        toldDelegate.setPreview(preview)
    }
}
