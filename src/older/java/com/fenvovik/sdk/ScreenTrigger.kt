package com.fenvovik.sdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.fenvovik.sdk.data.db.LocalStoreManager
import com.fenvovik.sdk.domain.GetTriggerToDisplayInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ScreenTrigger(
    application: Application,
    sourceId: String,
    widgetRootUrl: String,
    surveys: List<GetEverySurveyAvailableToBeTriggeredQuery.GetEverySurveyAvailableToBeTriggered>,
    localStorageManagerInstance: LocalStoreManager
) : ToldTrigger(surveys, sourceId, widgetRootUrl) {

    private val getTriggerToDisplayInteractor = GetTriggerToDisplayInteractor(localStorageManagerInstance)

    private var scope: CoroutineScope? = null

    init {
        // Only screen-kind surveys reach the lifecycle lookups; other kinds are ignored by this
        // trigger.
        observeLifecycle(application, surveys.filter { it?.kind == "SurveyTriggerScreen" })
    }

    private fun observeLifecycle(
        application: Application,
        surveys: List<GetEverySurveyAvailableToBeTriggeredQuery.GetEverySurveyAvailableToBeTriggered>
    ) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // nothing to do
            }

            /**
             * When an activity is started, the previous scope is cancelled and a new one is created.
             * The interactor is asked for a survey to display on this screen; if one is found, it is shown
             * on the main thread, after waiting for its configured delay (in seconds) when the delay is active.
             */
            override fun onActivityStarted(activity: Activity) {
                // A new activity start drops any lookup or delay left from the previous screen, so
                // a late result cannot open over the new one.
                scope?.cancel()
                scope = CoroutineScope(Dispatchers.IO)
                scope?.launch {
                    val surveyToDisplay = getTriggerToDisplayInteractor.execute(
                        GetTriggerToDisplayInteractor.Params(
                            surveys,
                            activity.javaClass.simpleName,
                            null,
                            null
                        )
                    )
                    if (surveyToDisplay != null) {
                        withContext(Dispatchers.Main) {
                            // The delay value is in seconds, so 3 becomes 3000 ms. If another
                            // activity starts during the wait, the scope is cancelled and this
                            // widget never opens.
                            surveyToDisplay.onSurveyTriggerScreen?.delay?.takeIf { it.active == true }?.let { delay(it.value * 1000L) }
                            launchWidget(activity, buildWidgetUrl(surveyToDisplay.survey, sourceId), surveyToDisplay.survey)
                        }
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {
                // nothing to do
            }

            /**
             * When an activity is paused, the widget is closed and released
             */
            override fun onActivityPaused(activity: Activity) {
                // This runs on every activity pause, whichever activity is pausing.
                closeWidget()
                setWidgetToNull()
            }

            override fun onActivityStopped(activity: Activity) {
                // nothing to do
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                // nothing to do
            }

            override fun onActivityDestroyed(activity: Activity) {
                // nothing to do
            }
        })
    }
}
