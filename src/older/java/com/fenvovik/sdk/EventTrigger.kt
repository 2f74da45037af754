/*
 * Tracks an event by looking up, on an IO coroutine, a survey whose trigger matches the event name
 * and properties, then opening that survey's widget on the main thread through the inherited
 * ToldTrigger helpers.
 */
package com.fenvovik.sdk

import android.content.Context
import com.fenvovik.sdk.data.db.LocalStoreManager
import com.fenvovik.sdk.domain.GetTriggerToDisplayInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class EventTrigger(
    sourceId: String,
    widgetRootUrl: String,
    surveys: List<GetEverySurveyAvailableToBeTriggeredQuery.GetEverySurveyAvailableToBeTriggered>,
    localStorageManagerInstance: LocalStoreManager
) : ToldTrigger(surveys, sourceId, widgetRootUrl) {

    private val getTriggerToDisplayInteractor = GetTriggerToDisplayInteractor(localStorageManagerInstance)
    private var scope: CoroutineScope? = null

    internal fun trackEvent(context: Context, event: String, properties: List<Map<String, String>>) {
        // Cancelling the previous scope stops a lookup from an earlier event that is still
        // running, so only the latest tracked event goes on to launch a widget.
        scope?.cancel()
        scope = CoroutineScope(Dispatchers.IO)
        scope?.launch {
            // Passes null where ScreenTrigger passes the activity's simple name, and passes the
            // event and its properties instead.
            val surveyToDisplay = getTriggerToDisplayInteractor.execute(
                GetTriggerToDisplayInteractor.Params(
                    surveys,
                    null,
                    event,
                    properties
                )
            )
            // A null result means no survey was chosen, so nothing is shown.
            if (surveyToDisplay != null) {
                withContext(Dispatchers.Main) {
                    launchWidget(context, buildWidgetUrl(surveyToDisplay.survey, sourceId), surveyToDisplay.survey)
                }
            }
        }
    }
}
