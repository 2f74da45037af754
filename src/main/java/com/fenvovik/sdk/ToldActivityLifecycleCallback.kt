/*
 * Forwards Activity lifecycle events to the delegate: a resumed activity is reported as a page
 * change named by its qualified class name, and a paused one cancels the pending survey. init
 * builds a new callback, drops any earlier one, stores it and registers it on the Application;
 * unregister removes and forgets it, so the two can be called in any order and repeatedly.
 */
package com.fenvovik.sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

internal class ToldActivityLifecycleCallback(
    private val applicationContext: Context,
    private val toldDelegate: ToldDelegate,
) {
    /**
     * The callback currently registered, or null; kept so unregister can remove exactly that
     * instance.
     */
    private var callback: Application.ActivityLifecycleCallbacks? = null

    fun init() {
        val callback =
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(
                    activity: Activity,
                    savedInstanceState: Bundle?,
                ) {
                }

                override fun onActivityStarted(activity: Activity) {}

                override fun onActivityResumed(activity: Activity) {
                    ToldLogger.d("Activity ${activity::class.qualifiedName} displayed.")
                    // qualifiedName is null for local or anonymous classes, so those activities
                    // are reported as an empty page name.
                    toldDelegate.trackPageChanged(activity::class.qualifiedName ?: "")
                }

                override fun onActivityPaused(activity: Activity) {
                    ToldLogger.d("Cancelling display for activity ${activity::class.qualifiedName}.")
                    // Pausing an activity cancels a survey queued for it, so it isn't shown over
                    // the next screen.
                    toldDelegate.cancelPreviousSurvey()
                }

                override fun onActivityStopped(activity: Activity) {}

                override fun onActivitySaveInstanceState(
                    activity: Activity,
                    savedInstanceState: Bundle,
                ) {
                }

                override fun onActivityDestroyed(activity: Activity) {}
            }

        // Removing the earlier callback first stops repeated init calls from stacking callbacks
        // and tracking each resume twice.
        this.unregister()
        this.callback = callback
        (this.applicationContext as? Application)?.registerActivityLifecycleCallbacks(callback)
            ?: ToldLogger.e("Context provided is not an application context")
    }

    fun unregister() {
        this.callback?.let { callback ->
            (this.applicationContext as? Application)?.unregisterActivityLifecycleCallbacks(
                callback,
            )
        }
        this.callback = null
    }
}
