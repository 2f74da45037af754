/*
 * Sets up the SDK in one blocking call. init creates the local store and the survey interactor,
 * fetches the surveys this source can trigger, and splits them by kind into a screen trigger and a
 * custom event trigger. Both triggers are assigned only when the fetch succeeds with a non-null
 * list. So trackEvent and addHiddenFields check isInitialized and do nothing until then.
 */
package com.fenvovik.sdk

import android.app.Application
import android.content.Context
import android.util.Log
import com.fenvovik.sdk.data.db.LocalStoreManager
import com.fenvovik.sdk.data.db.LocalStoreManagerImpl
import com.fenvovik.sdk.domain.GetTriggerableSurveysInteractor
import com.fenvovik.sdk.utils.InteractorWithParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object ToldSDK {
    internal lateinit var screenTrigger: ScreenTrigger
    internal lateinit var customEventTrigger: EventTrigger

    internal lateinit var getTriggerableSurveysInteractor: InteractorWithParams<GetTriggerableSurveysInteractor.Params,
           Result<GetEverySurveyAvailableToBeTriggeredQuery.Data>>

    internal lateinit var localStoreManager : LocalStoreManager

    private var sourceId: String? = null

    fun init(applicationContext: Context, sourceId: String) {
        this.sourceId = sourceId
        localStoreManager = LocalStoreManagerImpl(applicationContext)
        getTriggerableSurveysInteractor = GetTriggerableSurveysInteractor("https://api.survey-widget.example/graphql")
        // runBlocking makes init wait on the calling thread until the request on the IO dispatcher
        // returns. A failed request is only logged and leaves both triggers unset.
        runBlocking {
            withContext(Dispatchers.IO) {
                getTriggerableSurveysInteractor.execute(GetTriggerableSurveysInteractor.Params(
                    sourceId,
                    applicationContext.packageName,
                    applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionName,
                    localStoreManager
                )).fold({ data ->
                    val surveysWeCanTrigger =
                        data.getEverySurveyAvailableToBeTriggered ?: return@withContext
                    // The context is cast to Application, so init must receive an Application
                    // instance or the cast throws. The filter keeps only SurveyTriggerScreen
                    // surveys and drops null entries, because null?.kind never equals the string.
                    screenTrigger = ScreenTrigger(
                        applicationContext as Application,
                        sourceId,
                        "https://widget.survey-widget.example/",
                        surveysWeCanTrigger.filter { it?.kind == "SurveyTriggerScreen" },
                        localStoreManager
                    )
                    customEventTrigger = EventTrigger(
                        sourceId,
                        "https://widget.survey-widget.example/",
                        surveysWeCanTrigger.filter { it?.kind == "SurveyTriggerCustomEvent" },
                        localStoreManager
                    )
                },
                { throwable ->
                    Log.e("ToldSDK.init", throwable.message ?: "")
                })
            }
        }
    }

    fun trackEvent(context: Context, event: String, properties: List<Map<String, String>>) {
        if (::customEventTrigger.isInitialized) {
            customEventTrigger.trackEvent(context, event, properties)
        }
    }

    /**
     * Each call replaces the hidden fields in both triggers instead of merging them with earlier
     * ones. Calls made before a successful init are not kept.
     */
    fun addHiddenFields(data: List<Map<String, String>>) {
        if (::screenTrigger.isInitialized) {
            screenTrigger.updateHiddenFields(data)
        }
        if (::customEventTrigger.isInitialized) {
            customEventTrigger.updateHiddenFields(data)
        }
    }
}
