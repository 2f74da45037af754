/*
 * Picks the survey, if any, to show for the current screen or custom event. execute runs on the IO
 * dispatcher and walks the candidate surveys in list order. It first filters each survey by its
 * stored history through checkWhenConditions, then matches its trigger against the activity name
 * or against the event and its properties. The first survey that passes both checks is returned,
 * and the rest are not examined.
 */
package com.fenvovik.sdk.domain

import com.fenvovik.sdk.GetEverySurveyAvailableToBeTriggeredQuery
import com.fenvovik.sdk.data.db.LocalStoreManager
import com.fenvovik.sdk.utils.Constants
import com.fenvovik.sdk.utils.InteractorWithParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull

internal class GetTriggerToDisplayInteractor constructor(private val localStoreManager: LocalStoreManager) :
    InteractorWithParams<GetTriggerToDisplayInteractor.Params, GetEverySurveyAvailableToBeTriggeredQuery.GetEverySurveyAvailableToBeTriggered?>(
        Dispatchers.IO
    ) {

    /**
     * activityName feeds screen triggers, and eventName with eventProperties feeds custom-event
     * triggers; when the inputs a trigger needs are null, that trigger never matches.
     */
    data class Params(
        val surveys: List<GetEverySurveyAvailableToBeTriggeredQuery.GetEverySurveyAvailableToBeTriggered>,
        val activityName: String?,
        val eventName: String?,
        val eventProperties: List<Map<String, String>>?
    )

    override suspend fun execute(params: Params): GetEverySurveyAvailableToBeTriggeredQuery.GetEverySurveyAvailableToBeTriggered? {
        /**
         * An empty list returns null without reading the store.
         */
        val surveys = params.surveys.takeIf { it.isNotEmpty() } ?: return null

        var surveyToDisplay: GetEverySurveyAvailableToBeTriggeredQuery.GetEverySurveyAvailableToBeTriggered? =
            null

        for (survey in surveys) {
            val seeItOnlyOnce = survey.whenData?.seeItOnlyOnce
            val replyItOnlyOnce = survey.whenData?.replyOnlyOnce

            val satisfied = checkWhenConditions(
                surveyId = survey.survey,
                seeItOnlyOnce = seeItOnlyOnce,
                replyOnlyOnce = replyItOnlyOnce
            )

            if (!satisfied) continue

            // Kinds other than these two strings match nothing, so such surveys are skipped even
            // when their history allows them.
            when (survey.kind) {
                "SurveyTriggerScreen" -> {
                    if (params.activityName != null && checkScreenCondition(
                            survey.onSurveyTriggerScreen,
                            params.activityName
                        )
                    ) {
                        surveyToDisplay = survey
                        break
                    }
                }
                "SurveyTriggerCustomEvent" -> {
                    if (params.eventName != null && params.eventProperties != null && checkCustomEvent(
                            survey.onSurveyTriggerCustomEvent,
                            params.eventName,
                            params.eventProperties
                        )
                    ) {
                        surveyToDisplay = survey
                        break
                    }
                }
            }
        }

        return surveyToDisplay
    }

    private suspend fun checkWhenConditions(
        surveyId: String,
        seeItOnlyOnce: Boolean?,
        replyOnlyOnce: Boolean?
    ): Boolean {
        // Reads the first emission of the stored survey list once per visited survey; a null list
        // counts as no history.
        val localSurveys =
            localStoreManager.getSurveyList(Constants.TOLD_STORE).firstOrNull()

        val surveyInDb = localSurveys?.find { it.surveyId == surveyId }

        // A survey with no stored record is always eligible.
        if (surveyInDb == null) {
            return true
        }

        // A stored record means the survey was already seen, so seeItOnlyOnce alone blocks it,
        // while replyOnlyOnce blocks it only when the record has reply set. Example: seen, reply
        // false, replyOnlyOnce true gives eligible.
        if (seeItOnlyOnce == true) {
            return false
        }

        if (surveyInDb.reply && replyOnlyOnce == true) {
            return false
        }

        return true
    }

    private fun checkScreenCondition(
        screenTrigger: GetEverySurveyAvailableToBeTriggeredQuery.OnSurveyTriggerScreen?,
        activityName: String
    ): Boolean {

        // onAllScreen matches every activity before any operator is checked.
        if (screenTrigger?.onAllScreen == true) return true

        when (screenTrigger?.condition?.operator) {
            "isEqualTo" -> {
                return activityName == screenTrigger?.condition?.value
            }
            "contain" -> {
                // A null condition value makes both contain checks return false instead of
                // matching.
                return activityName.contains(screenTrigger?.condition?.value ?: return false)
            }
            "isNotEqualTo" -> {
                return activityName != screenTrigger?.condition?.value
            }
            "doesNotContain" -> {
                return !activityName.contains(screenTrigger?.condition?.value ?: return false)
            }
            else -> {
                return false
            }
        }

    }

    private fun checkCustomEvent(
        eventTrigger: GetEverySurveyAvailableToBeTriggeredQuery.OnSurveyTriggerCustomEvent?,
        eventName: String,
        eventProperties: List<Map<String, String>>
    ): Boolean {

        // A null trigger yields a null eventName here, which never equals the non-null eventName,
        // so it returns false.
        if (eventTrigger?.eventName != eventName) return false

        // A null or empty condition list matches on the event name alone.
        eventTrigger?.conditions ?: return true

        if (eventTrigger.conditions.isEmpty()) return true

        // Every condition must hold, and each one needs only some property map to satisfy it, not
        // the same map for all. Null conditions, null operators and unknown operators are skipped.
        // Example: properties [{plan=pro},{country=FR}] with isEqualTo plan=pro and isEqualTo
        // country=FR gives true.
        eventTrigger.conditions.forEach { condition ->

            condition ?: return@forEach

            when (condition.operator ?: return@forEach) {
                "isEqualTo" -> {
                    eventProperties.firstOrNull { it[condition.key] == condition.value }
                        ?: return false
                }
                "contain" -> {
                    eventProperties.firstOrNull { it[condition.key]?.contains(condition.value!!) == true }
                        ?: return false
                }
                "isNotEqualTo" -> {
                    // A map that lacks the key counts as not equal, so it satisfies this check.
                    eventProperties.firstOrNull { it[condition.key] != condition.value }
                        ?: return false
                }
                "doesNotContain" -> {
                    eventProperties.firstOrNull { it[condition.key]?.contains(condition.value!!) != true }
                        ?: return false
                }
                else -> return@forEach
            }
        }

        return true
    }

}
